/*
 * Holds a white-label palette as a map from color names to color strings, plus static helpers that
 * rebuild ARGB ints channel by channel. getIntColor looks up an entry by the name() of a
 * WLColorInterface and parses it with Color.parseColor. The Type constants also carry a resolved
 * int set through setup and read through get. Because enum constants are singletons, that int is
 * shared by every reader in the process.
 */
package com.brivemex.common.whitelabel.model.style;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import java.io.Serializable;
import java.util.HashMap;

public class WLColors extends HashMap<String, String> implements Serializable {


    /**
     * Contract for palette entries: name() supplies the map key used by getIntColor, while get and
     * setup hold an int that is kept apart from the map.
     */
    public interface WLColorInterface {
        int get();

        void setup(int color);

        String name();
    }

    public static enum Type implements WLColorInterface {
        primary,
        primaryPressed,
        primaryDisabled,
        primaryDark,
        light,
        secondaryText,

        error,
        warning,
        success,
        mediumGrey,
        transparent,
        nonSmart,
        lightGrey,
        open,
        stopped,
        closed,
        waiting,
        unknown,
        nightMode,

        notStarted,
        inProgress,
        completed,

        transientTicket,
        bookedTicket,
        seasonal,

        standardPin,
        jpPin,

        statisticTime,
        statisticMoney,
        statisticNumberOfParkings,

        onStreet,
        specialGroup,

        loyaltyPrimary,
        loyaltyPrimaryDark,
        loyaltyPrimaryLight;

        private Type() {
        }

        /**
         * Stays 0 (fully transparent black) until setup is called, and holds a single value per
         * constant for the whole process.
         */
        private int color;

        @Override
        public int get() {
            return color;
        }

        @Override
        public void setup(int color) {
            this.color = color;
        }

    }

    public int getIntColor(WLColorInterface type) {
        String hex = get(type.name());
        int color = Color.BLACK;
        try {
            // Accepts the "#RRGGBB" and "#AARRGGBB" forms and named colors that Color.parseColor
            // understands.
            color = Color.parseColor(hex);
        } catch (Exception e) {
            // missing or malformed value: fall back to black
        }
        return color;
    }

    public static @ColorInt
    int colorWithAlpha(float alpha, @ColorInt int color) {
        // The alpha argument is expected in 0..1 and is truncated: 0.5f gives (int) 127.5 = 127.
        // Any alpha already in color is discarded.
        return Color.argb((int) (alpha * 255f), Color.red(color),
                Color.green(color),
                Color.blue(color));
    }

    public static @ColorInt int colorWithoutAlpha(@ColorInt int color) {
        // Rebuilds the color with alpha forced to 255, so the result is opaque and keeps its RGB.
        return Color.rgb(Color.red(color),
                Color.green(color),
                Color.blue(color));
    }


    /**
     * Raises each RGB channel by the given fraction of full intensity, keeping alpha.
     */
    public static int lighten(int color, double fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = lightenColor(red, fraction);
        green = lightenColor(green, fraction);
        blue = lightenColor(blue, fraction);
        int alpha = Color.alpha(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Lowers each RGB channel by the given fraction of full intensity, keeping alpha.
     */
    public static int darken(int color, double fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = darkenColor(red, fraction);
        green = darkenColor(green, fraction);
        blue = darkenColor(blue, fraction);
        int alpha = Color.alpha(color);

        return Color.argb(alpha, red, green, blue);
    }

    private static int darkenColor(int color, double fraction) {
        // Subtracts fraction × 255, floors at 0 and truncates. Channel 100 with fraction 0.1 gives
        // 74.5, which becomes 74. Channel 10 gives -15.5, which becomes 0.
        return (int) Math.max(color - fraction * 255.0, 0.0);
    }

    private static int lightenColor(int color, double fraction) {
        // Adds fraction × 255, caps at 255 and truncates. Channel 200 with fraction 0.1 gives
        // 225.5, which becomes 225. Channel 250 is capped at 255.
        return (int) Math.min(color + fraction * 255.0, 255.0);
    }


}
