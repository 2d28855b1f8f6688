// Stand-in for cocos2d for Android (not served by any registry here): loads each image from the
// app's assets once and keeps its pixel size.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final CCTextureCache shared = new CCTextureCache();
	private final HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() {
		return shared;
	}

	public CCTexture2D addImage(String file) {
		CCTexture2D texture = textures.get(file);
		if (texture == null) {
			try (InputStream in = CCDirector.sharedDirector().view.getContext().getAssets().open(file)) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				texture = new CCTexture2D(file, bitmap.getWidth(), bitmap.getHeight());
			} catch (IOException e) {
				throw new IllegalArgumentException("no image " + file, e);
			}
			textures.put(file, texture);
		}
		return texture;
	}
}
