/*
 * Holds a fixed quad as two float buffers, positions and texture coordinates, with the counts and
 * byte strides a GL draw call needs; both use two floats per vertex.
 */
package com.daltadex.wseclient.gles;

import java.nio.FloatBuffer;

/**
 * A full-frame quad drawn as a triangle strip: 2D positions -1..1 and texture coordinates 0..1.
 */
public class Vertex2d {
	/**
	 * Strip order is bottom-left, bottom-right, top-left, top-right; 8 floats at 2 per vertex give
	 * 4 vertices.
	 */
	private static final float[] VERTICES = { -1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f };
	private static final float[] TEX_COORDS = { 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f };
	private static final int COORDS_PER_VERTEX = 2;

	private final FloatBuffer mVertexArray = GLUtil.createFloatBuffer(VERTICES);
	private final FloatBuffer mTexCoordsArray = GLUtil.createFloatBuffer(TEX_COORDS);

	public FloatBuffer getVertexArray() {
		return mVertexArray;
	}

	public int getVertexCount() {
		return VERTICES.length / COORDS_PER_VERTEX;
	}

	public int getCoordsPerVertex() {
		return COORDS_PER_VERTEX;
	}

	public int getVertexStride() {
		return COORDS_PER_VERTEX * GLUtil.FLOAT_SIZE;
	}

	public FloatBuffer getTexCoordsArray() {
		return mTexCoordsArray;
	}

	public int getTexCoordsStride() {
		return 2 * GLUtil.FLOAT_SIZE;
	}
}
