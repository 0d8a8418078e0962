/*
 * Wraps one linked GL program built from vertex and fragment shader source. The constructor looks
 * up attribute and uniform locations once, and the draw overloads reuse them. Each draw selects
 * the program, binds textures, uploads the MVP and texture matrices, points the position and
 * texture-coordinate attributes at the caller's buffers, and draws a triangle strip. It then
 * disables those attributes and unbinds the texture and program, so no state is left for the next
 * caller. One overload samples planar Y, U and V textures; the other samples one texture and can
 * set a shape effect with alpha blending.
 */
package com.daltadex.wseclient.gles;

import static com.daltadex.wseclient.RenderEffectPara.WSE_Video_Effect_Type.CIRCULAR_RENDER_EFFECT;
import static com.daltadex.wseclient.RenderEffectPara.WSE_Video_Effect_Type.ELLIPSE_RENDER_EFFECT;
import static com.daltadex.wseclient.RenderEffectPara.WSE_Video_Effect_Type.ROUNDRECT_RENDER_EFFECT;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.daltadex.wseclient.RenderEffectPara;

import java.nio.FloatBuffer;

public class TextureShaderProgram {
    private final static String U_MVP_MATRIX = "uMVPMatrix";
    private final static String U_TEX_MATRIX = "uTexMatrix";
    private final static String U_FACE_REGION_ORI = "uTexori";
    private final static String U_FACE_REGION_RADIUS = "uTexradius";
    private final static String U_EFFECT_TYPE = "uEffectType";
    private final static String U_TEXTURE_Y = "sTextureY";
    private final static String U_TEXTURE_U = "sTextureU";
    private final static String U_TEXTURE_V = "sTextureV";    
    private final static String A_POSITION = "aPosition";
    private final static String A_TEXCOORD = "aTexCoord";
    private final static int TYPE = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;

    private int muMVPMatrixLocation;
    private int muTexMatrixLocation;
    private int muFaceRegionOriginLocation;
    private int muFaceRegionRadiusLocation;
    private int muEffectType;
    private int muTextureY;
    private int muTextureU;
    private int muTextureV;
    private int maPositionLocation;
    private int maTexCoordLocation;
    /**
     * Holds -1 until the constructor builds the program, and again after release.
     */
    private int mProgramObj = -1;

    public TextureShaderProgram(String vertexshader, String fragmentshader) {        
        mProgramObj = ShaderHelper.buildProgram(vertexshader, fragmentshader);
        maPositionLocation = GLES20.glGetAttribLocation(mProgramObj, A_POSITION);
        maTexCoordLocation = GLES20.glGetAttribLocation(mProgramObj, A_TEXCOORD);

        // GL returns -1 for a name the linked program does not use. Only the position,
        // texture-coordinate and both matrix locations are checked here. The plane and effect
        // uniforms are checked only in the draw branches that use them, so a shader without them
        // still suits the other paths.
        muMVPMatrixLocation = GLES20.glGetUniformLocation(mProgramObj, U_MVP_MATRIX);
        muTexMatrixLocation = GLES20.glGetUniformLocation(mProgramObj, U_TEX_MATRIX);
        muEffectType = GLES20.glGetUniformLocation(mProgramObj, U_EFFECT_TYPE);
        muFaceRegionOriginLocation = GLES20.glGetUniformLocation(mProgramObj, U_FACE_REGION_ORI);
        muFaceRegionRadiusLocation = GLES20.glGetUniformLocation(mProgramObj, U_FACE_REGION_RADIUS);
        muTextureY = GLES20.glGetUniformLocation(mProgramObj, U_TEXTURE_Y);
        muTextureU = GLES20.glGetUniformLocation(mProgramObj, U_TEXTURE_U);
        muTextureV = GLES20.glGetUniformLocation(mProgramObj, U_TEXTURE_V);
        
        ShaderHelper.checkShaderLocation(maPositionLocation, "Get Attribute location " + A_POSITION);
        ShaderHelper.checkShaderLocation(maTexCoordLocation, "Get Attribute location " + A_TEXCOORD);

        ShaderHelper.checkShaderLocation(muMVPMatrixLocation, "Get Uniform location" + U_MVP_MATRIX);
        ShaderHelper.checkShaderLocation(muTexMatrixLocation, "Get Uniform location" + U_TEX_MATRIX);
    }

