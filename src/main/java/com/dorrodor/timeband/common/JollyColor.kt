/*
 * Holds two hex colour strings in #RRGGBB form.
 */
package com.dorrodor.timeband.common

object JollyColor {
    val jolly1Color = "#F26430"
    val jolly2Color = "#4595F0"
}
