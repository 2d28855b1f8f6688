/*
 * Launches NinjaActivity on a 360 by 640 dp xhdpi display through the shared Game helper and
 * checks, in one pass, the layout of game view and banner, the scale factors worked out from the
 * display, the first scene and the interstitial.
 */
package com.dorvilix.ninjajump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.cocos2d.opengl.CCGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/** Full screen game view above the banner, Define from the display, main menu, interstitial shown. */
	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void launchRunsMainMenuAndShowsInterstitial() {
		NinjaActivity activity = Game.launch();
		ViewGroup gameLayer = activity.findViewById(R.id.gamelayer);
		ViewGroup banner = activity.findViewById(R.id.banner);
		assertTrue(gameLayer.getChildAt(0) instanceof CCGLSurfaceView);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// the game view takes the full width above the banner's 50 dp strip
		assertEquals(dm.widthPixels, gameLayer.getChildAt(0).getWidth());
		assertTrue(gameLayer.getChildAt(0).getHeight() > 0);
		assertEquals(gameLayer.getBottom(), banner.getTop());
		// At xhdpi the density is 2, so the 50 dp strip is 100 pixels.
		assertEquals(Math.round(50 * dm.density), banner.getChildAt(0).getHeight());
		// Scale factors are measured against a 320 by 480 base: 360 dp at density 2 is 720 pixels,
		// so SCALE_X is 720 / 320 = 2.25.
		assertEquals(dm.widthPixels / 320f, Define.SCALE_X, 1e-4);
		assertEquals(dm.heightPixels / 480f, Define.SCALE_Y, 1e-4);
		assertEquals(dm.widthPixels, Global.camera_width);
		assertEquals(0, NinjaActivity.currentState);
		assertTrue(Game.running() instanceof MainMenu);
		// The interstitial loads through a message posted on the main looper, so its dialog can
		// show only after the looper has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
