// Stand-in for cocos2d for Android (not served by any registry here): a burst of particles.
package org.cocos2d.particlesystem;

public class CCParticleExplosion extends CCParticleSystem {
	public static CCParticleExplosion node() {
		return new CCParticleExplosion();
	}
}
