/*
 * Screen size and scale factors shared by all scenes, plus integer codes stored as the current
 * game state.
 */
package com.dorvilix.ninjajump;

public class Define {
	
	// Size of Screen..
	static float SCREEN_WIDTH, SCREEN_HEIGHT;
	static float SCALE_X, SCALE_Y;
	
	// Scenes
	public static final int MENU_MAIN 					= 0;
	public static final int GAME_PLAY 					= 1;
	public static final int PAUSE 						= 2;
	public static final int GAME_OVER 					= 3;
	public static final int INSTUCTIONS 				= 4;

}
