/*
 * Keeps a 2D sprite's transform (position, scale, optional horizontal mirror and rotation about Z)
 * and turns it into a model-view matrix only when it has changed. Each setter stores a value and
 * marks the sprite dirty. Each draw rebuilds the matrix if dirty, premultiplies it by the caller's
 * matrix and passes the result, with the geometry from mVertex2d, to a TextureShaderProgram. One
 * draw overload takes three plane textures; the other takes one texture plus effect parameters.
 */
package com.daltadex.wseclient.gles;

import android.opengl.Matrix;
import android.util.Log;

import com.daltadex.wseclient.RenderEffectPara;

public class Sprite2d {
    private final static String TAG = "Sprite2d";
    private Vertex2d mVertex2d;

    private boolean mEnableHorizontalMirror = false;
    private float mAngle = 0.0f;
    private float mScaleX = 1.0f;
    private float mScaleY = 1.0f;
    private float mPosX;
    private float mPosY;

    /**
     * Starts true and is set again by every setter, so the first draw and any draw after a change
     * rebuild mModelViewMatrix. Only draw clears it.
     */
    private boolean mDirty;

    private float[] mModelViewMatrix = new float[16];
    private float[] mMVPMatrix = new float[16];

    public Sprite2d(Vertex2d vertex) {
        mVertex2d = vertex;
        mDirty = true;
    }

    /**
     * Builds a sprite centred in a 640x480 frame, rotated 90 degrees, and logs its model-view
     * matrix.
     */
    public static void test() {
        int video_width = 640;
        int video_heigth = 480;
        ScaledVertex2d vertex = new ScaledVertex2d();
        Sprite2d sprite = new Sprite2d(vertex);
        sprite.setPosition(video_width/2, video_heigth/2);
        sprite.setRotation(90.0f);
        sprite.computeModeViewMatrix();  
        Log.i(TAG, sprite.mModelViewMatrix.toString());
    }

    /**
     * translateM, scaleM and rotateM each post-multiply, so the matrix is T*S*R and a vertex is
     * rotated first, then scaled, then moved. With position (320,240) and angle 90, vertex (1,0)
     * rotates to (0,1) and ends at (320,241). With mirroring on, the x scale is negated after
     * rotation.
     */
    public void computeModeViewMatrix() {
        Matrix.setIdentityM(mModelViewMatrix, 0);
        Matrix.translateM(mModelViewMatrix, 0, mPosX, mPosY, 0.0f);

        if (mEnableHorizontalMirror) {
            Matrix.scaleM(mModelViewMatrix, 0, -mScaleX, mScaleY, 1.0f);
        } else {
            Matrix.scaleM(mModelViewMatrix, 0, mScaleX, mScaleY, 1.0f);
        }
        if (mAngle != 0.0f) {
            Matrix.rotateM(mModelViewMatrix, 0, mAngle, 0, 0, 1);
        }
    }

    public void draw(float[] vertexMVP, TextureShaderProgram program,
                     int mtextureIdY,int mtextureIdU, int mtextureIdV, int shaderType) {
        try {
            if (mDirty) {
                computeModeViewMatrix();
                mDirty = false;
            }
            // Computes vertexMVP times the model-view matrix, so the sprite's own transform is
            // applied to vertices before the caller's matrix.
            Matrix.multiplyMM(mMVPMatrix, 0, vertexMVP, 0, mModelViewMatrix, 0);
            program.draw(mMVPMatrix, GLUtil.IDENTITY_MATRIX, mVertex2d.getVertexArray(), mVertex2d.getVertexCount(),
                    mVertex2d.getCoordsPerVertex(), mVertex2d.getVertexStride(), mVertex2d.getTexCoordsArray(),
                    mVertex2d.getTexCoordsStride(), mtextureIdY, mtextureIdU, mtextureIdV, shaderType);
        } catch (RuntimeException ex) {
            // A runtime failure from the matrix math or the program is logged, and this sprite's
            // draw is skipped instead of propagating to the caller.
            Log.e(TAG, ex.toString());
        }
    }

    /**
     * Follows the same path as the YUV overload, but sends a single texture and the effect
     * parameters to the program's effect-aware draw.
     */
    public void draw(float[] vertexMVP, TextureShaderProgram program,
                     int mtextureId, RenderEffectPara mRenderEffectPara, int shaderType) {
        try {
            if (mDirty) {
                computeModeViewMatrix();
                mDirty = false;
            }
            Matrix.multiplyMM(mMVPMatrix, 0, vertexMVP, 0, mModelViewMatrix, 0);
            program.draw(mMVPMatrix, GLUtil.IDENTITY_MATRIX, mVertex2d.getVertexArray(), mVertex2d.getVertexCount(),
                    mVertex2d.getCoordsPerVertex(), mVertex2d.getVertexStride(), mVertex2d.getTexCoordsArray(),
                    mVertex2d.getTexCoordsStride(), mtextureId, mRenderEffectPara, shaderType);
        } catch (RuntimeException ex) {
            Log.e(TAG, ex.toString());
        }
    }

    public void enableHorizontalMirror(boolean set) {
        mEnableHorizontalMirror = set;
        mDirty = true;
        Log.i(TAG, "enableHorizontalMirror " + mEnableHorizontalMirror);
    }

    public void setPosition(float x, float y) {
        mPosX = x;
        mPosY = y;
        mDirty = true;
    }

    public void setRotation(float angle) {
        mAngle = angle;
        mDirty = true;
    }

    public void setScale(float x, float y) {
        mScaleX = x;
        mScaleY = y;
        mDirty = true;
    }

}
