/*
 * Generates one texture name, binds it to the given target and sets its filtering and wrapping,
 * with GL error checks; deleteTexture releases a single name.
 */
package com.daltadex.wseclient.gles;

import android.opengl.GLES20;

/**
 * Creates and deletes GL textures with linear filtering and edge clamping.
 */
public class TextureHelper {
	public static int createTexture(int target) {
		int[] tex = new int[1];
		GLES20.glGenTextures(1, tex, 0);
		GLUtil.checkGLError("glGenTextures");
		// Parameters go to the texture bound on target, so binding comes first; it stays bound
		// afterwards.
		GLES20.glBindTexture(target, tex[0]);
		GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
		GLUtil.checkGLError("glTexParameter");
		return tex[0];
	}

	public static void deleteTexture(int texture) {
		GLES20.glDeleteTextures(1, new int[] { texture }, 0);
	}
}
