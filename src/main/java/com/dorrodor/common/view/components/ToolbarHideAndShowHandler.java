/*
 * Adds or removes the toolbar's elevation as content scrolls: the toolbar stays flat while the
 * offset is 20 pixels or less and is raised to the elevation dimension beyond that. Each static
 * setup method creates a handler for the activity's toolbar and attaches a scroll listener. The
 * RecyclerView path adds each dy delta to verticalOffset, while the ScrollView path stores the
 * absolute scrollY.
 */
package com.dorrodor.common.view.components;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrodor.R;

import timber.log.Timber;

public class ToolbarHideAndShowHandler {
    private Toolbar toolbar;
    /**
     * The scroll position in pixels as this handler tracks it; for a RecyclerView it is the sum of
     * the deltas received since the listener was added.
     */
    private int verticalOffset;
    private int elevation;

    public ToolbarHideAndShowHandler(Activity activity) {
        super();
        this.toolbar = activity.findViewById(R.id.toolbar);
        // The activity must already contain a view with the toolbar id; the elevation dimension is
        // read once, in pixels.
        elevation = toolbar.getResources().getDimensionPixelSize(R.dimen.elevation);
    }

    private void onScrolledWithDetla(int delta) {
        // For example, deltas of 15 and 10 reach 25 and raise the toolbar, and a later delta of
        // -10 brings it to 15 and flattens it again. The elevation is set on every scroll event,
        // even when it does not change.
        verticalOffset += delta;
        Timber.d("onScrolled: " + verticalOffset);
        if (verticalOffset > 20) {
            setToolbarElevation(elevation);
        } else {
            setToolbarElevation(0);
        }
    }

    private void onScrolled(int verticalOffset) {
        this.verticalOffset = verticalOffset;
        Timber.d("onScrolled: " + this.verticalOffset);
        if (this.verticalOffset > 20) {
            setToolbarElevation(elevation);
        } else {
            setToolbarElevation(0);
        }
    }

    private void setToolbarElevation(float elevation) {
        setToolbarElevation(toolbar, elevation);
    }
    public static void setToolbarElevation(Toolbar toolbar, float elevation) {
        toolbar.setElevation(elevation);
    }

    public static void setup(Activity activity, RecyclerView recyclerView) {
        final ToolbarHideAndShowHandler toolbarHideAndShowHandler = new ToolbarHideAndShowHandler(activity);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                toolbarHideAndShowHandler.onScrolledWithDetla(dy);
            }
        });
    }

    public static void setup(Activity activity, ScrollView scrollView) {
        final ToolbarHideAndShowHandler toolbarHideAndShowHandler = new ToolbarHideAndShowHandler(activity);
        // setOnScrollChangeListener replaces any listener already set on the scroll view, whereas
        // the RecyclerView path adds its listener alongside existing ones.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                toolbarHideAndShowHandler.onScrolled(scrollY);
            }
        });
    }
}
