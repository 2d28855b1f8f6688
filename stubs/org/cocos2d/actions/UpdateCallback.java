// Stand-in for cocos2d for Android (not served by any registry here): a callback run every frame.
package org.cocos2d.actions;

public interface UpdateCallback {
	void update(float d);
}
