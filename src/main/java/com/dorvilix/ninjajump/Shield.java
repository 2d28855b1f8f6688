/*
 * A shield pickup that wraps a sprite. Until it is taken, update moves it down by the given
 * amount. Once enableShield marks it taken, update spins it 5 degrees per call while a repeating
 * pulse scales it between 1.5x and 1.2x. reset respawns it at the top in one of two lanes and
 * stops the pulse.
 */
package com.dorvilix.ninjajump;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.ease.CCEaseInOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class Shield extends CCLayer {
	float angle = 0, posY;
	boolean isVisible,hasTaken = false;
	CCRepeatForever powerUp;
	float posX;

	Shield(CCSprite sprite, float posX, float posY) {
		this.sprite = sprite;
		this.posX = posX;
		this.posY = posY;
		
		isVisible = false;
		
		this.sprite.setScale(Define.SCALE_X);
		this.sprite.setPosition(posX, posY);
		
	}

	public void update(float amt) {
		if (hasTaken) {
			sprite.setRotation(angle);
			angle += 5;
			// The rotation runs 0, 5, … 360, and then the angle restarts at 0.
			if (angle > 360)
				angle = 0;
		} else {
			float y = sprite.getPosition().y;
			// x stays fixed at the lane's posX; only y drops.
			sprite.setPosition(posX, y - amt);
		}
		
	}
	
	public void reset(int pos){
		// pos 1 picks the lane at 57 design units; any other value picks 263. With SCALE_X 1.5,
		// these are x 85.5 and 394.5.
		if(pos == 1){
			posX = 57*Define.SCALE_X;
			sprite.setPosition(posX, Define.SCREEN_HEIGHT);
		}
		else {
			posX= 263*Define.SCALE_X;
			sprite.setPosition(posX, Define.SCREEN_HEIGHT);
		}
		isVisible = true;
		hasTaken = false;
		// The old pulse is stopped and cleared, so the next enableShield builds a new one.
		if(powerUp != null){
			powerUp.stop();
			sprite.cleanup();
			powerUp = null;
		}
		sprite.setVisible(true);
	}

	public void enableShield(CGPoint pos){
		hasTaken = true;
		sprite.setPosition(pos);
		
		// The null check keeps repeated calls from stacking a second pulse.
		if(powerUp == null){
			CCEaseInOut scalUp = CCEaseInOut.action(CCScaleTo.action(0.5f,Define.SCALE_X*1.5f,Define.SCALE_X*1.5f), 1.0f);
			CCEaseInOut scalDown = CCEaseInOut.action(CCScaleTo.action(0.5f,Define.SCALE_X*1.2f,Define.SCALE_X*1.2f), 1.0f);
			
			CCSequence seq = CCSequence.actions(scalUp, scalDown);
			powerUp = CCRepeatForever.action(seq);
			
			sprite.runAction(powerUp);

		}
		
	}
	
	public CGRect getMyBoundingBox() {
		// The box starts at the sprite's position and is a fixed 25 by 15, not scaled.
		return CGRect.make(sprite.getPosition(), CGSize.make(25 , 15));
	}

	CCSprite sprite;
}
