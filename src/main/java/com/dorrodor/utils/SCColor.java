/*
 * White-label color slots whose values are filled in at runtime through setup and read back
 * through get.
 */
package com.dorrodor.utils;

import com.brivemex.common.whitelabel.model.style.WLColors;

public enum SCColor implements WLColors.WLColorInterface {

    scPrimaryDarkest,
    scPrimaryDarker,
    scPrimary,
    scPrimary70,
    scPrimary50,
    scPrimary20,
    scPrimaryLighter,
    scGreyDarker,
    scGrey,
    scGreyLighter,
    scGreyLightest,
    scLight,
    scDarker,
    scDarker60,
    scDark,
    scDark70,
    scDark60,
    scRed,
    scRedLighter,
    scRedLightest,
    scGreen,
    scGreenLighter,
    scOrange,
    scOrangeLighter,
    scYellow,
    scBlue,
    scBlueLighter,
    scBlueLightest,
    scTopBar,
    scWhite,
    scWhite60,
    scBlack,
    scBlack40,
    transparent,
    scDisabled;


    /**
     * Holds 0 until setup runs. Each constant is a single shared instance, so a value set once is
     * seen by every user of that constant.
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
