/*
 * Builds a sprite-sheet animation: the constructor cuts the sheet into a rows by cols grid of
 * equal cells, shows the first cell as a sprite at the given position, and makes each cell a frame
 * of a 0.03 s animation that loops only when rep is true. The layer holds the sheet and the sheet
 * holds the sprite, so adding the layer to a scene makes the sprite drawn.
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

/**
 * Bird animation built from the frames of a sprite sheet.
 */
public class Bird extends CCLayer
{
	ArrayList<CCSpriteFrame> displayAnimFrames = new ArrayList<CCSpriteFrame>();
	CCSprite animSprite;
	CCSpriteFrame frames;
	CCSpriteSheet sheet;
	CGRect boundingRect;
	boolean left=true;
	boolean isShock;
	protected CCAnimation animationObj;
	protected CCAnimate animateObj;
	protected CCRepeatForever repeat;
	boolean isDead = false;
	
	

	
	Bird(int rows, int cols, CGPoint pos, String file_name, float cont_wid, float cont_ht, Boolean rep )
	{
		
			sheet = CCSpriteSheet.spriteSheet(file_name);
			sheet.setContentSize( cont_wid, cont_ht );
			addChild(sheet);
			CGSize size = sheet.getContentSize();
			
			animSprite = CCSprite.sprite(sheet.getTexture(), CGRect.make(0, 
																	0, 
																	size.width / cols, 
																	size.height / rows));
			
			// A fixed 25x25 rect at the starting position, set once and never moved with the
			// sprite.
			boundingRect = new CGRect(pos,CGSize.make(25, 25));
			
			sheet.addChild(animSprite,1);
			animSprite.setPosition(pos);
            animSprite.setVisible(true);
			
			for (int i = 0; i < rows; i++)
		    {
			    for (int k = 0; k < cols; k++)
			    {
			    	 // Frames go in row by row, left to right; a 200x50 sheet with 2 rows and 4
			    	 // cols gives 50x25 cells, and frame (i=1, k=1) starts at (50, 25).
			    	 frames = CCSpriteFrame.frame(sheet.getTexture(), 
                                                                CGRect.make(k*size.width/cols, //x
                                                                				i*size.height/rows, //y
                                                                				size.width/cols, //width
                                                                				size.height/rows), //height 
                                                               CGPoint.ccp(0, 0)); //offset
			        displayAnimFrames.add(frames);
			    }
		    }
			
			animationObj = CCAnimation.animation("Death", 0.03f, displayAnimFrames);
            animateObj = CCAnimate.action(animationObj);
            
            // rep is unboxed here, so a null rep throws NullPointerException. When it is false,
            // animateObj is built but not run, and the caller has to start it.
            if(rep == true){
            repeat = CCRepeatForever.action(animateObj);
            animSprite.runAction(repeat);
            }

	}
	
	public CGRect getMyBoundingBox() {

		// The rect starts at the sprite's current position and has a fixed 10x10 size, so it
		// follows movement but ignores frame size and scale.
		return CGRect.make(animSprite.getPosition(), CGSize.make(10, 10));

	}

}
