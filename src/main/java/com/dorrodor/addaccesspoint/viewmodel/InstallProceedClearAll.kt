/*
 * Callback that calls proceedWithClearAll on the wrapped InstallViewModel when invoked.
 */
package com.dorrodor.addaccesspoint.viewmodel

internal class InstallProceedClearAll(private val viewModel: InstallViewModel) : Function0<Unit> {
	override fun invoke() {
		viewModel.proceedWithClearAll()
	}
}
