package com.dorvilix.ninjajump;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**A Class for the Clothes on the Line**/
public class Laundry extends CCLayer{

	CCSprite sprite;//Clothes Line Sprite
	boolean isVisible;
	float posX, posY;//for genSquirrel();
	Squirrel squirrel;
	
	/**Constructor**/
	Laundry(CCSprite sprite, float x, float y){

		this.sprite = sprite;
		this.posX = x;
		this.posY = y;
		isVisible = false;
		this.sprite.setScaleX(Define.SCALE_X);
		// Both axes use SCALE_X.
		this.sprite.setScaleY(Define.SCALE_X);
		this.sprite.setPosition(x, y);
		
		// The squirrel starts 50 * SCALE_Y above the line's initial position.
		genSquirrel();
		
	}
	
	/**Updates the Simple line**/
	public void update(float dist){
		
		float y = sprite.getPosition().y;
		// x is always reset to mid-screen. The squirrel is moved by the same dist so both scroll
		// together.
		sprite.setPosition(Define.SCREEN_WIDTH/2, y - dist);//Move the sprite Down at velocity dist
		squirrel.update(dist);
	}
	
	/**Resets the Clothes line**/
	public void reset(){
		
		// Puts the line back at the top edge, horizontally centred, and shows it.
		sprite.setPosition(Define.SCREEN_WIDTH/2, Define.SCREEN_HEIGHT);
		isVisible = true;
		sprite.setVisible(true);
		squirrel.reset(Define.SCREEN_WIDTH/2, Define.SCREEN_HEIGHT);
		
	}
	
	/**Generates Squirrel inside Clothes**/
	public void genSquirrel(){
		
		// Creates the squirrel at most once. Later calls keep the existing one.
		if(squirrel == null)
	   	squirrel = new Squirrel(2, 4, CGPoint.ccp(posX, posY + (50 * Define.SCALE_Y)), "squirrel.png", 200, 50, true);
		
	}
}
