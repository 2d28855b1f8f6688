// Stand-in for cocos2d for Android (not served by any registry here): a node holding one texture
// for its sprites; its content size is the image size until set.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

public class CCSpriteSheet extends CCNode {
	private final CCTexture2D texture;

	private CCSpriteSheet(CCTexture2D texture) {
		this.texture = texture;
		setContentSize(texture.width, texture.height);
	}

	public static CCSpriteSheet spriteSheet(String file) {
		return new CCSpriteSheet(CCTextureCache.sharedTextureCache().addImage(file));
	}

	public CCTexture2D getTexture() {
		return texture;
	}
}
