/*
 * Shows the game-over screen: the constructor records the GAME_OVER state, reads the stored
 * HIGH_SCORE, draws layered backgrounds and two pulsing buttons, shows the run score and the
 * larger of it and the stored best, then writes that best back. Touches on the buttons replace the
 * whole scene with either the main menu or a fresh game.
 */
package com.dorvilix.ninjajump;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.ease.CCEaseInOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class GameOver extends CCLayer {

	CCSprite background, main, menu, again;
	CCLabel scoreLabel;

	GameOver(int score, int best) {

		NinjaActivity.currentState = Define.GAME_OVER;
		
		// The stored value is used as the best, and it defaults to 0 when the key is absent.
		int besty = NinjaActivity.sp.getInt("HIGH_SCORE", 0);
		System.out.println("best = " + besty);
		
		
		
		main = CCSprite.sprite("main.jpg");
		main.setScaleX(Define.SCALE_X);
		main.setScaleY(Define.SCALE_Y);
		main.setPosition(Define.SCREEN_WIDTH / 2, Define.SCREEN_HEIGHT / 2);
		addChild(main, -5);
		
		background = CCSprite.sprite("death_menu.png");
		background.setScaleX(Define.SCALE_X);
		background.setScaleY(Define.SCALE_Y);
		background.setPosition(Define.SCREEN_WIDTH / 2, Define.SCREEN_HEIGHT / 2);
		addChild(background, -4);

		menu = CCSprite.sprite("menu_button.png");
		menu.setScaleX(Define.SCALE_X);
		menu.setScaleY(Define.SCALE_Y);
		menu.setPosition(CGPoint.make(Define.SCREEN_WIDTH / 3, 200 * Define.SCALE_Y));
		addChild(menu, -3);

		// Both axes scale by SCALE_X, so the pulse runs between 1.0 and 1.1 times that factor, 0.4
		// s each way.
		CCEaseInOut scalUp = CCEaseInOut.action(CCScaleTo.action(0.4f, 1.1f * Define.SCALE_X, 1.1f * Define.SCALE_X), 1.0f);
		CCEaseInOut scalDown = CCEaseInOut.action(CCScaleTo.action(0.4f, 1.0f * Define.SCALE_X, 1.0f * Define.SCALE_X), 1.0f);
		CCSequence seq = CCSequence.actions(scalDown, scalUp);
		

		CCRepeatForever powerUp = CCRepeatForever.action(seq);
		menu.runAction(powerUp);

		again = CCSprite.sprite("replay_button.png");
		again.setScaleX(Define.SCALE_X);
		again.setScaleY(Define.SCALE_Y);
		again.setPosition(CGPoint.make(Define.SCREEN_WIDTH / 3, 150 * Define.SCALE_Y));
		addChild(again, -2);

		// The sequence is copied because one action instance cannot run on two sprites at once.
		CCRepeatForever powerUp1 = CCRepeatForever.action(seq.copy());
		again.runAction(powerUp1);

		
		
		scoreLabel = CCLabel.makeLabel("" + score, "Verdana", 25 * Define.SCALE_X);
		scoreLabel.setColor(ccColor3B.ccWHITE);
		scoreLabel.setPosition( Define.SCREEN_WIDTH / 3, 285 * Define.SCALE_Y);
		addChild(scoreLabel, 6);

		// With a stored 40 and a score of 55, the label shows 55 and 55 is saved; a score of 30
		// keeps and re-saves 40.
		if(score > besty)
			besty = score;
		
		// scoreLabel is reassigned, but the first label stays drawn because it is already a child.
		scoreLabel = CCLabel.makeLabel("" + besty, "Verdana", 20 * Define.SCALE_X);
		scoreLabel.setColor(ccColor3B.ccWHITE);
		scoreLabel.setPosition( 240 * Define.SCALE_X, 275 * Define.SCALE_Y);
		addChild(scoreLabel, 6);

		
		
		SharedPreferences.Editor edit = NinjaActivity.sp.edit();
		edit.putInt("HIGH_SCORE", besty);
		edit.commit();
		
		

		setIsTouchEnabled(true);

	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {

		CGPoint touchPoint = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));

		// The menu button is checked first, so a touch where the two boxes overlap goes to the
		// menu.
		if (menu.getBoundingBox().contains(touchPoint.x, touchPoint.y)) {

			CCScene scene = CCScene.node();

			scene.addChild(new MainMenu());
			CCDirector.sharedDirector().replaceScene(scene);

		} else if (again.getBoundingBox().contains(touchPoint.x, touchPoint.y)) {

			CCScene scene1 = CCScene.node();

			scene1.addChild(new Background());
			CCDirector.sharedDirector().replaceScene(scene1);

		}

		return super.ccTouchesEnded(event);
	}

}
