/*
 * Invoking it calls proceedWithClearAll on the held InstallForEnduserViewModel, just like
 * InstallForEnduserProceedClearAll.
 */
package com.dorrodor.addaccesspoint.viewmodel

internal class InstallForEnduserProceedClearAllRetry(private val viewModel: InstallForEnduserViewModel) : Function0<Unit> {
	override fun invoke() {
		viewModel.proceedWithClearAll()
	}
}
