/*
 * Pairs a current index with a maximum index as a value type compared by content.
 */
package com.dorrodor.installer.accesspointdetails.common

data class SendProgressUpdate(
    val currentIndex: Int,
    val maxIndex: Int,
)
