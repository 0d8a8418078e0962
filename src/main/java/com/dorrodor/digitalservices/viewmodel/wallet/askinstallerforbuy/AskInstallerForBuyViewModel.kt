/*
 * Backs a paged list of installers related to the current user, plus a purchase code shown through
 * data binding. loadPage asks the business model service for one page of related installers, maps
 * each DTO to a User and hands the result to the completion callback. The base list class supplies
 * the page size, the end-of-list flag and the items. isLoading is set true before each request and
 * false in both outcomes. purchaseCode shows a placeholder until loadPurchaseCode succeeds.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy

import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.dorrodor.BR
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.user.User
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall

class AskInstallerForBuyViewModel(
	val user: User,
	listener: (items: List<User>) -> Unit,
) : ModelListViewModel<User>(
	listener
) {
	private val businessModelService = JWServicesFactory.AccessAutomation.getBusinessModelService()

	var isLoading = false

	override var noItemsDetails: Int = 0

	@Bindable
	var purchaseCode: String = "---"
		set(value) {
			field = value
			notifyPropertyChanged(BR.purchaseCode)
		}
	fun loadPurchaseCode() {
		handleCall(
			JWServicesFactory.AccessAutomation.getBusinessModelService().getPurchaseCode(),
			{
				// The response item is cast to String, and the empty failure branch leaves the
				// placeholder in place.
				purchaseCode = it.item as String
			},
			{
			},
		)
	}
	override fun loadPage(page: Int, completion: (items: List<User>?) -> Unit) {
		isLoading = true
		val request = businessModelService.getRelatedInstallers(page, pageSize)
		handleCall(
			request,
			{ response ->
				isEndReached = SCUtils.isEndReached(response.page)
				isLoading = false
				val items = response.page.items
					.map { it as UserDTO }
					.map { it.toUser() }
				completion.invoke(items)
			},
			{ throwable: Throwable ->
				isEndReached = true
				isLoading = false
				// Only a failed first page reports an empty list. A failure on a later page never
				// calls completion, and the list is still marked as ended.
				if (page == 1) {
					completion.invoke(listOf())
				}
			},
		)
	}

	override fun createNew(): User {
		return User()
	}

	fun reload() {
		items.clear()
	}

	override fun deleteItem(item: User, completion: (success: Boolean, error: Throwable?) -> Unit) {
		//nothing for now
	}
}
