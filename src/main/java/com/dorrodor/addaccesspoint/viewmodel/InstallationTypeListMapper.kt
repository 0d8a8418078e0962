package com.dorrodor.addaccesspoint.viewmodel

import io.reactivex.rxjava3.functions.Function

/**
 * Output keeps the array's order, so each position matches its source.
 */
object InstallationTypeListMapper : Function<Array<Any>, List<Any>> {
	// Turns the combined emissions into a list
	override fun apply(it: Array<Any>): List<Any> {
		return it.toList()
	}
}
