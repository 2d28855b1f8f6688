// Stand-in for cocos2d for Android (not served by any registry here): runs one action, then the
// other.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction {
	private final CCAction one, two;
	private CCAction current;

	private CCSequence(CCAction one, CCAction two) {
		super(one.getDuration() + two.getDuration());
		this.one = one;
		this.two = two;
	}

	/**
	 * Takes exactly two actions here, unlike cocos2d's, which chains any number.
	 */
	public static CCSequence actions(CCAction one, CCAction two) {
		return new CCSequence(one, two);
	}

	@Override
	public CCSequence copy() {
		return new CCSequence(one.copy(), two.copy());
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		current = null;
	}

	@Override
	public void update(float t) {
		float time = t * duration, split = one.getDuration();
		if (current == null) {
			current = one;
			one.start(target);
		}
		if (current == one && time >= split) {
			one.update(1);
			current = two;
			two.start(target);
		}
		if (current == one)
			one.update(time / split);
		else
			two.update(two.getDuration() > 0 ? (time - split) / two.getDuration() : 1);
	}
}
