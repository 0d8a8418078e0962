/*
 * Defines named comparison operators, each pairing a text symbol with an apply test on two
 * nullable strings. parse maps a symbol back to its constant.
 */
package com.dorrodor.utils

import java.io.Serializable

enum class Operator(val string: String) : Serializable {
    MORE(">") {
        override fun apply(left: String?, right: String?): Boolean {
            // The four ordering operators compare as integers. A null or non-integer side, such as
            // "abc" or "1.5", makes the result false instead of throwing.
            val l = left?.toIntOrNull() ?: return false
            val r = right?.toIntOrNull() ?: return false
            return l > r
        }
    },
    LESS("<") {
        override fun apply(left: String?, right: String?): Boolean {
            val l = left?.toIntOrNull() ?: return false
            val r = right?.toIntOrNull() ?: return false
            return l < r
        }
    },
    MORE_EQUALS(">=") {
        override fun apply(left: String?, right: String?): Boolean {
            val l = left?.toIntOrNull() ?: return false
            val r = right?.toIntOrNull() ?: return false
            return l >= r
        }
    },
    LESS_EQUALS("<=") {
        override fun apply(left: String?, right: String?): Boolean {
            val l = left?.toIntOrNull() ?: return false
            val r = right?.toIntOrNull() ?: return false
            return l <= r
        }
    },
    EQUAL("==") {
        override fun apply(left: String?, right: String?): Boolean {
            // A null on either side counts as a mismatch, so two nulls are not equal here.
            if (left == null) return false
            if (right == null) return false
            return left == right
        }
    },
    NOT_EQUAL("!=") {
        override fun apply(left: String?, right: String?): Boolean {
            // Unlike EQUAL, nulls are compared directly: null against null gives false, and null
            // against "a" gives true.
            return left != right
        }
    },
    INCLUDE_IN("included in") {
        override fun apply(left: String?, right: String?): Boolean {
            // right is split on single spaces, and left must match one piece exactly. For example,
            // "b" in "a b c" is true, but "b" in "a  bc" is false. A null right gives false.
            if (right?.split(" ")?.contains(left) == true) return true
            return false
        }
    };

    abstract fun apply(left: String?, right: String?): Boolean

    companion object {
        fun parse(operator: String?): Operator? {
            // Matching is on the exact symbol text, such as ">=" or "included in". Unknown or null
            // input gives null.
            values().forEach { if (it.string == operator) return it }
            return null
        }
    }
}
