// Stand-in for cocos2d for Android (not served by any registry here): an image known by its file
// name and pixel size; nothing is uploaded or drawn.
package org.cocos2d.opengl;

public class CCTexture2D {
	public final String name;
	public final int width, height;

	public CCTexture2D(String name, int width, int height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}
}
