/*
 * Builds the jumping sprite animation from a sheet cut into a rows by cols grid of cells. Unlike
 * the layer-based animations, it does not extend CCLayer and never adds its sheet to a parent, so
 * the caller must attach sheet to a node before anything is drawn. The sprite is scaled by
 * Define.SCALE_X and SCALE_Y, which must be set before construction. With rep true, the 0.03
 * s-per-frame animation loops at once.
 */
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

/**
 * Jumping animation built from the frames of a sprite sheet.
 */
public class Jumping 
{
	ArrayList<CCSpriteFrame> displayAnimFrames = new ArrayList<CCSpriteFrame>();
	CCSprite animSprite;
	CCSpriteFrame frames;
	CCSpriteSheet sheet;

	protected CCAnimation animationObj;
	protected CCAnimate animateObj;
	protected CCRepeatForever repeat;
	
	

	
	Jumping(int rows, int cols, CGPoint pos, String file_name, float cont_wid, float cont_ht, Boolean rep )
	{
		
			sheet = CCSpriteSheet.spriteSheet(file_name);
			sheet.setContentSize( cont_wid, cont_ht );
			
			CGSize size = sheet.getContentSize();
			
			animSprite = CCSprite.sprite(sheet.getTexture(), CGRect.make(0, 
																	0, 
																	size.width / cols, 
																	size.height / rows));
			
			sheet.addChild(animSprite,1);
			animSprite.setPosition(pos);		
			// The scale is read once here, and later changes to Define do not affect this sprite.
			animSprite.setScaleX(Define.SCALE_X);
			animSprite.setScaleY(Define.SCALE_Y);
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
            if(rep == true){
            repeat = CCRepeatForever.action(animateObj);
            animSprite.runAction(repeat);
            }

	}

	 public CGRect getMyBoundingBox() {

			// A fixed 15x20 rect at the sprite position; it does not grow with the scale applied
			// above.
			return CGRect.make(animSprite.getPosition(), CGSize.make(15, 20));

		}

}
