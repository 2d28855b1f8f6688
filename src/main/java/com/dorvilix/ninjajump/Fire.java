package com.dorvilix.ninjajump;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * Fish blast animation built from the frames of a sprite sheet.
 */
public class Fire extends CCLayer
{
	ArrayList<CCSpriteFrame> displayAnimFrames = new ArrayList<CCSpriteFrame>();
	CCSprite animSprite;
	CCSpriteFrame frames;
	CCSpriteSheet sheet;
	CGPoint pos;
	CCMoveTo move;
	Random rand;
	protected CCAnimation deathAnimation;
	protected CCAnimate deathAnimate;
	protected CCRepeatForever repeat;

	
	
	

	
	/**
	 * Always uses fishblast.png at 232 x 217, cut into rows x cols cells in reading order.
	 */
	Fire(int rows, int cols, CGPoint pos)
	{
		
			this.pos = pos;
		
			rand = new Random();
		
			sheet = CCSpriteSheet.spriteSheet("fishblast.png");
			sheet.setContentSize( 232f, 217f );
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
			
            deathAnimation = CCAnimation.animation("Death", 0.1f, displayAnimFrames);
            // Plays the frames once over a 1 second duration rather than repeating them.
            deathAnimate = CCAnimate.action( 1.0f, deathAnimation, true );
            
            
            // A single move action is created here. resetFish runs this same action again each
            // time.
            move = CCMoveTo.action(3, CGPoint.ccp(100, 300));
            
			
			animSprite.setVisible(true);
			
			animSprite.runAction(deathAnimate);
				
			

	}
	
	
	/**
	 * Does nothing while the previous move is still running. Once it has finished, or before it has
	 * ever run, the sprite goes back to the right edge at a random height and moves again.
	 */
	public void resetFish(){
		
		
		if(move.getTarget() == null || move.isDone() == true){
			
			// nextFloat()*1000 lies in [0, 1000). The loop rejects values below 100, so y ends in
			// [100, 1000), and about 90% of draws are accepted.
			float y = rand.nextFloat()*1000;
			
			// keep the fish at least 100 above the bottom
			while(y < 100){
				
				y = rand.nextFloat()*1000;
				
			}
			
			animSprite.setPosition(Define.SCREEN_WIDTH, y);
		
		animSprite.runAction(move);
		
		
		}
		
	}

}
