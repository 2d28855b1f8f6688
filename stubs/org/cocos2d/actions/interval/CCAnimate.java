// Stand-in for cocos2d for Android (not served by any registry here): steps a sprite through the
// frames of an animation over the action's duration.
package org.cocos2d.actions.interval;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

public class CCAnimate extends CCAction {
	private final ArrayList<CCSpriteFrame> frames;
	private final boolean restore;
	private CCSpriteFrame original;

	private CCAnimate(float d, CCAnimation animation, boolean restore) {
		super(d);
		frames = animation.frames;
		this.restore = restore;
	}

	public static CCAnimate action(CCAnimation animation) {
		return new CCAnimate(animation.delay * animation.frames.size(), animation, false);
	}

	/** With restore, the sprite shows its first frame again at the end. */
	public static CCAnimate action(float d, CCAnimation animation, boolean restore) {
		return new CCAnimate(d, animation, restore);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		original = ((CCSprite) node).displayedFrame();
	}

	@Override
	public void update(float t) {
		CCSprite sprite = (CCSprite) target;
		if (restore && t >= 1)
			sprite.setDisplayFrame(original);
		else
			sprite.setDisplayFrame(frames.get(Math.min(frames.size() - 1, (int) (t * frames.size()))));
	}
}
