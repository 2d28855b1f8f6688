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

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.robolectric.Robolectric;

/** Drives the game as a player does: launches NinjaActivity, lets frames run, touches the view. */
class Game {
	static NinjaActivity activity;

	static NinjaActivity launch() {
		activity = Robolectric.buildActivity(NinjaActivity.class).setup().get();
		return activity;
	}

	/** Lets the main looper run the director's frames for ms milliseconds. */
	static void frames(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A tap at a GL point on the game view. */
	static void tap(float glX, float glY) {
		View view = ((ViewGroup) activity.findViewById(R.id.gamelayer)).getChildAt(0);
		float y = CCDirector.sharedDirector().winSize().height - glY;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, glX, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, glX, y, 0));
	}

	static void tap(CCSprite button) {
		tap(button.getPosition().x, button.getPosition().y);
	}

	/** The first layer of the scene the director is running. */
	static CCNode running() {
		CCNode scene = (CCNode) field(CCDirector.sharedDirector(), "running");
		return ((List<CCNode>) field(scene, "children")).get(0);
	}

	/** A stand-in's state that the game sets but never reads back. */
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
