/*
 * Builds the instructions screen from two full-screen images. It sets currentState to INSTUCTIONS,
 * so NinjaActivity's back key pops this screen and marks the main menu as current.
 */
package com.dorvilix.ninjajump;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Options extends CCLayer {
CCSprite background;
int bestScore;
CCSprite tutorial;
Options(int bestScore){
	NinjaActivity.currentState=Define.INSTUCTIONS;
	this.bestScore=bestScore;
	//Draw the background image
	background = CCSprite.sprite("options.jpg");
	background.setScaleX(Define.SCALE_X);
	background.setScaleY(Define.SCALE_Y);
	background.setPosition(CGPoint.make(Define.SCREEN_WIDTH / 2 , Define.SCREEN_HEIGHT / 2));
	addChild(background,-5);
	//Draw the tutorial image
	tutorial = CCSprite.sprite("tutorial.jpg");
	tutorial.setScaleX(Define.SCALE_X);
	tutorial.setScaleY(Define.SCALE_Y);
	tutorial.setPosition(CGPoint.make(Define.SCREEN_WIDTH / 2 , Define.SCREEN_HEIGHT / 2));
	// z -4 is above the background's -5, so the tutorial image covers it.
	addChild(tutorial,-4);
	this.setIsTouchEnabled(true);
}
}
