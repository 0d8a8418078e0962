/*
 * Lists timer profile archives in pages from the timeband service and maps each DTO to the
 * business model. It also supplies a blank archive for creation and deletes archives by id. The
 * base list view model drives these calls and shows the empty-state resources declared here.
 */
package com.dorrodor.timeband.viewmodel

import android.view.View
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.timeband.mappers.toBusiness
import com.dorrodor.timeband.model.TimerProfileArchive
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.handleCall

class TimerProfilesArchiveViewModel(listener: ((List<TimerProfileArchive>) -> Unit)? = null) : ModelListViewModel<TimerProfileArchive>(listener) {
	private val timebandService = JWServicesFactory.AccessAutomation.timebandService

	override var noItemsImage = R.drawable.ic_mn_timer_archive
	override var noItemsTitle = R.string.common_label_TIMEBAND_noItems_title
	override var noItemsDetails = R.string.common_label_TIMEBAND_noItems_details

	override val deleteItemMessage = R.string.common_label_TIMEBAND_delete_warning

	override var headerLayout = R.layout.timer_archive_header

	/**
	 * The add button is hidden in installer mode.
	 */
	override var fabButtonVisibility = if (AvailableFeaturesChecker.isInstallerMode) View.GONE else View.VISIBLE

	/**
	 * Both outcomes reset loadingPageIndex before calling completion. An error gives an empty list
	 * rather than null, so with page size 16, a failed request looks the same as an empty page.
	 */
	override fun loadPage(page: Int, completion: (items: List<TimerProfileArchive>?) -> Unit) {
		// 16 items per page
		timebandService.getTimerArchives(page, 16, searchQuery).handleCall(
			onSuccess = { list ->
				loadingPageIndex = null
				completion(list.page.items.map { dto -> dto.toBusiness() })
			},
			onError = {
				loadingPageIndex = null
				completion(listOf())
			}, connectionListener = connectionListener)
	}

	/**
	 * Every field is null or empty, so the archive has no id until it is saved.
	 */
	override fun createNew(): TimerProfileArchive {
		return TimerProfileArchive(id = null, name = null, lastUpdate = null, timeBands = listOf(),
			specialDays = listOf(), createdBy = null)
	}

	/**
	 * An archive without an id fails at once with a generic Throwable and makes no network call.
	 */
	override fun deleteItem(item: TimerProfileArchive, completion: (success: Boolean, error: Throwable?) -> Unit) {
		item.id?.let { id ->
			timebandService.deleteTimerArchive(id).handleCall(onSuccess = {
				completion(true, null)
			}, onError = { error ->
				completion(false, error)
			})
		} ?: completion(false, Throwable())
	}
}
