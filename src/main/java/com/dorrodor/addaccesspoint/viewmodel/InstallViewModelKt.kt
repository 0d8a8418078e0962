/*
 * Parses hex text two characters per byte; for example, "0aFF" gives the bytes 10 and -1.
 */
@file:JvmName("InstallViewModelKt")

package com.dorrodor.addaccesspoint.viewmodel

fun String.hexStringToByteArray() : ByteArray {
	return this
		.chunked(2)
		.map {
			it.uppercase().toInt(16).toByte()
		}
		.toByteArray()
}
