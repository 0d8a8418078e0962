/*
 * Marks whether an email address is the primary or a secondary one.
 */
package com.dorrodor.settings.model

enum class EmailType {
    PRIMARY,
    SECONDARY
}
