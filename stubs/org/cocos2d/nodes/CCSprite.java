// Stand-in for cocos2d for Android (not served by any registry here): a sprite showing one frame
// of a texture; nothing is drawn.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCSprite extends CCNode {
	public boolean flipX_;
	private CCSpriteFrame frame;

	protected CCSprite(CCSpriteFrame frame) {
		setAnchorPoint(0.5f, 0.5f);
		setDisplayFrame(frame);
	}

	public static CCSprite sprite(String file) {
		return sprite(CCTextureCache.sharedTextureCache().addImage(file));
	}

	public static CCSprite sprite(CCTexture2D texture) {
		return sprite(texture, CGRect.make(0, 0, texture.width, texture.height));
	}

	public static CCSprite sprite(CCTexture2D texture, CGRect rect) {
		return new CCSprite(CCSpriteFrame.frame(texture, rect, CGPoint.ccp(0, 0)));
	}

	/** Shows the frame; the content size becomes the frame's size. */
	public void setDisplayFrame(CCSpriteFrame f) {
		frame = f;
		setContentSize(f.rect.size.width, f.rect.size.height);
	}

	public CCSpriteFrame displayedFrame() {
		return frame;
	}

	public CCTexture2D getTexture() {
		return frame.texture;
	}

	public void setFlipX(boolean flip) {
		flipX_ = flip;
	}

	public boolean getFlipX() {
		return flipX_;
	}
}
