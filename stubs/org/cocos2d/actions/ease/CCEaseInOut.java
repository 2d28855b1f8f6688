// Stand-in for cocos2d for Android (not served by any registry here): runs an action slow at both
// ends, at the rate given.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCEaseInOut extends CCAction {
	private final CCAction other;
	private final float rate;

	private CCEaseInOut(CCAction other, float rate) {
		super(other.getDuration());
		this.other = other;
		this.rate = rate;
	}

	public static CCEaseInOut action(CCAction other, float rate) {
		return new CCEaseInOut(other, rate);
	}

	@Override
	public CCEaseInOut copy() {
		return new CCEaseInOut(other.copy(), rate);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		other.start(node);
	}

	@Override
	public void update(float t) {
		t *= 2;
		other.update(t < 1 ? 0.5f * (float) Math.pow(t, rate) : 1 - 0.5f * (float) Math.pow(2 - t, rate));
	}
}