    public void draw(float[] mvpMatrix, float[] texMatrix, FloatBuffer vertexArray, int vertexCount, 
    		int coordsPerVertex, int vertexStrides, FloatBuffer texCoordsArray, int texCoordsStride, 
    		int mtextureIdY, int mtextureIdU, int mtextureIdV, int shaderType) {       
        GLUtil.checkGLError("start draw");
        // glUniform calls apply to the program in use, so the program must be selected before any
        // uniform below is set.
        GLES20.glUseProgram(mProgramObj);
        GLUtil.checkGLError("Use program");

        // shader types 5, 6 and 3 sample a single texture; type 1 samples separate Y, U and V planes
        if (shaderType == 5 || shaderType == 6 || shaderType == 3) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mtextureIdY);
            GLUtil.checkGLError("BindTexture");
        } else if (shaderType == 1){
            ShaderHelper.checkShaderLocation(muTextureY, "Get Attribute location " + U_TEXTURE_Y);
            ShaderHelper.checkShaderLocation(muTextureU, "Get Attribute location " + U_TEXTURE_U);
            ShaderHelper.checkShaderLocation(muTextureV, "Get Attribute location " + U_TEXTURE_V);
            
            // Points each sampler at texture units 0, 1 and 2, matching the units the Y, U and V
            // textures are bound to just after.
            GLES20.glUniform1i(muTextureY, 0);
            GLES20.glUniform1i(muTextureU, 1);
            GLES20.glUniform1i(muTextureV, 2);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mtextureIdY);
            GLUtil.checkGLError("BindTexture");
            
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mtextureIdU);
            GLUtil.checkGLError("BindTexture");
            
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mtextureIdV);
            GLUtil.checkGLError("BindTexture");
        }
        
        // transpose is false because android.opengl.Matrix stores matrices column-major, which is
        // the layout GL expects.
        GLES20.glUniformMatrix4fv(muMVPMatrixLocation, 1, false, mvpMatrix, 0);
        GLUtil.checkGLError("Copy MVP Matrix");
        GLES20.glUniformMatrix4fv(muTexMatrixLocation, 1, false, texMatrix, 0);
        GLUtil.checkGLError("Copy Texture Matrix");

        GLUtil.setVertexAttribPointer(vertexArray, 0, maPositionLocation, coordsPerVertex, vertexStrides);
        // Texture coordinates are always read as 2 floats per vertex, while positions use the
        // caller's coordsPerVertex.
        GLUtil.setVertexAttribPointer(texCoordsArray, 0, maTexCoordLocation, 2, texCoordsStride);

        // Draws vertexCount vertices as a strip; for example, 4 vertices form two triangles
        // covering one quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        GLUtil.checkGLError("draw array");  

        // Disabling both arrays keeps later draws with other programs from reading these client
        // buffers.
        GLUtil.disableVertexAtribPointer(maPositionLocation);
        GLUtil.disableVertexAtribPointer(maTexCoordLocation);

        // Unbinds GL_TEXTURE_2D only on the active unit: unit 0 after the single-texture branch,
        // unit 2 after the YUV branch.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);

    }

    /**
     * The same sequence as the other overload, but with one texture on unit 0 and an optional
     * circle, ellipse or rounded-rectangle effect described by mRenderEffectPara.
     */
    public void draw(float[] mvpMatrix, float[] texMatrix, FloatBuffer vertexArray, int vertexCount, 
    		int coordsPerVertex, int vertexStrides, FloatBuffer texCoordsArray, int texCoordsStride, 
    		int mtextureId, RenderEffectPara mRenderEffectPara, int shaderType) {       
        GLUtil.checkGLError("start draw");
        GLES20.glUseProgram(mProgramObj);
        GLUtil.checkGLError("Use program");

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // shaderType is used here as the texture target, so the caller must pass a GL target
        // constant such as GL_TEXTURE_2D or the external-OES target.
        GLES20.glBindTexture(shaderType, mtextureId);
        GLUtil.checkGLError("BindTexture");

        GLES20.glUniformMatrix4fv(muMVPMatrixLocation, 1, false, mvpMatrix, 0);
        GLUtil.checkGLError("Copy MVP Matrix");
        GLES20.glUniformMatrix4fv(muTexMatrixLocation, 1, false, texMatrix, 0);
        GLUtil.checkGLError("Copy Texture Matrix");

        if (CIRCULAR_RENDER_EFFECT 
                == mRenderEffectPara.effect_type || ELLIPSE_RENDER_EFFECT 
                == mRenderEffectPara.effect_type || ROUNDRECT_RENDER_EFFECT 
                == mRenderEffectPara.effect_type) {
        	ShaderHelper.checkShaderLocation(muEffectType, "Get Uniform location" + U_EFFECT_TYPE);
        	ShaderHelper.checkShaderLocation(muFaceRegionOriginLocation, "Get Uniform location" + U_FACE_REGION_ORI);
        	ShaderHelper.checkShaderLocation(muFaceRegionRadiusLocation, "Get Uniform location" + U_FACE_REGION_RADIUS);

            // Maps the effect enum to the integer the shader reads: circular gives 1, ellipse 2
            // and rounded rectangle 3. Inside this branch one of the three always matches.
            int effect_type = 0;
            if (CIRCULAR_RENDER_EFFECT == mRenderEffectPara.effect_type) {
            	effect_type = 1;
            } else if (ELLIPSE_RENDER_EFFECT == mRenderEffectPara.effect_type) {
            	effect_type = 2;
            } else if (ROUNDRECT_RENDER_EFFECT == mRenderEffectPara.effect_type) {
            	effect_type = 3;
            }

            GLES20.glUniform1i(muEffectType, effect_type);
            GLUtil.checkGLError("Enable Circular render");
            // Uploads the effect's origin (x0, y0) and its x and y radii as two-component vectors.
            GLES20.glUniform2f(muFaceRegionOriginLocation, mRenderEffectPara.x0, mRenderEffectPara.y0);
            GLUtil.checkGLError("Copy CircleOrigin");
            GLES20.glUniform2f(muFaceRegionRadiusLocation, mRenderEffectPara.x_radius, mRenderEffectPara.y_radius);
            GLUtil.checkGLError("Copy CircleRadius");
        }

        GLUtil.setVertexAttribPointer(vertexArray, 0, maPositionLocation, coordsPerVertex, vertexStrides);
        GLUtil.setVertexAttribPointer(texCoordsArray, 0, maTexCoordLocation, 2, texCoordsStride);

        if (CIRCULAR_RENDER_EFFECT == mRenderEffectPara.effect_type || ELLIPSE_RENDER_EFFECT == mRenderEffectPara.effect_type 
                || ROUNDRECT_RENDER_EFFECT == mRenderEffectPara.effect_type) {
            // Blending is turned on only for shape effects, so the fragment alpha mixes the sprite
            // with what is already drawn. For example, an alpha of 0.25 keeps 25% of the sprite
            // and 75% of the destination.
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        GLUtil.checkGLError("draw array");  

        if (CIRCULAR_RENDER_EFFECT == mRenderEffectPara.effect_type || ELLIPSE_RENDER_EFFECT == mRenderEffectPara.effect_type
                || ROUNDRECT_RENDER_EFFECT == mRenderEffectPara.effect_type) {
            // Turns blending off again so that later draws are opaque by default.
            GLES20.glDisable(GLES20.GL_BLEND);
        }

        GLUtil.disableVertexAtribPointer(maPositionLocation);
        GLUtil.disableVertexAtribPointer(maTexCoordLocation);

        // Unbinds from the same target used for binding at the start of the draw.
        GLES20.glBindTexture(shaderType, 0);
        GLES20.glUseProgram(0);
    }

    /**
     * Deletes the GL program; this must run on the thread with the GL context current. After this
     * call, any draw would select program -1.
     */
    public void release() {
    	GLES20.glDeleteProgram(mProgramObj);
    	mProgramObj = -1;
    }
}
