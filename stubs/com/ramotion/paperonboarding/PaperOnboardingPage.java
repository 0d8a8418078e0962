// Stands in for the customised paper-onboarding fork (com.ramotion.paperonboarding): one page's content and styling.
package com.ramotion.paperonboarding;

import android.graphics.Color;
import android.graphics.Typeface;

public class PaperOnboardingPage {
    final String titleText, descriptionText;
    final int contentIconRes, bottomBarIconRes;
    private final int bgColor;
    int contentIconColor, titleSizeDimen, descriptionSizeDimen;
    int titleColor = Color.BLACK, descriptionColor = Color.BLACK;
    Typeface titleTypeface, descriptionTypeface;

    public PaperOnboardingPage(String titleText, String descriptionText, int bgColor, int contentIconRes, int bottomBarIconRes) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.bgColor = bgColor;
        this.contentIconRes = contentIconRes;
        this.bottomBarIconRes = bottomBarIconRes;
    }

    public int getBgColor() { return bgColor; }

    public void setContentIconColor(int color) { contentIconColor = color; }

    public void setTitleTypeface(Typeface typeface) { titleTypeface = typeface; }

    public void setTitleSizeDimen(int dimenRes) { titleSizeDimen = dimenRes; }

    public void setTitleColor(int color) { titleColor = color; }

    public void setDescriptionTypeface(Typeface typeface) { descriptionTypeface = typeface; }

    public void setDescriptionSizeDimen(int dimenRes) { descriptionSizeDimen = dimenRes; }

    public void setDescriptionColor(int color) { descriptionColor = color; }
}
