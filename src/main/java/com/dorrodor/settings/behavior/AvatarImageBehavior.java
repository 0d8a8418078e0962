/*
 * Makes an image inside a CoordinatorLayout follow an AppBarLayout as it collapses. The first time
 * the app bar changes, the behavior records start and end positions and sizes, then registers one
 * offset listener. That listener moves the image and resizes it, scaling linearly with how far the
 * app bar has scrolled.
 */
package com.dorrodor.settings.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrodor.R;

public class AvatarImageBehavior extends CoordinatorLayout.Behavior<AppCompatImageView> {

    private Context context;
    private int startXPosition, startYPosition, finalXPosition, finalYPosition, startHeight;
    /**
     * Read from the behavior's styled attributes, and 0 when no attributes are given. It is the
     * image size once the app bar is fully collapsed.
     */
    private float customFinalHeight;
    private boolean initialized;

    public AvatarImageBehavior(Context context, AttributeSet attrs) {
        this.context = context;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageBehavior);
            customFinalHeight = typedArray.getDimension(0, 0);
            typedArray.recycle();
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, AppCompatImageView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, AppCompatImageView child, View dependency) {
        maybeInitProperties(child, dependency);

        return true;
    }

    /**
     * The initialized flag makes sure the offset listener is added only once, even though
     * onDependentViewChanged runs many times.
     */
    private void maybeInitProperties(final AppCompatImageView child, final View dependency) {
        if (!initialized) {
            initialized = true;

            // The image starts one image width above the bottom edge of the app bar.
            startYPosition = dependency.getHeight() - context.getResources().getDimensionPixelOffset(R.dimen.image_width);

            TypedValue tv = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
                // Centres the final image vertically in the action bar: with a 56px bar and a 40px
                // final size, finalYPosition is 8.
                finalYPosition = (int) ((actionBarHeight - customFinalHeight) / 2);
            } else {
                finalYPosition = 0;
            }

            // startXPosition is the image's horizontal centre, not its left edge.
            startXPosition = (int) (child.getX() + (child.getWidth() / 2));
            finalXPosition = context.getResources().getDimensionPixelOffset(R.dimen.abc_action_bar_content_inset_material)
                    + context.getResources().getDimensionPixelOffset(R.dimen.final_image_left_padding);
            startHeight = context.getResources().getDimensionPixelOffset(R.dimen.image_width);

            ((AppBarLayout) dependency).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                    float maxScrollSize = appBarLayout.getTotalScrollRange();
                    // i is zero when the bar is expanded and grows more negative as it collapses,
                    // so percentage runs from 0 to 1. A range of 300 and i of -150 give 0.5.
                    float percentage = Math.abs(i) / maxScrollSize;

                    float deltaY = (startYPosition - finalYPosition) * percentage;
                    // Because startXPosition is a centre, the added half width turns it into a
                    // left edge for setX. At percentage 0 the image therefore keeps its original
                    // left position.
                    float deltaX = (startXPosition - finalXPosition) * percentage + child.getWidth() / 2;
                    // The size shrinks linearly; a start of 120, a final size of 40 and a
                    // percentage of 0.5 give 80.
                    float deltaHeight = (startHeight - customFinalHeight) * percentage;

                    child.setY(startYPosition - deltaY);
                    child.setX(startXPosition - deltaX);

                    CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

                    // Width and height are set to the same value, so the image stays square as it
                    // shrinks.
                    lp.width = (int) (startHeight - deltaHeight);
                    lp.height = (int) (startHeight - deltaHeight);

                    child.setLayoutParams(lp);

                }
            });
        }
    }
}
