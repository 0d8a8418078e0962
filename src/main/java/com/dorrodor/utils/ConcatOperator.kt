package com.dorrodor.utils

import java.io.Serializable

/**
 * Joins two condition results. parse takes the symbol or the name, in any case, and falls back to
 * OR for null or unknown text.
 */
enum class ConcatOperator(val string: String) : Serializable {
    AND("&&") {
        override fun apply(left: Boolean, right: Boolean): Boolean = left && right
    },
    OR("||") {
        override fun apply(left: Boolean, right: Boolean): Boolean = left || right
    };

    abstract fun apply(left: Boolean, right: Boolean): Boolean

    companion object {
        fun parse(concat: String?): ConcatOperator =
            values().firstOrNull { it.string == concat || it.name.equals(concat, ignoreCase = true) } ?: OR
    }
}
