// Stands in for the customised paper-onboarding fork (com.ramotion.paperonboarding): shows the pages one at a time
// in the root view; a swipe to the left or a tap goes on, a swipe to the right goes back.
package com.ramotion.paperonboarding;

import android.content.Context;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ramotion.paperonboarding.listeners.PaperOnboardingOnChangeListener;
import com.ramotion.paperonboarding.listeners.PaperOnboardingOnRightOutListener;

import java.util.ArrayList;

public class PaperOnboardingEngine {
    private final View root;
    private final ArrayList<PaperOnboardingPage> pages;
    private final Context context;
    private final ImageView icon;
    private final TextView title, description;
    private final LinearLayout pager;
    private int active;
    private PaperOnboardingOnChangeListener onChangeListener;
    private PaperOnboardingOnRightOutListener onRightOutListener;

    public PaperOnboardingEngine(View rootLayout, ArrayList<PaperOnboardingPage> contentElements, Context appContext) {
        root = rootLayout;
        pages = contentElements;
        context = appContext;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int pad = px(30);
        content.setPadding(pad, pad, pad, pad);
        icon = new ImageView(context);
        title = new TextView(context);
        description = new TextView(context);
        title.setGravity(Gravity.CENTER);
        description.setGravity(Gravity.CENTER);
        title.setPadding(0, pad, 0, pad / 2);
        pager = new LinearLayout(context);
        pager.setGravity(Gravity.CENTER);
        pager.setPadding(0, pad, 0, 0);
        for (PaperOnboardingPage page : pages) {
            ImageView dot = new ImageView(context);
            dot.setImageResource(page.bottomBarIconRes);
            dot.setPadding(px(6), 0, px(6), 0);
            pager.addView(dot);
        }
        content.addView(icon);
        content.addView(title);
        content.addView(description);
        content.addView(pager);
        ((ViewGroup) root).addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                toggle(true);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) <= Math.abs(e2.getY() - e1.getY())) return false;
                toggle(e2.getX() < e1.getX());
                return true;
            }
        });
        content.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        show();
    }

    public void setOnChangeListener(PaperOnboardingOnChangeListener listener) { onChangeListener = listener; }

    public void setOnRightOutListener(PaperOnboardingOnRightOutListener listener) { onRightOutListener = listener; }

    private void toggle(boolean next) {
        int target = active + (next ? 1 : -1);
        if (target >= pages.size()) {
            if (onRightOutListener != null) onRightOutListener.onRightOut();
            return;
        }
        // Going back from the first page does nothing; the library reports that case through a
        // left-out listener, which this stub does not have.
        if (target < 0) return;
        int old = active;
        active = target;
        show();
        if (onChangeListener != null) onChangeListener.onPageChanged(old, active);
    }

    /**
     * Pages switch at once, without the library's circular-reveal background, sliding content and
     * animated pager icons.
     */
    private void show() {
        PaperOnboardingPage page = pages.get(active);
        root.setBackgroundColor(page.getBgColor());
        icon.setImageResource(page.contentIconRes);
        if (page.contentIconColor != 0) icon.setColorFilter(page.contentIconColor);
        else icon.clearColorFilter();
        style(title, page.titleText, page.titleTypeface, page.titleSizeDimen, page.titleColor);
        style(description, page.descriptionText, page.descriptionTypeface, page.descriptionSizeDimen, page.descriptionColor);
        for (int i = 0; i < pager.getChildCount(); i++) pager.getChildAt(i).setAlpha(i == active ? 1f : 0.4f);
    }

    private void style(TextView view, String text, android.graphics.Typeface typeface, int sizeDimen, int color) {
        view.setText(text);
        if (typeface != null) view.setTypeface(typeface);
        if (sizeDimen != 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(sizeDimen));
        view.setTextColor(color);
    }

    private int px(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
