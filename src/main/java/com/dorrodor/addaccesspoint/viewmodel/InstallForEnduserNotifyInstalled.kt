/*
 * Callback that forwards each invocation to notifyAccessPointInstalled on the given
 * InstallForEnduserViewModel.
 */
package com.dorrodor.addaccesspoint.viewmodel

internal class InstallForEnduserNotifyInstalled(private val viewModel: InstallForEnduserViewModel) : Function0<Unit> {
	override fun invoke() {
		viewModel.notifyAccessPointInstalled()
	}
}
