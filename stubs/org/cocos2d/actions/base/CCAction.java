// Stand-in for cocos2d for Android (not served by any registry here): an action that runs on its
// target node for duration seconds, stepped by the frames.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode target;
	protected final float duration;
	private float elapsed;

	protected CCAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	public CCNode getTarget() {
		return target;
	}

	public void start(CCNode node) {
		target = node;
		elapsed = 0;
	}

	public void stop() {
		target = null;
	}

	public void step(float dt) {
		elapsed += dt;
		update(duration > 0 ? Math.min(1, elapsed / duration) : 1);
	}

	/** Sets the target as it is at t, from 0 (start) to 1 (end). */
	public abstract void update(float t);

	public boolean isDone() {
		return elapsed >= duration;
	}

	/** A new, unstarted action of the same kind. Only the kinds that the game copies make one. */
	public CCAction copy() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " is not copied");
	}
}
