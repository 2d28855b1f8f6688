// Stand-in for cocos2d for Android (not served by any registry here): the base node. It keeps the
// tree, the transform, the running actions and the scheduled callbacks; nothing is drawn.
package org.cocos2d.nodes;

import java.util.ArrayList;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {
	protected CCNode parent;
	protected final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private final ArrayList<CCAction> actions = new ArrayList<CCAction>();
	private final ArrayList<UpdateCallback> callbacks = new ArrayList<UpdateCallback>();
	private CGPoint position = CGPoint.make(0, 0);
	private CGSize contentSize = CGSize.make(0, 0);
	private float anchorX, anchorY, scaleX = 1, scaleY = 1, rotation;
	private boolean visible = true;

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	/** z only orders drawing, and nothing is drawn. A child of another parent is moved here. */
	public void addChild(CCNode child, int z) {
		if (child.parent != null)
			child.parent.children.remove(child);
		child.parent = this;
		children.add(child);
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (children.remove(child)) {
			child.parent = null;
			if (cleanup)
				child.cleanup();
		}
	}

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	public void setPosition(float x, float y) {
		position = CGPoint.make(x, y);
	}

	public CGPoint getPosition() {
		return CGPoint.make(position.x, position.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setScale(float s) {
		scaleX = scaleY = s;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public void setVisible(boolean v) {
		visible = v;
	}

	public void setContentSize(float w, float h) {
		contentSize = CGSize.make(w, h);
	}

	public CGSize getContentSize() {
		return CGSize.make(contentSize.width, contentSize.height);
	}

	/** The content rectangle after anchor and scale, in the parent's space. */
	public CGRect getBoundingBox() {
		float w = contentSize.width * scaleX, h = contentSize.height * scaleY;
		return CGRect.make(position.x - anchorX * w, position.y - anchorY * h, w, h);
	}

	public void runAction(CCAction action) {
		action.start(this);
		actions.add(action);
	}

	/** Stops this node's actions. */
	public void cleanup() {
		actions.clear();
	}

	public void schedule(UpdateCallback callback) {
		callbacks.add(callback);
	}

	/** One frame: this node's actions step, its callbacks run, then its children do the same. */
	public void visit(float dt) {
		for (CCAction a : new ArrayList<CCAction>(actions)) {
			if (a.getTarget() == this)
				a.step(dt);
			if (a.isDone() || a.getTarget() != this)
				actions.remove(a);
		}
		for (UpdateCallback c : new ArrayList<UpdateCallback>(callbacks))
			c.update(dt);
		for (CCNode child : new ArrayList<CCNode>(children))
			if (child.parent == this)
				child.visit(dt);
	}
}
