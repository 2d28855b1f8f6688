/*
 * An animated star layer. It cuts a sprite sheet into a rows by cols grid of frames, read row by
 * row, shows each frame for 0.03 s, and loops them forever when rep is true. The sheet is added to
 * this layer, so the star draws with it. getMyBoundingBox gives a small hit box at the sprite's
 * current position.
 */
package com.dorvilix.ninjajump;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class Star extends CCLayer{
	CCSprite animSprite;
	CGRect boundingRect;
	boolean isShock, left = true;
	CCSpriteSheet sheet;
	ArrayList<CCSpriteFrame> displayAnimFrames;
	CCSpriteFrame frames;
	protected CCAnimation animationObj;
	protected CCAnimate animateObj;
	protected CCRepeatForever repeat;
	boolean isDead = false;

	Star(int rows, int cols, CGPoint pos, String file_name, float cont_wid,
			float cont_ht, Boolean rep) {
		displayAnimFrames = new ArrayList<CCSpriteFrame>();
		sheet = CCSpriteSheet.spriteSheet(file_name);
			// The content size is set before it is read, so cont_wid and cont_ht decide the cell
			// size. For example, 400x200 with rows 2 and cols 4 gives 100x100 cells, and the
			// second row starts at y 100.
			sheet.setContentSize(cont_wid, cont_ht);
		addChild(sheet);
		CGSize textureSize = sheet.getContentSize();
		// The sprite starts on the first cell, at the top left of the grid.
		animSprite = CCSprite
				.sprite(sheet.getTexture(), CGRect.make(0, 0, textureSize.width
						/ cols, textureSize.height / rows));
		// boundingRect is set once here at pos and is not moved with the sprite.
		boundingRect = new CGRect(pos, CGSize.make(25, 25));
		sheet.addChild(animSprite, 1);
		animSprite.setPosition(pos);
		animSprite.setVisible(true);

		// Frames go in row-major order: the whole first row, then the next.
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				frames = CCSpriteFrame.frame(sheet.getTexture(),
						CGRect.make(j * textureSize.width / cols, i
								* textureSize.height / rows, textureSize.width
								/ cols, textureSize.height / rows),
						CGPoint.ccp(0, 0));
				displayAnimFrames.add(frames);
			}

		}
		animationObj = CCAnimation.animation("Death", 0.03f, displayAnimFrames);
		this.animateObj = CCAnimate.action(this.animationObj);
		// rep is unboxed, so null throws. When true, the star animates from the start and stays
		// visible.
		if (rep == true) {
			repeat = CCRepeatForever.action(this.animateObj);
			animSprite.runAction(repeat);
		}
	}

	public CGRect getMyBoundingBox() {
		return CGRect.make(animSprite.getPosition(), CGSize.make(10, 10));
	}

}
