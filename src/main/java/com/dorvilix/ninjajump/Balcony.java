/*
 * Holds a balcony sprite, scaled by SCALE_X/SCALE_Y, placed at the given point and mirrored when
 * flip is set. isDead starts false.
 */
package com.dorvilix.ninjajump;

import org.cocos2d.nodes.CCSprite;

public class Balcony {
    CCSprite sprite;
    boolean isDead;


    Balcony(CCSprite sprite, float posX, float posY, boolean flip) {
        this.sprite = sprite;
        this.sprite.setScaleX(Define.SCALE_X);
        this.sprite.setScaleY(Define.SCALE_Y);
        this.sprite.setPosition(posX, posY);
        this.isDead = false;
        this.sprite.setFlipX(flip);
    }
}
