// Stand-in for cachapa ExpandableLayout: a FrameLayout whose height follows its expansion (0 = collapsed and
// GONE, 1 = full height), animated over el_duration ms (default 300); el_expanded sets the start state.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private final int duration;
    private boolean expanded;
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int duration = 300;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("el_expanded".equals(attrs.getAttributeName(i))) expanded = attrs.getAttributeBooleanValue(i, false);
                if ("el_duration".equals(attrs.getAttributeName(i))) duration = attrs.getAttributeIntValue(i, duration);
            }
        }
        this.duration = duration;
        setExpansion(expanded ? 1f : 0f);
    }

    public boolean isExpanded() { return expanded; }
    public void setExpanded(boolean expand) { setExpanded(expand, true); }
    public void expand() { setExpanded(true, true); }
    public void expand(boolean animate) { setExpanded(true, animate); }
    public void collapse() { setExpanded(false, true); }
    public void collapse(boolean animate) { setExpanded(false, animate); }

    /**
     * Private here, unlike the library's public setExpanded(boolean, boolean); the library's
     * toggle() and expansion listener have no counterpart in this stub.
     */
    private void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded) return;
        expanded = expand;
        float target = expand ? 1f : 0f;
        if (animator != null) animator.cancel();
        if (animate && duration > 0) {
            animator = ValueAnimator.ofFloat(expansion, target).setDuration(duration);
            animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
            animator.start();
        } else {
            setExpansion(target);
        }
    }

    private void setExpansion(float value) {
        expansion = value;
        setVisibility(value == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Always scales the height; the library scales the width instead for a horizontal
        // orientation.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
