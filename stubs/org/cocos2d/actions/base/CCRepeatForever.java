// Stand-in for cocos2d for Android (not served by any registry here): restarts its action without
// end until stopped.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private final CCAction other;

	private CCRepeatForever(CCAction other) {
		super(other.duration);
		this.other = other;
	}

	public static CCRepeatForever action(CCAction other) {
		return new CCRepeatForever(other);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		other.start(node);
	}

	@Override
	public void step(float dt) {
		other.step(dt);
		if (other.isDone())
			other.start(target);
	}

	@Override
	public void update(float t) {
	}

	@Override
	public boolean isDone() {
		return false;
	}
}
