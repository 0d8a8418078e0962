/*
 * Numeric font weight codes that FlatButton reads from its font attribute.
 */
package com.dorrodor.common.view.components;

interface FontStyleConstants {
    int LIGHT    = 1;
    int REGULAR  = 2;
    int SEMIBOLD = 3;
    int BOLD     = 4;
}
