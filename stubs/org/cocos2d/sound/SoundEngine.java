// Stand-in for cocos2d for Android (not served by any registry here): keeps whether sound is
// paused; the game plays none.
package org.cocos2d.sound;

public class SoundEngine {
	private static final SoundEngine shared = new SoundEngine();
	private boolean paused;

	public static SoundEngine sharedEngine() {
		return shared;
	}

	public void pauseSound() {
		paused = true;
	}

	public void resumeSound() {
		paused = false;
	}
}
