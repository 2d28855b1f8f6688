// Stand-in for cocos2d for Android (not served by any registry here): named frames shown for
// delay seconds each.
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation {
	public final String name;
	public final float delay;
	public final ArrayList<CCSpriteFrame> frames;

	private CCAnimation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		this.name = name;
		this.delay = delay;
		this.frames = new ArrayList<CCSpriteFrame>(frames);
	}

	public static CCAnimation animation(String name, float delay, ArrayList<CCSpriteFrame> frames) {
		return new CCAnimation(name, delay, frames);
	}
}
