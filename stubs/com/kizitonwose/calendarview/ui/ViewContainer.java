// Stand-in for kizitonwose CalendarView 1.x ViewContainer: holds a day or header view for its binder.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public final View getView() { return view; }
}
