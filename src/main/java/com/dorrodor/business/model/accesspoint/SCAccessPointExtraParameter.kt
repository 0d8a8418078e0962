/*
 * Models an access point's extra parameter, whose detail holds a list of keys that each carry an
 * optional visibility condition. Each key is evaluated through checkCondition with OR
 * concatenation and keeps the outcome in its mutable visible flag. isVisible only reads those
 * stored flags, so checkVisibility must run first to refresh them.
 */
package com.dorrodor.business.model.accesspoint

import com.dorrodor.utils.ConcatOperator

data class SCAccessPointExtraParameter(
    val boardType: String?,
    val firmwareVersion: String?,
    val forceColumn: Int?,
    val group: String?,
    val positionInGroup: Int?,
    val extraParameter: Detail?

) {
    data class Detail(
        val id: String?,
        val idx: Int?,
        val clazz: String?,
        val parameterDescription: String?,
        val type: ExtraParameterType?,
        val keys: List<Key>
    ) {
        /**
         * Evaluates every key before testing any, rather than stopping at the first match, so each
         * key's visible flag is refreshed. An empty key list returns false.
         */
        fun isAnyKeyVisible(otherParameters: Map<Int, CheckConditionInterface?>, logicalStatus: Int?): Boolean {
            keys.forEach {
                it.checkVisibility(otherParameters, logicalStatus)
            }
            return keys.any {
                it.visible
            }
        }

    }

    /**
     * Reads the stored flags without re-evaluating them. It stays false until checkVisibility has
     * run, and also when extraParameter is null.
     */
    fun isVisible() = extraParameter?.keys?.any {
        it.visible
    } ?: false

    /**
     * Passes a null logical status, so only the other parameters feed each key's condition.
     */
    fun checkVisibility(otherParameters: Map<Int, CheckConditionInterface?>) = extraParameter?.isAnyKeyVisible(otherParameters, null) ?: false

    data class Key(
        val id: String?,
        val boardType: String?,
        val firmwareVersion: String?,
        val brand: String?,
        val code: Int?,
        val address: String?,
        val keyDescription: String?,
        val clazz: String?,
        val visibility: AccessPointParameter.DetailCondition?
    ) {
        /**
         * Declared in the class body, so this flag is excluded from the data class's equals,
         * hashCode and copy.
         */
        var visible: Boolean = false
        /**
         * A null visibility becomes an empty condition list. The returned result is also stored in
         * visible.
         */
        fun checkVisibility(otherParameters: Map<Int, CheckConditionInterface?>, logicalStatus: Int?) =
            checkCondition(
                listOfNotNull(visibility),
                logicalStatus,
                null,
                otherParameters,
                null,
                ConcatOperator.OR
            ).also {
                visible = it
            }
    }

    enum class ExtraParameterType(val type: String) {
        DIPSWITCH("DS"),
        ENCODER("ENCODER_DS"),
        NUM("NUM");

        companion object {
            /**
             * Gives each type a rank, with null ranked after every type: ENCODER 0, DIPSWITCH 1,
             * NUM 2.
             */
            fun getPositionalValue(type: ExtraParameterType?): Int {
                return when (type) {
                    ENCODER -> 0
                    DIPSWITCH -> 1
                    NUM -> 2
                    null -> 3
                }
            }
        }
    }
}
