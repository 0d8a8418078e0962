/*
 * Mutable holder of one draw's shape effect. set() overwrites all five fields at once, and a fresh
 * instance means no effect with all four parameters at zero.
 */
package com.daltadex.wseclient;

/**
 * Shape effect of one draw and its four parameters, in shader texture coordinates (0..1).
 */
public class RenderEffectPara {
    public enum WSE_Video_Effect_Type {
        NONE_EFFECT,
        CIRCULAR_RENDER_EFFECT,
        ELLIPSE_RENDER_EFFECT,
        ROUNDRECT_RENDER_EFFECT
    }

    public WSE_Video_Effect_Type effect_type = WSE_Video_Effect_Type.NONE_EFFECT;
    public float x0;
    public float y0;
    public float x_radius;
    public float y_radius;

    public void set(WSE_Video_Effect_Type type, float x0, float y0, float xRadius, float yRadius) {
        this.effect_type = type;
        this.x0 = x0;
        this.y0 = y0;
        this.x_radius = xRadius;
        this.y_radius = yRadius;
    }
}
