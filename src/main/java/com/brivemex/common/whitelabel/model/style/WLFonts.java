/*
 * Each weight constant holds one Typeface for the whole process; it stays null until setup assigns
 * it.
 */
package com.brivemex.common.whitelabel.model.style;

import android.graphics.Typeface;

public class WLFonts {

    public enum Type {
        light,
        regular,
        semibold,
        bold;

        private Typeface typeface;

        public Typeface getTypeface() {
            return typeface;
        }

        public void setup(Typeface typeface) {
            this.typeface = typeface;
        }
    }
}
