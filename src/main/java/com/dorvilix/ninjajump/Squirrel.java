package com.dorvilix.ninjajump;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class Squirrel {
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

	/**
	 * The sheet is cut into a rows by cols grid, read row by row. Each frame is shown for 0.03 s.
	 */
	Squirrel(int rows, int cols, CGPoint pos, String file_name, float cont_wid,
			float cont_ht, Boolean rep) {
		displayAnimFrames = new ArrayList<CCSpriteFrame>();
		sheet = CCSpriteSheet.spriteSheet(file_name);
			// The content size is set before it is read, so cont_wid and cont_ht decide the cell
			// size. For example, 300x100 with rows 1 and cols 3 gives 100x100 cells at x 0, 100 and
			// 200.
			sheet.setContentSize(cont_wid, cont_ht);
		CGSize textureSize = sheet.getContentSize();
		animSprite = CCSprite
				.sprite(sheet.getTexture(), CGRect.make(0, 0, textureSize.width
						/ cols, textureSize.height / rows));
		boundingRect = new CGRect(pos, CGSize.make(25, 25));
		sheet.addChild(animSprite, 1);
		animSprite.setPosition(pos);
		animSprite.setVisible(true);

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
		// rep is unboxed, so passing null throws. When true, the loop starts but the sprite
		// stays hidden until reset.
		if (rep == true) {
			repeat = CCRepeatForever.action(this.animateObj);
			animSprite.runAction(repeat);
			animSprite.setVisible(false);
		}
	}

	public CGRect getMyBoundingBox() {
		return CGRect.make(animSprite.getPosition(), CGSize.make(10, 10));
	}

	public void update(float speed) {
		float y =animSprite.getPosition().y;
		// Drifts 5 units right per call while falling by speed.
		float x= animSprite.getPosition().x + 5f;
		animSprite.setPosition(x, y - speed);
	}
	public void reset(float x,float y){
		this.isDead = false;
		// Always restarts at the left edge, x = 0, 25 design units above y.
		animSprite.setPosition(0, y + 25*Define.SCALE_Y);
		animSprite.setVisible(true);
	}
}
