/*
 * Callback object that does nothing when invoked and always returns null.
 */
package com.dorrodor.addaccesspoint.viewmodel

import kotlin.jvm.functions.Function0

object InstallDestroyNoOp : Function0<Void?> {
	override fun invoke(): Void? {
		return null
	}
}
