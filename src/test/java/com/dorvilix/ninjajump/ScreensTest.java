package com.dorvilix.ninjajump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.elrotor.AppsActivity;

import org.cocos2d.sound.SoundEngine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	NinjaActivity activity;

	@Before
	public void launch() {
		activity = Game.launch();
	}

	/** Tutorial pushes the tutorial screen, back pops it, and Play works again. */
	@Test
	public void tutorialAndBackToMenu() {
		MainMenu menu = (MainMenu) Game.running();
		Game.tap(5, 5);
		Game.frames(50);
		assertSame(menu, Game.running());
		assertEquals(0, NinjaActivity.currentState);

		Game.tap(menu.tutorial);
		Game.frames(50);
		assertEquals(4, NinjaActivity.currentState);
		assertTrue(Game.running() instanceof Options);

		activity.onBackPressed();
		Game.frames(50);
		assertEquals(0, NinjaActivity.currentState);
		assertSame(menu, Game.running());
		Game.tap(menu.play);
		Game.frames(50);
		assertEquals(1, NinjaActivity.currentState);
		assertTrue(Game.running() instanceof Background);
	}

	/** Menu on the game-over screen goes to the main menu, Replay starts a new game. */
	@Test
	public void gameOverButtons() {
		GameOver over = Game.show(new GameOver(12, 0));
		Game.tap(over.menu);
		Game.frames(50);
		assertEquals(0, NinjaActivity.currentState);
		assertTrue(Game.running() instanceof MainMenu);

		over = Game.show(new GameOver(12, 0));
		Game.tap(over.again);
		Game.frames(16);
		assertEquals(1, NinjaActivity.currentState);
		// one frame has run: at most wall tile 0 has recycled
		assertTrue(((Background) Game.running()).score <= 1);
	}

	/** The pause button stops the game, with no jump, under the Pause scene; Play or back resumes it; Menu leaves. */
	@Test
	public void pauseScreen() {
		Background game = Game.calmGame();
		float w = Define.SCREEN_WIDTH;
		Game.tap(w - 10, 10);
		Game.frames(50);
		assertEquals(2, NinjaActivity.currentState);
		Pause pause = (Pause) Game.running();
		assertNull(game.ninjaJump);
		int score = game.score;
		Game.frames(1000);
		assertEquals(score, game.score);

		Game.tap(pause.play);
		Game.frames(1000);
		assertEquals(1, NinjaActivity.currentState);
		assertSame(game, Game.running());
		assertNotEquals(score, game.score);

		Game.tap(w - 10, 10);
		Game.frames(50);
		activity.onBackPressed();
		Game.frames(50);
		assertEquals(1, NinjaActivity.currentState);
		assertSame(game, Game.running());

		Game.frames(500);
		Game.tap(w - 10, 10);
		Game.frames(50);
		Game.tap(((Pause) Game.running()).menu);
		Game.frames(50);
		assertEquals(0, NinjaActivity.currentState);
		assertTrue(Game.running() instanceof MainMenu);
	}

	/** Back in a game pauses it behind a dialog that only its Resume and Main Menu buttons close. */
	@Test
	public void backWhilePlaying() {
		Background game = Game.calmGame();
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());
		int score = game.score;
		Game.frames(1000);
		assertEquals(score, game.score);

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Game.frames(1000);
		assertSame(game, Game.running());
		assertNotEquals(score, game.score);

		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Game.frames(50);
		assertEquals(0, NinjaActivity.currentState);
		assertTrue(Game.running() instanceof MainMenu);
	}

	/** Back on the main menu or the game-over screen drops the interstitial and opens the apps screen. */
	@Test
	public void leaving() {
		for (int i = 0; i < 2; i++) {
			if (i == 1) {
				activity = Game.launch();
				Game.show(new GameOver(3, 0));
			}
			activity.onBackPressed();
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(AppsActivity.class.getName(), next.getComponent().getClassName());
			assertTrue(activity.isFinishing());
			assertNull(Game.field(activity, "interstitialAd"));
		}
	}

	/** OnPause stops the game's frames and sound; onResume starts both again. */
	@Test
	public void backgroundAndForeground() {
		Background game = Game.calmGame();
		Game.controller.pause();
		assertEquals(true, Game.field(SoundEngine.sharedEngine(), "paused"));
		int score = game.score;
		Game.frames(1000);
		assertEquals(score, game.score);

		Game.controller.resume();
		assertEquals(false, Game.field(SoundEngine.sharedEngine(), "paused"));
		Game.frames(1000);
		assertNotEquals(score, game.score);
	}
}
