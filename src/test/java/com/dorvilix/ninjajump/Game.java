package com.dorvilix.ninjajump;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the game as a player does: launches NinjaActivity, lets frames run, touches the view. */
class Game {
	static ActivityController<NinjaActivity> controller;
	static NinjaActivity activity;

	static NinjaActivity launch() {
		controller = Robolectric.buildActivity(NinjaActivity.class).setup();
		activity = controller.get();
		return activity;
	}

	/** Runs a layer in a new scene as the program does, after a few frames. */
	static <T extends CCLayer> T show(T layer) {
		CCScene scene = CCScene.node();
		scene.addChild(layer);
		CCDirector.sharedDirector().replaceScene(scene);
		frames(50);
		return layer;
	}

	/** A game whose hazard rolls always bring the laundry line, which never ends it. */
	static Background calmGame() {
		Background game = new Background();
		game.rn = new Random() {
			@Override
			public int nextInt(int bound) {
				return 3 % bound;
			}
		};
		return show(game);
	}

	/** Lets the main looper run the director's frames for ms milliseconds. */
	static void frames(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * A tap through the activity's window at the screen point where a GL point shows on the laid-out
	 * game view, which spreads winSize over its whole size.
	 */
	static void tap(float glX, float glY) {
		View view = ((ViewGroup) activity.findViewById(R.id.gamelayer)).getChildAt(0);
		CGSize win = CCDirector.sharedDirector().winSize();
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + glX * view.getWidth() / win.width;
		float y = at[1] + (win.height - glY) * view.getHeight() / win.height;
		View window = activity.getWindow().getDecorView();
		long now = SystemClock.uptimeMillis();
		window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	static void tap(CCSprite button) {
		tap(button.getPosition().x, button.getPosition().y);
	}

	/** The first layer of the scene the director is running. */
	@SuppressWarnings("unchecked")
	static CCNode running() {
		CCNode scene = (CCNode) field(CCDirector.sharedDirector(), "running");
		return ((List<CCNode>) field(scene, "children")).get(0);
	}

	static boolean visible(CCNode node) {
		return (Boolean) field(node, "visible");
	}

	/** How many children of the node are of the given type. */
	@SuppressWarnings("unchecked")
	static int children(CCNode node, Class<?> type) {
		int n = 0;
		for (Object child : (List<Object>) field(node, "children"))
			if (type.isInstance(child))
				n++;
		return n;
	}

	/** A private field: state that a stand-in or the activity keeps but never hands out. */
	static Object field(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}
}
