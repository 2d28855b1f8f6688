/*
 * Sets up a full-screen, keep-awake cocos2d OpenGL surface inside the main layout, fills the
 * screen-size and scale values in Define and Global, and starts on a MainMenu scene. It also loads
 * a banner and an interstitial that shows itself as soon as it loads. The static currentState is
 * written by the scene layers (Options, Pause) and read by onBackPressed to decide what the back
 * key does. The lifecycle callbacks pause and resume the shared director and the sound engine
 * together.
 */
package com.dorvilix.ninjajump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.elrotor.AppsActivity;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class NinjaActivity extends Activity {
	private CCGLSurfaceView mSurfaceView;
	private FrameLayout gameLayer;
	public static int state = 0;
	/**
	 * Static, so every class in the package shares one instance; it is replaced on each onCreate.
	 */
	static SharedPreferences sp;
	String prefs = "PREFS";
	private LinearLayout adLayer;
	private String banner_ad_id="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private String interstitial_ad_id="ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	private InterstitialAd interstitialAd;
	/**
	 * Starts at MENU_MAIN, so back on the first screen leaves the activity.
	 */
	static int currentState=Define.MENU_MAIN;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sp = this.getSharedPreferences(prefs, Context.MODE_PRIVATE);
		// Runs before any scene is built, so the Global scale values are ready for the scenes.
		getScaledCoordinate();
		// This must come before setContentView below, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mSurfaceView = new CCGLSurfaceView(this);
		CCDirector director = CCDirector.sharedDirector();
		director.attachInView(mSurfaceView);
		director.setDeviceOrientation(1); 
		setContentView(R.layout.main);
		gameLayer=(FrameLayout) findViewById(R.id.gamelayer);
		adLayer=(LinearLayout) findViewById(R.id.banner);
		gameLayer.addView(mSurfaceView);
		//Add banner Ad
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(banner_ad_id);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adLayer.addView(adView);
		
		// winSize is read only after attachInView, so it reflects the attached surface.
		CGSize s = CCDirector.sharedDirector().winSize();
		Define.SCREEN_WIDTH = s.width;
		Define.SCREEN_HEIGHT = s.height;
		// The scale factors map a 320x480 design onto the real screen. For example, a 640x960
		// screen gives SCALE_X 2 and SCALE_Y 2.
		Define.SCALE_X = Define.SCREEN_WIDTH / 320.0f;
		Define.SCALE_Y = Define.SCREEN_HEIGHT / 480.0f;
		
		CCScene pScene = CCScene.node();
		//Start with the main menu scene
		pScene.addChild(new MainMenu());
		// runWithScene starts the first scene; later screens push, pop or replace scenes on top of
		// it.
		CCDirector.sharedDirector().runWithScene(pScene);	
		
		//Show Interstitial Ad
		interstitialAd=new  InterstitialAd(this);
		interstitialAd.setAdUnitId(interstitial_ad_id);
		interstitialAd.setAdListener(new  AdListener(){
		    @Override
		    public  void onAdFailedToLoad(int errorCode){	       
		    }

		    @Override
		    public  void onAdLoaded(){
		    	// The null check matters because the exit branch of onBackPressed nulls the field,
		    	// so an ad that finishes loading after that is not shown.
		    	if (interstitialAd != null && interstitialAd.isLoaded()) {
		    	     interstitialAd.show();
		    	     }
		    }
		});
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest1);  
		
	}

	/**
	 * The scale values are relative to a 1024x768 base. For example, 720x1280 gives scaled_width
	 * 0.703 and scaled_height 1.667, so scaled_square is 0.703.
	 */
	private void getScaledCoordinate() {


		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		Global.camera_width = dm.widthPixels;
		Global.camera_height = dm.heightPixels;
		Global.scaled_width = dm.widthPixels / 1024.0f;
		Global.scaled_height = dm.heightPixels / 768.0f;
		Global.scaled_square = Math.min(Global.scaled_width,
				Global.scaled_height);
	 
	}
	@Override
	public void onBackPressed() {
		
		// In PAUSE, back resumes play by popping the pause scene, as the Play button in Pause
		// does.
		if(currentState==Define.PAUSE){
			currentState=Define.GAME_PLAY;
			CCDirector.sharedDirector().popScene();
		}
		else if(currentState==Define.GAME_PLAY){
			// The director stays paused until a dialog button resumes it; currentState stays
			// GAME_PLAY.
			CCDirector.sharedDirector().pause();
			showalert();
		}
		else if(currentState==Define.INSTUCTIONS){
			currentState=Define.MENU_MAIN;
			CCDirector.sharedDirector().popScene();
		}
		else{
			interstitialAd=null;
			startActivity(new Intent(this,AppsActivity.class));
			super.onBackPressed();
		}
		
	}
	@Override
	protected void onPause() {
		CCDirector.sharedDirector().pause();
		SoundEngine.sharedEngine().pauseSound();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		CCDirector.sharedDirector().resume();
		SoundEngine.sharedEngine().resumeSound();
		System.out.println("On resume");
	}
	@Override
	protected void onStop() {
		System.out.println("ntered into onStop");
		super.onStop();
	}
	@Override
	protected void onDestroy() {
      super.onDestroy();

	}

public void showalert(){
	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	alertDialogBuilder.setMessage("Game Paused!")
			.setCancelable(false)
			.setPositiveButton("Main Menu",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					// The director must resume first, since onBackPressed paused it before showing
					// this dialog.
					CCDirector.sharedDirector().resume();
					
					
					CCScene pScene = CCScene.node();
					pScene.addChild(new MainMenu());
					CCDirector.sharedDirector().replaceScene(pScene);
					
				}
			})
			.setNegativeButton("Resume",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					CCDirector.sharedDirector().resume();
					dialog.cancel();
				}
			});
	AlertDialog alertDialog = alertDialogBuilder.create();
	alertDialog.show();
	}}
