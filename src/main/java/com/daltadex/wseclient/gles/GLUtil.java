/*
 * Static helpers for the GLES code: checks for GL errors after calls, direct float buffers for
 * vertex data, and binding those buffers to shader attributes. createFloatBuffer builds the
 * native-order buffer that setVertexAttribPointer later positions and hands to GLES20.
 */
package com.daltadex.wseclient.gles;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.daltadex.wseclient.WseLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GLUtil {
	private static final String TAG = "GLUtil";
	/**
	 * Bytes per float, used to size direct buffers.
	 */
	public static final int FLOAT_SIZE = 4;
	/**
	 * Filled by the static block below with a 4x4 identity in the column-major layout of
	 * android.opengl.Matrix.
	 */
	public static final float[] IDENTITY_MATRIX = new float[16];
    static {
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }
    
    public static final int EGL_THREAD_SUPPORT = 15;
    public static final int EGL14_SUPPORT = 17;
    public static final int EGL_EXT_SUPPORT = 18;
	
	/**
	 * Utility method for checking for OpenGL errors.
	 * 
	 * @param op
	 *            Operation which OpenGL calls are performed previously.
	 * 
	 * @throws RuntimeException
	 *             If OpenGL call set the error flag.
	 */
	public static void checkGLError(String op) {
		// glGetError returns one pending flag per call, so only the first error is reported and
		// any others stay queued.
		int error = GLES20.glGetError();
		if (error != GLES20.GL_NO_ERROR) {
			String msg = op + ": Error 0x" + Integer.toHexString(error);
			throw new RuntimeException(msg);
		}
	}
	
	/**
	 * Utility method for checking for OpenGL errors but do not throw exception
	 * @param op
	 *            Operation which OpenGL calls are performed previously.
	 */
	public static void checkGLErrorNoThrow(String op) {
		// Same check as checkGLError, but the error is only logged and execution continues.
		int error = GLES20.glGetError();
		if (error != GLES20.GL_NO_ERROR) {
			String msg = op + ": Error 0x" + Integer.toHexString(error);
			WseLog.e(TAG, msg);
		}
	}
	
	/**
	 * Uses direct, native-order storage so GLES20 can read it. After put the position sits at
	 * data.length, so callers must reposition the buffer before use, as setVertexAttribPointer
	 * does.
	 */
	public static FloatBuffer createFloatBuffer(float[] data){
    	ByteBuffer byteBuffer = ByteBuffer.allocateDirect( data.length * FLOAT_SIZE);
		byteBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        floatBuffer.put(data);
        return floatBuffer;
    }
	
	public static void disableVertexAtribPointer(int attribLocation){
		GLES20.glDisableVertexAttribArray(attribLocation);
	}
	
	public static void logGLVersionInfo(){
		Log.d(TAG, "Vendor: " + GLES20.glGetString(GLES20.GL_VENDOR));
		Log.d(TAG, "renderer: " + GLES20.glGetString(GLES20.GL_RENDERER));
		Log.d(TAG, "version: " + GLES20.glGetString(GLES20.GL_VERSION));
	}
	
	public static void setVertexAttribPointer(FloatBuffer buffer, 
			                                  int offset, int location,
                                              int valuePerVertex, int byteStride){
		// offset counts floats, not bytes, while byteStride is in bytes: for interleaved x,y,u,v
		// data, a stride of 16 and an offset of 2 point at u. GLES20 reads from the current
		// position, so it is set before the call and reset to 0 afterwards for the next user.
		buffer.position(offset);
        GLES20.glVertexAttribPointer(location, valuePerVertex, GLES20.GL_FLOAT, false, byteStride, buffer);
        GLES20.glEnableVertexAttribArray(location);
        buffer.position(0);
	}
}
