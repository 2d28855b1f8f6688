// Stand-in for cocos2d for Android (not served by any registry here): a particle emitter that
// keeps its settings and, with auto-remove, leaves its parent once its duration has passed; no
// particle is drawn.
package org.cocos2d.particlesystem;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.ccColor4F;

public class CCParticleSystem extends CCNode {
	private CCTexture2D texture;
	private float duration = -1, life, speed, startSize, startSizeVar, endSize, elapsed;
	private ccColor4F startColorVar, endColorVar;
	private boolean blendAdditive, autoRemoveOnFinish;

	protected CCParticleSystem() {
		schedule(new UpdateCallback() {
			public void update(float d) {
				elapsed += d;
				if (autoRemoveOnFinish && duration >= 0 && elapsed >= duration)
					parent.removeChild(CCParticleSystem.this, true);
			}
		});
	}

	public void setTexture(CCTexture2D t) {
		texture = t;
	}

	/** Seconds of emission; -1 emits without end. */
	public void setDuration(float d) {
		duration = d;
	}

	public void setLife(float l) {
		life = l;
	}

	public void setSpeed(float s) {
		speed = s;
	}

	public void setStartColorVar(ccColor4F c) {
		startColorVar = c;
	}

	public void setEndColorVar(ccColor4F c) {
		endColorVar = c;
	}

	public void setStartSize(float s) {
		startSize = s;
	}

	public void setStartSizeVar(float s) {
		startSizeVar = s;
	}

	public void setEndSize(float s) {
		endSize = s;
	}

	public void setBlendAdditive(boolean b) {
		blendAdditive = b;
	}

	public void setAutoRemoveOnFinish(boolean b) {
		autoRemoveOnFinish = b;
	}
}
