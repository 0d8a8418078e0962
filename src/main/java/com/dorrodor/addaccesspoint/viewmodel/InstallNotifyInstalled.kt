/*
 * Callback that forwards each invocation to notifyAccessPointInstalled on the given
 * InstallViewModel.
 */
package com.dorrodor.addaccesspoint.viewmodel

internal class InstallNotifyInstalled(private val viewModel: InstallViewModel) : Function0<Unit> {
	override fun invoke() {
		viewModel.notifyAccessPointInstalled()
	}
}
