/*
 * Invoking it calls proceedWithClearAll on the held InstallViewModel, same as
 * InstallProceedClearAll.
 */
package com.dorrodor.addaccesspoint.viewmodel

internal class InstallProceedClearAllRetry(private val viewModel: InstallViewModel) : Function0<Unit> {
	override fun invoke() {
		viewModel.proceedWithClearAll()
	}
}
