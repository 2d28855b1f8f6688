// Stand-in for cocos2d for Android (not served by any registry here): a rectangle from its
// bottom-left origin, used for hit boxes.
package org.cocos2d.types;

public class CGRect {
	public final CGPoint origin;
	public final CGSize size;

	public CGRect(CGPoint origin, CGSize size) {
		this.origin = CGPoint.make(origin.x, origin.y);
		this.size = CGSize.make(size.width, size.height);
	}

	public static CGRect make(float x, float y, float w, float h) {
		return new CGRect(CGPoint.make(x, y), CGSize.make(w, h));
	}

	public static CGRect make(CGPoint origin, CGSize size) {
		return new CGRect(origin, size);
	}

	public static boolean intersects(CGRect a, CGRect b) {
		return a.origin.x <= b.origin.x + b.size.width && b.origin.x <= a.origin.x + a.size.width
				&& a.origin.y <= b.origin.y + b.size.height && b.origin.y <= a.origin.y + a.size.height;
	}

	public boolean contains(float x, float y) {
		return x >= origin.x && x <= origin.x + size.width && y >= origin.y && y <= origin.y + size.height;
	}
}
