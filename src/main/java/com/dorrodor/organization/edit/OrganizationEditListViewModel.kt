/*
 * Edits an Organization through the generic model-edit list view model. It fetches an existing
 * organization as a raw map by scId, loads the organization field model for a country, adds import
 * checkboxes for new organizations and locks purchase-related fields, then saves by either
 * updating or creating. For an existing organization, the fetched map is also turned into an
 * Organization that replaces `item`, which the later save, lock and role checks read. The lock and
 * unlock rules combine the stored user's role status with the item's purchaseEnabled state.
 */
package com.dorrodor.organization.edit

import android.content.Context

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.organization.model.OrganizationDTO
import com.brivemex.sdk.api.services.i18n.response.CountryDTO
import com.brivemex.sdk.api.services.i18n.response.ModelItemDTO
import com.brivemex.sdk.api.services.user.request.ChangeRoleActiveSessionRequest
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.toOrganization
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.editmodel.ModelEditItemListViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall

/**
 * isTrial and sku are read only when save creates a new organization, and sku is sent only when
 * isTrial is true.
 */
class OrganizationEditListViewModel(
    organization: Organization,
    listener: (List<ModelItem>) -> Unit,
    onFatalError: () -> Unit,
    private val isTrial: Boolean?,
    private val sku: String?,
) : ModelEditItemListViewModel<Organization>(organization, listener, onFatalError) {

    override val itemCountry: ModelItem = countryCodeItem

    override fun loadItem(completion: (Map<String, Any?>) -> Unit?) {
        // A new organization has no scId and nothing to fetch, so completion gets an empty map and
        // item stays unchanged.
        if (item.scId == null) {
            completion(mapOf())
            return
        }

        handleCall(
            JWServicesFactory.AccessAutomation.organizationService.getOrganizationMap(item.scId!!),
            onSuccess = onSuccess@{
                // The response map is serialized back to JSON and parsed with
                // JWService.gsonWithDeserializersWithNulls into an OrganizationDTO; if that yields
                // null, item keeps its previous value.
                val dto = Gson().toJson(it.item).let { dtoJson ->
                    JWService.gsonWithDeserializersWithNulls.fromJson(dtoJson, OrganizationDTO::class.java)
                }
                item = dto?.run {
                    toOrganization()
                } ?: item
                // Completion receives the raw map, not the mapped Organization; on error it gets
                // an empty map, the same as for a new organization.
                completion(it.item)
            },
            onError = {
                completion(mapOf())
            }
        )
    }

    override fun loadFullModel(country: String?, completion: (List<ModelItemDTO>?) -> Unit?) {
        // A null country is sent as an empty string, and any failure reaches completion as null
        // rather than an empty list.
        handleCall(
            i18nService.getOrganizationModel(country ?: ""),
            onSuccess = {
                completion(it.item)
            },
            onError = {
                completion(null)
            }
        )
    }

    override fun loadCountries(proceed: (MutableList<CountryDTO>) -> Unit?, onError: () -> Unit?) {
        loadUserSupportedCountries(proceed, onError)
    }

    override fun customizeModel() {
        super.customizeModel()

        // The import checkboxes are added only when creating; the business-model checkbox also
        // needs that feature to be available.
        if (item.scId == null) {
            fullModel.add(organizationImportDataCheckBoxItem)
            if (AvailableFeaturesChecker.isBusinessModelAvailable) {
                fullModel.add(organizationImportBusinessModelDataCheckBoxItem)
            }
        }

        if (areFieldsLockedForPurchaseEnabled()) {
            // Every item's readonly is overwritten, so the listed fields become read-only and all
            // other fields are set to false, replacing flags set earlier.
            fullModel.forEach {
                val name = it.name
                it.readonly = listOf("rsa","countryCode","address","emailAddress","phoneNumber","pIva","SDI","PEC").contains(name)
            }
        }
    }

    override fun save(
        context: Context?,
        filteredMap: Map<String, Any?>,
        onSuccess: (Organization?) -> Unit?,
        onError: (Throwable?) -> Unit?,
    ) {
        // For example, a subsidiary of {id: "42", name: "X"} held as a LinkedTreeMap is sent as
        // "42"; a value of any other type, such as a plain id string, becomes null.
        val map = mutableMapOf<String, Any?>().apply {
            putAll(filteredMap)
            // Only the subsidiary id is sent, not the whole object
            val idSubsidiary = get("subsidiary")
            set("subsidiary", (idSubsidiary as? LinkedTreeMap<*,*>)?.get("id"))
        }

        // An existing organization is updated by scId, and on success item is replaced by the
        // organization the server returns.
        if (item.scId != null) {
            handleCall(
                JWServicesFactory.AccessAutomation.organizationService.saveOrganizations(item.scId ?: "", map),
                onSuccess = {
                    item = it.item.toOrganization()
                    onSuccess(item)
                },
                onError = { onError(it) }
            )
        } else {
            // A new organization is created enabled, with the AUTOMATION service and its
            // MANAGEMENT feature; the service value is the string "true" while the feature value
            // is the boolean true.
            map["enabled"] = true
            map["services"] = arrayListOf(
                mapOf(
                    "id" to "AUTOMATION",
                    "value" to "true",
                    "features" to arrayListOf(
                        mapOf(
                            "id" to "MANAGEMENT",
                            "value" to true
                        )
                    )
                )
            )
            // A null isTrial leaves out both keys; false sends isTrial without any sku.
            isTrial?.let {
                map["isTrial"] = it
                if (it) {
                    sku?.let { sku -> map["sku"] = sku }
                }
            }
            handleCall(
                JWServicesFactory.AccessAutomation.organizationService.createOrganizations(map),
                onSuccess = {
                    item = it.item.toOrganization()
                    onSuccess(item)
                },
                onError = { onError(it) }
            )
        }
    }

    /**
     * Returns the fresh profile or null on error, without writing it to Settings.
     */
    fun updateUser(completion: (User?) -> Unit){
        handleCall(
            JWServicesFactory.userService.getUserProfile(false),
            onSuccess = {
                completion(it.item.toUser())
            },
            onError = {
                completion(null)
            }
        )
    }

    private fun areFieldsLockedForPurchaseEnabled(): Boolean {
        val settings = Settings.get(SCApplication.getStaticInstance().applicationContext)
        val user = settings.user
        val userRoleStatus = UserRoleStatus.getUserRoleStatus(user)

        // Fields lock only when the user has buy rights and purchaseEnabled is ENABLED or PENDING.
        return userRoleStatus.permissions.hasBuyRights  && (
                item.purchaseEnabled == Organization.PurchaseEnabled.ENABLED ||
                item.purchaseEnabled == Organization.PurchaseEnabled.PENDING
            )
    }

    fun isUnlockFieldsButtonVisible(): Boolean {
        if (!AvailableFeaturesChecker.isBusinessModelAvailable) {
            return false
        }

        // PENDING is excluded here, so fields can be locked while no unlock button is shown.
        return areFieldsLockedForPurchaseEnabled() && item.purchaseEnabled == Organization.PurchaseEnabled.ENABLED && canDisablePurchaseEnabled()
    }

    private fun canDisablePurchaseEnabled(): Boolean {
        val settings = Settings.get(SCApplication.getStaticInstance().applicationContext)
        val user = settings.user

        // A missing user or role counts as not the owner.
        return user?.getCurrentRole()?.isOrganizationOwner == true
    }

    /**
     * The profile is stored in settings first, then the first role whose organizationId matches
     * item.scId is activated; with no match, onError(null) runs and no second call is made, though
     * settings already hold the refreshed user. On success, settings.user is replaced again with
     * the user the change call returns.
     */
    fun changeRoleActiveSession(settings: Settings, onSuccess: (UserRole) -> Unit, onError: (Throwable?) -> Unit) {
        handleCall(
            JWServicesFactory.userService.getUserProfile(false),
            onSuccess = { it ->
                val updatedUser = it.item.toUser()
                settings.user = updatedUser

                val currentRole = updatedUser.roles.firstOrNull { role -> role.organizationId == item.scId }
                    ?: return@handleCall onError(null)
                handleCall(
                    JWServicesFactory.userService.changeRoleActiveSession(ChangeRoleActiveSessionRequest(currentRole.scId, true)),
                    onSuccess = {
                        settings.user = it.item.user.toUser()
                        onSuccess(currentRole)
                    },
                    onError = { error ->
                        onError(error)
                    }
                )

            },
            onError = { error ->
                onError(error)
            }
        )
    }

}
