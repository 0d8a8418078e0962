/*
 * Drives a data-bound form that assigns a quantity of the given product type to an end user,
 * identified by email together with a purchase code. The quantity starts at 1 and changes only
 * through the increase and decrease methods. Each change refreshes the quantity text and both
 * button visibilities. canAssign gates the form, and assign sends the request and reports null on
 * success or the error.
 */
package com.dorrodor.digitalservices.viewmodel.wallet

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.digitalservice.request.AssignmentCreateRequest
import com.dorrodor.BR
import com.dorrodor.business.mappers.digitalservice.toSCProductTypeDTO
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall

class InstallerAssignItemToEndUserViewModel(private val businessItemCommon: SCProductCommon, private val maxQuantity: Int) : BaseObservable() {

    var email: String? = null
    var purchaseCode: String? = null

    /**
     * The setter does not clamp. The visibility flags keep the bounds instead: with maxQuantity 3,
     * increase hides at 3 and decrease hides at 1.
     */
    private var quantity = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.quantity)
            notifyPropertyChanged(BR.increaseVisible)
            notifyPropertyChanged(BR.decreaseVisible)
        }

    @Bindable
    fun getQuantity() = quantity.toString()

    @Bindable
    fun isIncreaseVisible() = quantity < maxQuantity

    @Bindable
    fun isDecreaseVisible() = quantity > 1

    fun increaseQuantity() {
        quantity += 1
    }

    fun decreaseQuantity() {
        quantity -= 1
    }

    /**
     * With maxQuantity below 1 the range is empty, so this is always false.
     */
    fun canAssign() = SCUtils.isEmailValid(email) && !purchaseCode.isNullOrBlank() && quantity in 1..maxQuantity

    fun assign(completion: (Throwable?) -> Unit) {

        // assign sends the current fields as they stand without calling canAssign. The type is
        // null if the item has none.
        val assignCall = AssignmentCreateRequest(email, purchaseCode, businessItemCommon.type?.toSCProductTypeDTO(), quantity)
        JWServicesFactory.AccessAutomation.businessModelService.createAssignment(assignCall).handleCall(
            { completion(null) },
            { completion(it) }
        )
    }
}
