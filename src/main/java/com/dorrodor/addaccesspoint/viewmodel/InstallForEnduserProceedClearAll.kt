/*
 * Callback that calls proceedWithClearAll on the wrapped InstallForEnduserViewModel when invoked.
 */
package com.dorrodor.addaccesspoint.viewmodel

internal class InstallForEnduserProceedClearAll(private val viewModel: InstallForEnduserViewModel) : Function0<Unit> {
	override fun invoke() {
		viewModel.proceedWithClearAll()
	}
}
