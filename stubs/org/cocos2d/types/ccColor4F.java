// Stand-in for cocos2d for Android (not served by any registry here): an RGBA colour, 0 to 1.
package org.cocos2d.types;

public class ccColor4F {
	public final float r, g, b, a;

	public ccColor4F(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
}
