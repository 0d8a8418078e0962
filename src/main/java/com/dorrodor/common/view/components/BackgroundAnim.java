/*
 * An endless 5000 ms animation on an ImageView that fades the view near both ends of each cycle
 * and swaps to the next login slide when a cycle ends. Because index starts at 1, the slides shown
 * go 2, 3, 1 and round again. Constructing it starts it on the view.
 */
package com.dorrodor.common.view.components;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.dorrodor.R;

import java.util.ArrayList;
import java.util.List;

public class BackgroundAnim extends Animation {
    private final ImageView view;
    private List<Integer> backgrounds = new ArrayList<>();
    private int index = 1;

    public BackgroundAnim(ImageView view) {
        this.view = view;
        backgrounds.add(R.drawable.slide_login_1);
        backgrounds.add(R.drawable.slide_login_2);
        backgrounds.add(R.drawable.slide_login_3);

        setDuration(5000);
        setInterpolator(new DecelerateInterpolator());
        setRepeatCount(Animation.INFINITE);
        view.startAnimation(this);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        // Alpha is an int: at 0.0 it is (int)(256 * 0.7) = 179 and it rises to 256 at 0.3; from
        // 0.7 it falls from 256 back to 179 at 1.0.
        if(interpolatedTime >= 0.7) {
            view.setAlpha((int) (256 * (1.7 - interpolatedTime)));
        }
        if(interpolatedTime <= 0.3) {
            view.setAlpha((int)(256 * (0.7 + interpolatedTime)));
        }
        if(interpolatedTime == 1) {
            view.setImageResource(backgrounds.get(index));
            index++;
            if(index == 3) {
                index = 0;
            }
        }
    }
}
