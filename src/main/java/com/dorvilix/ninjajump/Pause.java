/*
 * Builds the pause screen: a background, a pause panel and two pulsing buttons. When a touch ends
 * on Play, the pause scene is popped to return to the game. When it ends on Menu, the scene is
 * popped and then replaced with a new MainMenu. Setting currentState to PAUSE lets NinjaActivity's
 * back key act like Play.
 */
package com.dorvilix.ninjajump;

import android.view.MotionEvent;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.ease.CCEaseInOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;

public class Pause extends CCLayer {
	CCSprite  menu;
	CCSprite play;
	
	Pause(){		
		NinjaActivity.currentState=Define.PAUSE;
		//Pause background
		CCSprite background;
		background=CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("main.jpg"));
		background.setScaleX(Define.SCALE_X);
		background.setScaleY(Define.SCALE_Y);
		background.setPosition(CGPoint.make(Define.SCREEN_WIDTH / 2, Define.SCREEN_HEIGHT / 2));
		addChild(background,20);
		
		//Pause menu
		CCSprite pause;
		pause=CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("pause_menu.png"));
		pause.setScaleX(Define.SCALE_X);
		pause.setScaleY(Define.SCALE_Y);
		pause.setPosition(CGPoint.make(Define.SCREEN_WIDTH / 2, Define.SCREEN_HEIGHT / 2));
		// Both images share z 20, so the panel, added later, draws over the background.
		addChild(pause,20);
		
		//Menu button
		menu=CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("menu_button.png"));
		menu.setScaleX(Define.SCALE_X);
		menu.setScaleY(Define.SCALE_Y);
		// The y values are in 320x480 design units; with SCALE_Y 2, this button sits at y 540 and
		// Play at y 300.
		menu.setPosition(CGPoint.make(Define.SCREEN_WIDTH / 2, Define.SCALE_Y * 270));
		addChild(menu,20);
		
		//Pulse the menu button                          
		CCEaseInOut scalUp = CCEaseInOut.action(CCScaleTo.action(0.4f,Define.SCALE_X*1.1f,Define.SCALE_X*1.1f), 1.0f);
		CCEaseInOut scalDown = CCEaseInOut.action(CCScaleTo.action(0.4f,Define.SCALE_X*1.0f,Define.SCALE_X*1.0f), 1.0f);
		
		// scalDown runs first and then scalUp, so one pulse takes 0.8 s.
		CCSequence seq = CCSequence.actions(scalDown, scalUp);
		CCRepeatForever powerUp = CCRepeatForever.action(seq);
		menu.runAction(powerUp);	
		
		//Play button
		play=CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage("play_button.png"));
		play.setScaleX(Define.SCALE_X);
		play.setScaleY(Define.SCALE_Y);
		play.setPosition(CGPoint.make(Define.SCREEN_WIDTH / 2, Define.SCALE_Y * 150));
		addChild(play,20);
	
		//Pulse the play button                          
		CCRepeatForever powerUp1 = CCRepeatForever.action(seq.copy());
		play.runAction(powerUp1);	
		this.setIsTouchEnabled(true);
	}
		
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// Touch coordinates have their origin at the top left; convertToGL turns them into
		// bottom-left GL coordinates so they can be compared with the bounding boxes.
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		// Play is tested first, so it wins if the two boxes overlap.
		if(play.getBoundingBox().contains(location.x, location.y)){
			NinjaActivity.currentState=Define.GAME_PLAY;
			CCDirector.sharedDirector().popScene();
		}
		else if(menu.getBoundingBox().contains(location.x, location.y)){
			CCScene pScene = CCScene.node();
			pScene.addChild(new MainMenu());			
			CCDirector.sharedDirector().popScene();
			CCDirector.sharedDirector().replaceScene(pScene);
		}
		return super.ccTouchesEnded(event);
	}
}
