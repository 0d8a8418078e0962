/*
 * Base view model for digital-service screens, wrapping business-model-service calls for the cart,
 * its item count and trials, along with a user-profile fetch, each made through handleCall with a
 * success branch and a failure branch. doCallGetCart and doCallGetTotalItems write their results
 * into scCart, hasFinalizeCartError and totalItemCount before calling back, so callers can read
 * those fields inside their completion. Subclasses supply items and the empty-list icon and title,
 * while emptyCollectionVisibility notifies data binding when it changes.
 * mergeItemAndEnterpriseItem lets a subclass fold an enterprise entry into its matching normal
 * entry within a list.
 */
package com.dorrodor.digitalservices.viewmodel.common

import androidx.databinding.Bindable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.brivemex.sdk.api.services.digitalservice.request.StartTrialRequest
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.mappers.digitalservice.toSCCart
import com.dorrodor.business.model.digitalservice.SCCart
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.merge
import com.dorrodor.business.model.digitalservice.SCProductVariant
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.user.User
import com.dorrodor.common.viewmodel.SCViewModelWithoutContext
import com.dorrodor.common.viewmodel.ViewModelActionListener
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.utils.handleCall

open class BusinessServiceCommonViewModel : SCViewModelWithoutContext<ViewModelActionListener>(null) {

    /**
     * Set only by doCallGetCart; null after any failure that did not end in a newly created cart.
     */
    var scCart: SCCart? = null

    /**
     * Holds a view visibility value, and each assignment notifies binding even when the value is
     * unchanged.
     */
    @Bindable
    var emptyCollectionVisibility: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.emptyCollectionVisibility)
        }

    /**
     * Set to true only when getTotalPriceCart fails with FINALIZE_CART_ERROR. The other failure
     * paths set it back to false, while a successful getTotalPriceCart leaves it as it was.
     */
    var hasFinalizeCartError = false
        private set

    open val items: List<SCProductCommon> = listOf()

    /**
     * Last count from doCallGetTotalItems, or 0 if that call failed.
     */
    var totalItemCount: Int = 0
        private set

    @get:Bindable
    open val iconEmptyList: Int
        get() = R.drawable.ic_mn_users

    @get:Bindable
    open val titleEmptyList: Int
        get() = R.string.common_label_orderDetails_NO_ITEMS

    /**
     * Treats the regular and enterprise priority tech support types alike.
     */
    internal fun isPriorityTech(item: SCProductCommon): Boolean {
        return item.type == SCServiceType.PRIORITY_TECH_SUPPORT || item.type == SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE
    }

    /**
     * Protected and mutable, so a subclass can swap in another service.
     */
    protected var businessModelService: BusinessModelServiceDao = JWServicesFactory.AccessAutomation.businessModelService

    /**
     * On every path, success or failure, scCart is updated and then onGetCartComplete is called
     * exactly once.
     */
    fun doCallGetCart(onGetCartComplete: () -> Unit) {
        handleCall(
                businessModelService.getTotalPriceCart(),
                { response ->
                    scCart = response.item.toSCCart()
                    onGetCartComplete()
                },
                {
                    // A failure that is not a ResponseException has no error code and falls
                    // through to the else branch.
                    when ((it as? ResponseException)?.jwErrorCode) {
                        // A missing cart is not treated as an error: a new one is created, and
                        // scCart is set to it, or to null if creation also fails.
                        ErrorCode.CART_NOT_FOUND -> {
                            // no pending cart - create new one
                            handleCall(
                                    businessModelService.createCart(),
                                    { response ->
                                        scCart = response.item.toSCCart()
                                        hasFinalizeCartError = false
                                        onGetCartComplete()
                                    },
                                    {
                                        scCart = null
                                        hasFinalizeCartError = false
                                        onGetCartComplete()
                                    }
                            )
                        }
                        ErrorCode.FINALIZE_CART_ERROR -> {
                            scCart = null
                            hasFinalizeCartError = true
                            onGetCartComplete()
                        }
                        else -> {
                            scCart = null
                            hasFinalizeCartError = false
                            onGetCartComplete()
                        }
                    }
                }
        )
    }

    /**
     * Only reports the result; nothing is stored on the view model, and a failure gives null.
     */
    fun updateUser(completion: (User?) -> Unit ) {
        handleCall(
                JWServicesFactory.userService.getUserProfile(),
                {
                    val user = it.item.toUser()
                    completion(user)
                },
                {
                    completion(null)
                }
        )
    }

    fun doCallGetTotalItems(completion: (Int) -> Unit) {
        handleCall(
                businessModelService.getTotalItemsOnCart(),
                { response ->
                    totalItemCount = response.item.count
                    completion(totalItemCount) },
                {
                    totalItemCount = 0
                    completion(0)
                }
        )
    }

    /**
     * A missing type or SKU fails at once with a bare Throwable and makes no request.
     */
    fun startTrial(productType: SCServiceType?, variant: SCProductVariant?, completion: ((Boolean, Throwable?) -> Unit)) {
        val sku = variant?.sku
        if (productType == null || sku == null) {
            completion(false, Throwable())
        } else {
            handleCall(
                    businessModelService.startTrial( StartTrialRequest(sku, productType.value) ),
                    {
                        completion(true, null)
                    },
                    {
                        completion(false, it)
                    }
            )
        }
    }

    /**
     * Computed from settings.user each time it is read.
     */
    val userRoleStatus: UserRoleStatus
        get() = UserRoleStatus.getUserRoleStatus(settings.user)

    /**
     * Looks at only the first item of each type. For example, [A normal, B enterprise, C] becomes
     * [A, C] with B merged into A. If either type is missing, the list stays unchanged.
     */
    internal fun <T : SCProductCommon> MutableList<T>.mergeItemAndEnterpriseItem(
            normalType: SCServiceType, enterpriseType: SCServiceType) {
        val subItem = firstOrNull { it.type == normalType }
        val enterpriseItem = firstOrNull { it.type == enterpriseType }
        if (subItem == null || enterpriseItem == null) {
            return
        }

        // Removes by identity, so only that one instance goes and any equal copies stay in the
        // list.
        removeAll { it === enterpriseItem }
        subItem.merge(enterpriseItem)
    }
}
