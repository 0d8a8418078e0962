/*
 * Maps a motor's progress on an access point to a drawable resource id, found by name at run time.
 * The public getIcon picks the category, from the item's override or else the access point. The
 * typology then chooses a base name and sometimes a fixed leaf count. getFormattedName adds
 * single, or double with a side, and the private getIcon appends the percentage rounded down to
 * tens before looking the name up among the app's drawables. Nothing is cached, so each call does
 * a fresh name lookup.
 */
package com.dorrodor.installer.commands

import android.content.Context
import com.dorrodor.business.model.accesspoint.AccessPoint

class MonitorProgressIconsProvider(val accessPoint: AccessPoint) {
    data class ProvidedIcon(val iconResId: Int?, val isSingleIcon: Boolean) {
        companion object {
            val emptyIcon = ProvidedIcon(null, false)
        }
    }

    class Item(
        val motor: Int,
        val leaf: Int?,
        val percentage: Int?,
        val overridenCategory: AccessPoint.Category? = null,
        val overridenTypology: AccessPoint.Typology? = null
    ) {
        var iconResId: Int? = null
    }

    /**
     * Returns null for a null item or context, or for any category other than door, gate or
     * barrier. Otherwise it returns the result of the name lookup, which Resources.getIdentifier
     * gives as 0 when no drawable has that name.
     */
    fun getIcon(item: Item?, context: Context?): Int? {
        if (item == null) return null
        if (context == null) return null

        val normalizedPercentage = normalizePercentage(item.percentage)
        val currentCategory = item.overridenCategory ?: accessPoint.category

        return when (currentCategory) {
            AccessPoint.Category.DOOR -> getDoorIcon(
                motor = item.motor,
                leaf = item.leaf,
                percentage = normalizedPercentage,
                context = context,
                overridenTypology = item.overridenTypology
            )
            AccessPoint.Category.GATE -> getGateIcon(
                motor = item.motor,
                leaf = item.leaf,
                percentage = normalizedPercentage,
                context = context,
                overridenTypology = item.overridenTypology
            )
            AccessPoint.Category.BARRIER -> getBarrierIcon(
                motor = item.motor,
                leaf = item.leaf,
                percentage = normalizedPercentage,
                context = context
            )
            else -> {
                null
            }
        }
    }

    /**
     * Rounds down to a multiple of ten, then clamps to 0..100, so names end in _0 through _100.
     * For example, 57 gives 50, null gives 0 and 130 gives 100, while -15 gives -10 by integer
     * division and is then raised to 0.
     */
    private fun normalizePercentage(percentage: Int?): Int {
        return (((percentage ?: 0) / 10) * 10).coerceAtMost(100).coerceAtLeast(0)
    }

    /**
     * Any typology other than swing, folding or revolving, including null, falls through to the
     * sliding icon.
     */
    private fun getDoorIcon(
        motor: Int,
        leaf: Int?,
        percentage: Int,
        context: Context,
        overridenTypology: AccessPoint.Typology? = null
    ): Int = when (overridenTypology ?: accessPoint.typology) {
        AccessPoint.Typology.SWING -> getDoorSwingIcon(motor = motor, leaf = leaf, percentage = percentage, context)
        AccessPoint.Typology.FOLDING -> getDoorFoldingIcon(motor = motor, leaf = leaf, percentage = percentage, context)
        AccessPoint.Typology.REVOLVING -> getDoorRevolvingIcon(motor = motor, leaf = leaf, percentage = percentage, context)
        else -> getDoorSlidingIcon(motor = motor, leaf = leaf, percentage = percentage, context)
    }

    private fun getDoorSwingIcon(motor: Int, leaf: Int?, percentage: Int, context: Context): Int = getIcon(
        name = "door_swing",
        motor = motor,
        leaf = leaf,
        percentage = percentage,
        context = context
    )
    private fun getDoorRotaryIcon(motor: Int, leaf: Int?, percentage: Int, context: Context): Int = getIcon(
        name = "door_rotary",
        motor = motor,
        leaf = 1,
        percentage = percentage,
        context = context
    )
    /**
     * Folding, sliding and barrier icons ignore the item's leaf and always use the double name
     * with a side, while revolving always uses single.
     */
    private fun getDoorFoldingIcon(motor: Int, leaf: Int?, percentage: Int, context: Context): Int = getIcon(
        name = "door_folding",
        motor = motor,
        leaf = 2,
        percentage = percentage,
        context = context
    )
    private fun getDoorSlidingIcon(motor: Int, leaf: Int?, percentage: Int, context: Context): Int = getIcon(
        name = "door_sliding",
        motor = motor,
        leaf = 2,
        percentage = percentage,
        context = context
    )

    private fun getDoorRevolvingIcon(motor: Int, leaf: Int?, percentage: Int, context: Context): Int = getIcon(
        name = "door_revolving",
        motor = motor,
        leaf = 1,
        percentage = percentage,
        context = context
    )

    /**
     * A gate uses its swing icon only for the SWING typology, and every other typology gets the
     * sliding one. Gates keep the item's leaf as given.
     */
    private fun getGateIcon(
        motor: Int,
        leaf: Int?,
        percentage: Int,
        context: Context,
        overridenTypology: AccessPoint.Typology? = null
    ): Int = when (overridenTypology ?: accessPoint.typology) {
        AccessPoint.Typology.SWING -> getGateSwingIcon(motor = motor, leaf = leaf, percentage = percentage, context)
        else -> getGateSlidingIcon(motor = motor, leaf = leaf, percentage = percentage, context)
    }

    private fun getGateSwingIcon(motor: Int, leaf: Int?, percentage: Int, context: Context): Int = getIcon(
        name = "gate_swing",
        motor = motor,
        leaf = leaf,
        percentage = percentage,
        context = context
    )
    private fun getGateSlidingIcon(motor: Int, leaf: Int?, percentage: Int, context: Context): Int = getIcon(
        name = "gate_sliding",
        motor = motor,
        leaf = leaf,
        percentage = percentage,
        context = context
    )
    /**
     * Barriers take no typology override, so only the category decides this icon.
     */
    private fun getBarrierIcon(motor: Int, leaf: Int?, percentage: Int, context: Context): Int = getIcon(
        name = "barrier",
        motor = motor,
        leaf = 2,
        percentage = percentage,
        context = context
    )

    /**
     * For example, gate_swing with leaf 2, motor 2 and 50 percent looks up
     * gate_swing_double_right_50 in the app's own package.
     */
    private fun getIcon(name: String, motor: Int?, leaf: Int?, percentage: Int, context: Context): Int = context.resources.getIdentifier(
        "${getFormattedName(name = name, motor = motor, leaf = leaf)}_$percentage",
        "drawable",
        context.packageName
    )

    /**
     * A null leaf leaves the bare name. Leaf 2 gives _double plus _left for motor 1 or _right for
     * any other motor, and any other leaf gives _single.
     */
    private fun getFormattedName(name: String, motor: Int?, leaf: Int?): String = leaf?.let {
        if (it == 2) {
            "${name}_double" + (motor?.let {
                if (motor == 1)"_left" else "_right"
            } ?: "")
        } else {
            "${name}_single"
        }
    } ?: name
}
