/*
 * Compiles GLSL vertex and fragment shaders and links them into a GLES20 program. Each step logs
 * the GL info log and returns 0 when it fails. buildProgram runs the whole chain: compile both
 * shaders, link them, delete the shader objects, validate, and return the program handle.
 */
package com.daltadex.wseclient.gles;

import android.opengl.GLES20;
import android.util.Log;

public class ShaderHelper {
	private static final String TAG = "ShaderHelper";
	
	public static int compileVertexShader(String vs){
		return compileShader(GLES20.GL_VERTEX_SHADER, vs);
	}
	
	public static int compileFragmentShader(String fs){
		return compileShader(GLES20.GL_FRAGMENT_SHADER, fs);
	}
	
	/**
	 * Returns the shader id, or 0 when creation or compilation fails; a shader that fails to
	 * compile is deleted before 0 is returned.
	 */
	public static int compileShader(int type, String shaderCode){
		int shaderObjID = GLES20.glCreateShader(type);
		if(0 == shaderObjID){
			 Log.e(TAG, "Could not create new shader");
		     return 0;
		}
		GLES20.glShaderSource(shaderObjID, shaderCode);
		GLES20.glCompileShader(shaderObjID);
		
		final int[] compileStatus = new int[1];
		GLES20.glGetShaderiv(shaderObjID, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
		if(compileStatus[0] == 0){ 
			Log.e(TAG, "Compile shader fail: " + GLES20.glGetShaderInfoLog(shaderObjID));
			GLES20.glDeleteShader(shaderObjID);
			return 0;
		}
		
		return shaderObjID;
	}
	
	/**
	 * Returns the program id, or 0 when creation or linking fails; a program that fails to link is
	 * deleted first.
	 */
	public static int linkProgram(int vertexShaderHandle, int fragShaderHandle){
		int programHandle = GLES20.glCreateProgram();
		if(0 == programHandle){
			Log.e(TAG, "Could not create new program");
			return 0;
		}
		
		GLES20.glAttachShader(programHandle, vertexShaderHandle);
		GLES20.glAttachShader(programHandle, fragShaderHandle);
		GLES20.glLinkProgram(programHandle);

		final int[] linkStatus = new int[1];
		GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linkStatus, 0);
		if(linkStatus[0] == 0){
			Log.e(TAG, "Link shader failL: " + GLES20.glGetProgramInfoLog(programHandle));
			GLES20.glDeleteProgram(programHandle);
			return 0;
		}
		return programHandle;
	}
	
	/**
	 * Returns whether GL_VALIDATE_STATUS is nonzero and logs the status and info log either way;
	 * validation checks the program against the current GL state.
	 */
	public static boolean validateProgram(int programHandle){
		GLES20.glValidateProgram(programHandle);
        final int[] validateStatus = new int[1];
        GLES20.glGetProgramiv(programHandle, GLES20.GL_VALIDATE_STATUS, validateStatus, 0);
        Log.i(TAG, "Validate Program Result: " + Integer.toString(validateStatus[0]) + GLES20.glGetProgramInfoLog(programHandle));
        return (validateStatus[0] != 0);
	}
	
	public static int buildProgram(String vs, String fs){
		int vsID = compileVertexShader(vs);
		int fsID = compileFragmentShader(fs);
		int programHandle = linkProgram(vsID, fsID);
		// Attached shaders are only flagged for deletion and stay alive while the program holds
		// them, so this frees them once the program itself is deleted.
		GLES20.glDeleteShader(vsID);
		GLES20.glDeleteShader(fsID);
		// The validation result only reaches the log; the handle is returned either way.
		validateProgram(programHandle);
		return programHandle;
	}
	
	public static void checkShaderLocation(int attribLocation, String nameLocation){
		// glGetAttribLocation and glGetUniformLocation return -1 for a name that is not active;
		// this turns that into an exception that names it.
		if(attribLocation < 0){
			throw new RuntimeException(nameLocation + ": Invalid location");
		}
	}
}
