/*
 * Loads, edits and saves a purchase form for a User, choosing installer or end-user behaviour from
 * AvailableFeaturesChecker.isInstallerMode. Loading and installer saving both go through
 * getUserAndOrganization, which fetches the profile as a map, converts it to a User and, when the
 * current role is an organization, also fetches that organization. The inherited item holds the
 * user being edited: getUser falls back to it when mapping fails, the end-user save replaces it,
 * and postCustomerToValidate reports it. Each successful profile fetch is also pushed to
 * updateSettingsUser.
 */
package com.dorrodor.digitalservices.viewmodel.purchaseform

import android.content.Context
import com.google.gson.Gson
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.organization.model.OrganizationDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.api.services.digitalservice.request.CustomerToValidateRequest
import com.brivemex.sdk.api.services.i18n.response.CountryDTO
import com.brivemex.sdk.api.services.i18n.response.ModelItemDTO
import com.dorrodor.business.mappers.toOrganization
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.editmodel.ModelEditItemListViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.handleCall

/**
 * The listener and onFatalError callbacks go straight to the base class, while updateSettingsUser
 * is called with every user this class fetches.
 */
class PurchaseFormListViewModel(
    user: User,
    listener: (List<ModelItem>) -> Unit,
    val updateSettingsUser: (user: User) -> Unit,
    onFatalError: () -> Unit
) :
    ModelEditItemListViewModel<User>(user, listener, onFatalError) {

    /**
     * All three services come from JWServicesFactory when the view model is built, and every load
     * and save call below reuses them.
     */
    private val allowListService = JWServicesFactory.AccessAutomation.allowListService
    private val userService = JWServicesFactory.userService
    private val organizationService = JWServicesFactory.AccessAutomation.organizationService

    /**
     * With no scId the form gets an empty map and no request is made. Otherwise it is filled from
     * the organization map for organization roles and from the user map for everyone else.
     */
    override fun loadItem(completion: ((Map<String, Any?>) -> Unit?)) {
        if (item.scId == null) {
            completion(emptyMap())
        } else {
            // Failures are not surfaced here: an error also completes with an empty map, so the
            // form simply starts blank.
            this.getUserAndOrganization(
                onSuccess = { _, userMap, _, organizationMap, isUserRoleOrganization ->
                    val resultMap = if (isUserRoleOrganization) organizationMap else userMap
                    completion(resultMap)
                },
                onError = { completion(emptyMap()) }
            )
        }

    }

    /**
     * A null country is sent as an empty string. In either mode a failed request completes with
     * null instead of throwing.
     */
    override fun loadFullModel(country: String?, completion: ((List<ModelItemDTO>?) -> Unit?)) {
        if (AvailableFeaturesChecker.isInstallerMode) {
            i18nService.getPurchaseModel(country ?: "")
                .handleCall(
                    { completion(it.item) },
                    { completion(null) })
        } else {
            i18nService.getPurchaseModelEndUser(country ?: "")
                .handleCall(
                    { completion(it.item) },
                    { completion(null) })
        }
    }

    /**
     * Country loading is taken unchanged from the inherited loadUserSupportedCountries.
     */
    override fun loadCountries(proceed: (MutableList<CountryDTO>) -> Unit?, onError: () -> Unit?) =
        loadUserSupportedCountries(proceed, onError)

    override fun customizeModel() {
        super.customizeModel()

        // This assigns readonly on every field, so email becomes read-only and every other field
        // becomes editable, even if super.customizeModel had locked it.
        fullModel.forEach {
            it.readonly = listOf("email").contains(it.name)
        }
    }

    override fun save(
        context: Context?,
        filteredMap: Map<String, Any?>,
        onSuccess: (item: User?) -> Unit?,
        onError: (Throwable?) -> Unit?
    ) {
        // These wrappers shadow the parameters, so the nullable-returning callbacks fit the
        // non-null callback types that the private helpers expect.
        val onSuccess: (User) -> Unit = { onSuccess(it) }
        val onError: (Throwable) -> Unit = { onError(it) }
        if (AvailableFeaturesChecker.isInstallerMode) {
            // Installer saving runs three requests in order: save the purchase model, re-fetch the
            // user and organization, then post the customer for validation. A failure at any step
            // goes to onError, and the later steps are skipped.
            businessModelService.savePurchaseModel(filteredMap)
                .handleCall(
                    {
                        getUserAndOrganization(
                            onSuccess = { user, _, organization, _, _ ->
                                postCustomerToValidate(
                                    user,
                                    organization,
                                    filteredMap,
                                    onSuccess,
                                    onError
                                )
                            },
                            onError = onError
                        )
                    },
                    onError
                )
        } else {
            // End-user saving edits the profile directly and then reads it back, so the stored
            // item is the server's copy and not the submitted map.
            @Suppress("UNCHECKED_CAST") userService.editUser(filteredMap as Map<String, Any>).handleCall(
                {
                    userService.getUserProfile(false).handleCall(
                        { userResponse ->
                            item = userResponse.item.toUser()
                            // The item is replaced before onSuccess runs, so the callback and
                            // later loads already see the updated user.
                            onSuccess(item)
                        },
                        onError
                    )
                },
                onError
            )
        }
    }

    /**
     * Each field comes first from the submitted map and otherwise from the organization
     * (organization role) or the user. A key that is missing or holds a non-String value falls
     * back: a map with city "Rome" over an organization city "Milan" gives "Rome", and no city key
     * gives "Milan".
     */
    private fun getPostCustomerToValidateRequest(
        user: User,
        organization: Organization?,
        userMap: Map<String, Any?>
    ): CustomerToValidateRequest {
        fun getUserMapStringValue(key: String): String? {
            return userMap[key] as? String?
        }

        // In this branch only firstName and lastName fall back to the user. If organization is
        // null, the remaining fields are set only by the map.
        return if (isUserRoleOrganization(user)) {
            CustomerToValidateRequest.create(
                email = getUserMapStringValue("email") ?: organization?.email,
                firstName = getUserMapStringValue("firstName") ?: user.firstName,
                lastName = getUserMapStringValue("lastName") ?: user.lastName,

                // Installer fields
                pec = getUserMapStringValue("PEC") ?: organization?.pec,
                sdi = getUserMapStringValue("SDI") ?: organization?.SDI,
                vat = getUserMapStringValue("pIva") ?: organization?.pIva,
                rsa = getUserMapStringValue("rsa") ?: organization?.rsa,

                // Installer address
                country = getUserMapStringValue("country") ?: organization?.selectCountry?.isoCountry,
                city = getUserMapStringValue("city") ?: organization?.city,
                zipCode = getUserMapStringValue("zipCode") ?: organization?.zipCode,
                street = getUserMapStringValue("street") ?: organization?.street,
                civicNumber = getUserMapStringValue("civicNumber") ?: organization?.civicNumber,

                scPhoneNumber = getUserMapStringValue("scPhoneNumber") ?: organization?.phoneNumber,

                lastPurchaseRights = organization?.lastPurchaseRights
            )
        } else {
            // For non-organization roles every fallback reads the user, and the country is the
            // user's own country value.
            CustomerToValidateRequest.create(
                email = getUserMapStringValue("email") ?: user.email,
                firstName = getUserMapStringValue("firstName") ?: user.firstName,
                lastName = getUserMapStringValue("lastName") ?: user.lastName,

                // Installer fields
                pec = getUserMapStringValue("PEC") ?: user.pec,
                sdi = getUserMapStringValue("SDI") ?: user.sdi,
                vat = getUserMapStringValue("pIva") ?: user.getpIva(),
                rsa = getUserMapStringValue("rsa") ?: user.rsa,

                // Installer address
                country = getUserMapStringValue("country") ?: user.country,
                city = getUserMapStringValue("city") ?: user.city,
                zipCode = getUserMapStringValue("zipCode") ?: user.zipCode,
                street = getUserMapStringValue("street") ?: user.street,
                civicNumber = getUserMapStringValue("civicNumber") ?: user.civicNumber,

                scPhoneNumber = getUserMapStringValue("scPhoneNumber") ?: user.phoneNumber,

                lastPurchaseRights = user.lastPurchaseRights
            )
        }
    }

    private fun postCustomerToValidate(
        user: User,
        organization: Organization?,
        userMap: Map<String, Any?>,
        onSuccess: (User) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val postCustomerToValidateRequest = getPostCustomerToValidateRequest(user, organization, userMap)
        // On success this reports the view model's current item, not the user passed in, and item
        // is not updated on this path.
        allowListService.postCustomerToValidate(postCustomerToValidateRequest).handleCall(
            { onSuccess(item) },
            onError
        )
    }

    /**
     * A user with no current role counts as not being an organization.
     */
    private fun isUserRoleOrganization(user: User): Boolean {
        val currentRole = user.getCurrentRole()
        return currentRole != null && currentRole.isOrganization()
    }

    /**
     * Success delivers, in order, the user, the raw user map, the organization, the organization
     * map and the role flag. Non-organization users get a null organization and an empty map
     * without a second request.
     */
    private fun getUserAndOrganization(
        onSuccess: (
            User,
            Map<String, Any?>,
            Organization?,
            Map<String, Any?>,
            Boolean
        ) -> Unit,
        onError: (Throwable) -> Unit
    ) {

        getUser(
            onSuccess = { user, userMap ->
                val isUserRoleOrganization = isUserRoleOrganization(user)
                if (isUserRoleOrganization) {
                    getOrganization(
                        user,
                        onSuccess = { organization, organizationMap ->
                            onSuccess(
                                user,
                                userMap,
                                organization,
                                organizationMap,
                                true
                            )
                        },
                        onError = onError
                    )
                } else {
                    onSuccess(user, userMap, null, emptyMap(), false)
                }
            },
            onError = onError
        )
    }

    private fun getUser(
        onSuccess: (
            User,
            Map<String, Any?>
        ) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The map is round-tripped through Gson into a UserDTO to get a typed User. The raw map is
        // passed on unchanged, so the form can read keys the DTO does not model.
        userService.getUserProfileAsMap().handleCall(
            { userResponse ->
                val userDTO = Gson().fromJson(Gson().toJson(userResponse.item), UserDTO::class.java)
                // Falls back to the current item when the profile can't be mapped
                val user = userDTO?.toUser() ?: item
                // This runs on every successful fetch, including the ones made by loadItem and by
                // installer saving.
                updateSettingsUser(user)
                onSuccess(user, userResponse.item)
            },
            onError
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun getOrganization(
        user: User,
        onSuccess: (
            organization: Organization?,
            organizationMap: Map<String, Any?>
        ) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Without an organization id on the current role, the call fails at once with a bare
        // Throwable and no request is made.
        val organizationId = user.getCurrentRole()?.organizationId
        if (organizationId == null) {
            onError(Throwable())
            return
        }
        organizationService.getOrganizationMap(organizationId).handleCall(
            { organizationResponse ->
                val organizationMap =
                    (organizationResponse.item as Map<String, Any?>).toMutableMap()
                // These copies expose the organization's email and phone under the form keys
                // "email" and "scPhoneNumber", which the request builder reads. The source keys
                // are kept, and a missing source leaves the new key null.
                organizationMap["email"] = organizationMap["emailAddress"]
                organizationMap["scPhoneNumber"] = organizationMap["phoneNumber"]
                // The typed organization is built from the unmodified response item and is null
                // when Gson yields null.
                val organization =
                    Gson().fromJson(Gson().toJson(organizationResponse.item), OrganizationDTO::class.java)
                        ?.toOrganization()
                // Callers receive a read-only copy of the adjusted map.
                onSuccess(organization, organizationMap.toMap())
            },
            onError
        )
    }

    override fun onVatServiceUnavailable(
        itemVatNumber: ModelItem,
        completion: ((Boolean, Boolean) -> Unit?)
    ) {
        // Installer mode, or a required VAT field, keeps the inherited handling.
        if (AvailableFeaturesChecker.isInstallerMode || itemVatNumber.isRequired) {
            super.onVatServiceUnavailable(itemVatNumber, completion)
        } else {
            // Otherwise the outage is cleared and the validation state is reset to null.
            // Completion then gets true plus the stored VIES result, so a null isValidVies yields
            // completion(true, false).
            itemVatNumber.isVatServiceUnavailable = false
            itemVatNumber.hasBeenValidated = null
            completion(true, itemVatNumber.isValidVies ?: false)
        }
    }
}
