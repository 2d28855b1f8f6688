/*
 * Shows the start menu: the constructor records the MENU_MAIN state, draws the scaled background,
 * and adds a pulsing play button and a static tutorial button. On touch release it starts a game
 * or opens the tutorial.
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
import org.cocos2d.types.CGPoint;

public class MainMenu extends CCLayer {

	CCSprite play, tutorial;

	MainMenu() {

		NinjaActivity.currentState = Define.MENU_MAIN;

		CCSprite backGround1 = CCSprite.sprite("main.jpg");
		backGround1.setScaleX(Define.SCALE_X);
		backGround1.setScaleY(Define.SCALE_Y);
		backGround1.setPosition(Define.SCREEN_WIDTH / 2, Define.SCREEN_HEIGHT / 2);
		addChild(backGround1, -5);

		play = CCSprite.sprite("play_button.png");
		play.setScaleX(Define.SCALE_X);
		play.setScaleY(Define.SCALE_Y);
		play.setPosition(Define.SCREEN_WIDTH / 5, 120 * Define.SCALE_Y);
		addChild(play, -4);

		// Scale pulses between 1.0 and 1.1 times SCALE_X on both axes, 0.4 s per half.
		CCEaseInOut scalUp = CCEaseInOut.action(CCScaleTo.action(0.4f, Define.SCALE_X * 1.1f, Define.SCALE_X * 1.1f), 1.0f);
		CCEaseInOut scalDown = CCEaseInOut.action(CCScaleTo.action(0.4f, Define.SCALE_X * 1.0f, Define.SCALE_X * 1.0f), 1.0f);
		CCSequence seq = CCSequence.actions(scalDown, scalUp);

		CCRepeatForever powerUp = CCRepeatForever.action(seq);
		play.runAction(powerUp);

		tutorial = CCSprite.sprite("tutorial_button.png");
		tutorial.setScaleX(Define.SCALE_X);
		tutorial.setScaleY(Define.SCALE_Y);
		tutorial.setPosition(Define.SCREEN_WIDTH / 5, 80 * Define.SCALE_Y);
		addChild(tutorial, -4);

		setIsTouchEnabled(true);

	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {

		// Touch coordinates have their origin at the top left, so they are converted to GL space
		// before the hit test.
		CGPoint touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));

		if (play.getBoundingBox().contains(touchPoint.x, touchPoint.y)) {

			CCScene scene = CCScene.node();

			// Play replaces the menu scene outright, so the menu is not kept.
			scene.addChild(new Background());
			CCDirector.sharedDirector().replaceScene(scene);

		} else if (tutorial.getBoundingBox().contains(touchPoint.x, touchPoint.y)) {

			CCScene scene1 = CCScene.node();

			scene1.addChild(new Options(0));
			// The tutorial is pushed rather than replaced, so the menu stays on the scene stack
			// until it is popped.
			CCDirector.sharedDirector().pushScene(scene1);

		}

		return super.ccTouchesEnded(event);
	}

}
