/*
 * Immutable value of category, board type, configuration and firmware strings, with value-based
 * equality.
 */
package com.dorrodor.addaccesspoint.viewmodel

data class Data(val category: String, val boardType: String, val configuration: String, val firmware: String)
