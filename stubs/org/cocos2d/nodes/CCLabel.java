// Stand-in for cocos2d for Android (not served by any registry here): a text label that keeps its
// text and colour; no font is loaded and nothing is drawn.
package org.cocos2d.nodes;

import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
	private String string;
	private ccColor3B color = ccColor3B.ccWHITE;

	private CCLabel(String string) {
		this.string = string;
		setAnchorPoint(0.5f, 0.5f);
	}

	public static CCLabel makeLabel(String string, String fontName, float fontSize) {
		return new CCLabel(string);
	}

	public void setString(String s) {
		string = s;
	}

	public void setColor(ccColor3B c) {
		color = c;
	}
}
