/*
 * Moves a LinearLayout, such as the text block next to the avatar, as an AppBarLayout collapses.
 * It follows the same pattern as AvatarImageBehavior: on the first dependent change it computes
 * start and end coordinates once, then adds an offset listener. That listener changes only the
 * layout's X and Y, moving them linearly with the collapse percentage.
 */
package com.dorrodor.settings.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrodor.R;
import com.dorrodor.utils.SCUtils;

public class TextLayoutBehavior extends CoordinatorLayout.Behavior<LinearLayout> {

    private static final float MIN_AVATAR_PERCENTAGE_SIZE = 0.3f;

    private Context context;
    private int startXPosition, startYPosition, finalXPosition, finalYPosition, startHeight;
    private float startToolbarPosition, finalUsernameTextSize,
            startUsernameTextSize, customFinalYPosition, startPosition,
            customStartXPosition, customStartHeight, customFinalHeight, customStartToolbarPosition;
    private boolean initialized;

    /**
     * The attribute set is not read; all values come from dimension resources and from the views
     * at first layout.
     */
    public TextLayoutBehavior(Context context, AttributeSet attrs) {
        this.context = context;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, LinearLayout child, View dependency) {
        maybeInitProperties(child, dependency);
        return true;
    }

    private void maybeInitProperties(final LinearLayout child, final View dependency) {
        // The initialized flag keeps the listener from being added again on later dependent
        // changes.
        if (!initialized) {
            initialized = true;

            // The layout starts halfway down the app bar and ends at half the status bar height.
            startYPosition = dependency.getHeight() / 2;
            finalYPosition = SCUtils.INSTANCE.getStatusBarHeight(context)/2;

            startHeight = child.getHeight();

            // The start X is the layout's current X plus twice the margin dimension.
            startXPosition = (int)  (child.getX() + (context.getResources().getDimensionPixelOffset(R.dimen.margin) * 2));
            // The final X is the action bar inset, minus the final image width, plus the final
            // image left padding.
            finalXPosition = context.getResources().getDimensionPixelOffset(R.dimen.abc_action_bar_content_inset_material)
                    - context.getResources().getDimensionPixelOffset(R.dimen.image_final_width)
                    + context.getResources().getDimensionPixelOffset(R.dimen.final_image_left_padding);

            startToolbarPosition = dependency.getY() + (dependency.getHeight() / 2);

            // Dividing by density turns the pixel dimension into a dp value; the start and end
            // text sizes use the same resource.
            startUsernameTextSize = context.getResources().getDimensionPixelOffset(R.dimen.scTextSize24) /
                    context.getResources().getDisplayMetrics().density;
            finalUsernameTextSize = context.getResources().getDimensionPixelOffset(R.dimen.scTextSize24)
                    / context.getResources().getDisplayMetrics().density;


            ((AppBarLayout) dependency).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                    float maxScrollSize = appBarLayout.getTotalScrollRange();
                    // percentage goes from 0 when expanded to 1 when fully collapsed, because the
                    // offset i is zero or negative.
                    float percentage = (Math.abs(i)) / maxScrollSize;

                    float deltaY = (startYPosition - finalYPosition) * percentage;
                    float deltaX = (startXPosition - finalXPosition) * percentage;

                    // X and Y are set directly, with no half-width correction. With startXPosition
                    // 200, finalXPosition 40 and a percentage of 0.5, X becomes 120.
                    child.setY(startYPosition - deltaY);
                    child.setX(startXPosition - deltaX);

                }
            });
        }
    }
}
