/*
 * Serves a copy of the base class texture coordinates, pulled toward the center 0.5 by a scale
 * factor in [0,1]. A smaller factor samples a smaller central part of the texture.
 */
package com.daltadex.wseclient.gles;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class ScaledVertex2d extends Vertex2d {
	private static final String TAG = "ScaledVertex2d";
	private float mScaleFactor = 1.0f;
	private FloatBuffer mScaledTexCoordArray = null; 

	public ScaledVertex2d(){
		// Fills the scaled copy at once, so getTexCoordsArray never returns null.
		setScaledFactor(1.0f);
	}
	
    private FloatBuffer getScaledTexCoordArray() {
    	return mScaledTexCoordArray;
    }
    
	@Override
	public FloatBuffer getTexCoordsArray(){
		return getScaledTexCoordArray();
	}
	
	public void setScaledFactor(float scale){
		// Any factor outside [0,1] throws; a factor of 0 maps every coordinate to 0.5.
		if(scale < 0 || scale > 1.0){
			throw new RuntimeException("Invalid scale factor");
		}
		
		FloatBuffer f_buf = super.getTexCoordsArray();
		int count = f_buf.capacity();
		// Allocated once with the base buffer's capacity; later calls overwrite it in place.
		if(mScaledTexCoordArray == null){
			mScaledTexCoordArray = ByteBuffer.allocateDirect(count * GLUtil.FLOAT_SIZE).order(ByteOrder.nativeOrder()).asFloatBuffer();
		}
		
		mScaleFactor = scale;
		
		// Scale texture coordinates around the center (0.5)
		for (int i = 0; i < count; i++) {
			float v = f_buf.get(i);
			// With scale 0.5, a coordinate of 0 becomes 0.25 and 1 becomes 0.75. The absolute get
			// and put leave both buffers' positions unchanged.
			v = (v - 0.5f) * mScaleFactor + 0.5f;
			mScaledTexCoordArray.put(i, v);
		}
	}
	
}
