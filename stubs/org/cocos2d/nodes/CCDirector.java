// Stand-in for cocos2d for Android (not served by any registry here): the director keeps the scene
// stack and runs the frame loop on the main thread; nothing is rendered.
package org.cocos2d.nodes;

import java.util.ArrayList;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector shared = new CCDirector();
	private final ArrayList<CCScene> scenes = new ArrayList<CCScene>();
	private CCScene running, next;
	private CGSize winSize = CGSize.make(0, 0);
	private int orientation;
	private boolean paused;
	private long lastFrame;
	private Handler handler;
	View view;
	private final Runnable frame = new Runnable() {
		public void run() {
			drawFrame();
			handler.postDelayed(this, 16);
		}
	};

	public static CCDirector sharedDirector() {
		return shared;
	}

	/** Takes winSize from the view's display and starts the frame loop. */
	public void attachInView(View v) {
		view = v;
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		winSize = CGSize.make(dm.widthPixels, dm.heightPixels);
		if (handler != null)
			handler.removeCallbacks(frame);
		handler = new Handler(Looper.getMainLooper());
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 16);
	}

	public void setDeviceOrientation(int o) {
		orientation = o;
	}

	public CGSize winSize() {
		return winSize;
	}

	/** Maps a point on the view into GL space spread over the whole view, as the viewport does. */
	public CGPoint convertToGL(CGPoint p) {
		return CGPoint.ccp(p.x * winSize.width / view.getWidth(),
				winSize.height - p.y * winSize.height / view.getHeight());
	}

	public void runWithScene(CCScene scene) {
		scenes.clear();
		scenes.add(scene);
		running = scene;
		next = null;
	}

	// A scene change takes effect at the next frame that runs.
	public void pushScene(CCScene scene) {
		scenes.add(scene);
		next = scene;
	}

	public void popScene() {
		scenes.remove(scenes.size() - 1);
		next = scenes.get(scenes.size() - 1);
	}

	public void replaceScene(CCScene scene) {
		scenes.set(scenes.size() - 1, scene);
		next = scene;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	/** dt is the time since the last frame; time spent paused is not made up. */
	void drawFrame() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastFrame) / 1000f;
		lastFrame = now;
		if (paused)
			return;
		if (next != null) {
			running = next;
			next = null;
		}
		if (running != null)
			running.visit(dt);
	}

	/** Hands a move or an up to each touch-enabled layer under the running scene. */
	public void dispatchTouch(MotionEvent event) {
		ArrayList<CCLayer> layers = new ArrayList<CCLayer>();
		collectLayers(running, layers);
		for (CCLayer layer : layers) {
			if (!layer.isTouchEnabled())
				continue;
			if (event.getAction() == MotionEvent.ACTION_MOVE)
				layer.ccTouchesMoved(event);
			else if (event.getAction() == MotionEvent.ACTION_UP)
				layer.ccTouchesEnded(event);
		}
	}

	private static void collectLayers(CCNode node, ArrayList<CCLayer> layers) {
		if (node instanceof CCLayer)
			layers.add((CCLayer) node);
		if (node != null)
			for (CCNode child : node.children)
				collectLayers(child, layers);
	}
}
