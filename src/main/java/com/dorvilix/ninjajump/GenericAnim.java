/*
 * Builds a sprite-sheet animation in the same way for any sheet: the sheet's content size is
 * forced to cont_wid by cont_ht, that area is split into rows by cols equal cells, and the first
 * cell becomes the visible sprite at pos. All cells, taken row-major, make up a 0.03 s-per-frame
 * animation, so 8 cells play in 0.24 s. The animation repeats forever only when rep is true.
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
 * This class is the generic animation class for all the animations.
 */
public class GenericAnim extends CCLayer
{
	ArrayList<CCSpriteFrame> displayAnimFrames = new ArrayList<CCSpriteFrame>();
	CCSprite animSprite;
	CCSpriteFrame frames;
	CCSpriteSheet sheet;
	boolean left=true;
	boolean isShock;
	protected CCAnimation animationObj;
	protected CCAnimate animateObj;
	protected CCRepeatForever repeat;
	
	
	

	
	GenericAnim(int rows, int cols, CGPoint pos, String file_name, float cont_wid, float cont_ht, Boolean rep )
	{
		
			sheet = CCSpriteSheet.spriteSheet(file_name);
			// The content size set here, not the texture size, is the size the cells are cut from.
			sheet.setContentSize( cont_wid, cont_ht );
			addChild(sheet);
			CGSize size = sheet.getContentSize();
			
			animSprite = CCSprite.sprite(sheet.getTexture(), CGRect.make(0, 
																	0, 
																	size.width / cols, 
																	size.height / rows));
			
			sheet.addChild(animSprite,1);
			animSprite.setPosition(pos);
            animSprite.setVisible(true);
			
			for (int i = 0; i < rows; i++)
		    {
			    for (int k = 0; k < cols; k++)
			    {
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
            // A null rep throws NullPointerException on unboxing; with false, animateObj is left
            // for the caller to run.
            if(rep == true){
            repeat = CCRepeatForever.action(animateObj);
            animSprite.runAction(repeat);
            }

	}
	
	 public CGRect getMyBoundingBox() {

		// The rect starts at the sprite's position with a fixed 25x20 size, independent of frame
		// size.
		return CGRect.make(animSprite.getPosition(), CGSize.make(25, 20));

	}

}
