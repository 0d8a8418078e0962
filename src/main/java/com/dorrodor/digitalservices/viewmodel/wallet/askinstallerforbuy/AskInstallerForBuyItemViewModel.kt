/*
 * Exposes one related installer User to a data-bound list card: name, phone and email come
 * straight from the wrapped item, and each contact field has a visibility flag that is false when
 * its value is null or blank.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.askinstallerforbuy

import androidx.databinding.Bindable
import com.dorrodor.business.model.user.User
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel

class AskInstallerForBuyItemViewModel(
	user: User,
) : CardViewModel<User>(
	user
) {

	@get:Bindable
	val installerName: String?
		get() = item.fullName
	@get:Bindable
	val isPhoneNumberVisible: Boolean
		get() = !item.phoneNumber.isNullOrBlank()
	@get:Bindable
	val phoneNumber: String?
		get() = item.phoneNumber

	@get:Bindable
	val isEmailVisible: Boolean
		get() = !item.email.isNullOrBlank()
	@get:Bindable
	val email: String?
		get() = item.email
}
