/*
 * Manages editing of the signed-in user's profile on top of the generic model editor. The profile
 * is fetched as a raw map, converted into a User, and stored in item and in Settings through
 * updateSettingsUser. The signup model is loaded for the chosen country, and customizeModel then
 * sets which fields are read-only from the user's role and purchase state. Saving first sends the
 * edits, then re-fetches the profile, and reloads purchased features only when the country
 * changed. onConfiguredListener is told when configuration ends, whether that happens
 * automatically, after a save, or because no countries are available.
 */
package com.dorrodor.editmodel.user

import android.content.Context

import com.google.gson.Gson
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.api.services.i18n.response.CountryDTO
import com.brivemex.sdk.api.services.i18n.response.ModelItemDTO
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.editmodel.ModelEditItemListViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.handleCall
import com.dorrodor.utils.Settings

/**
 * When automaticallyGoOnIfValid is true, the first model load can end configuration with no user
 * action, provided the item is valid and its VAT number is verified.
 */
class UserEditItemListViewModel(
    user: User,
    listener: (List<ModelItem>) -> Unit,
    val updateSettingsUser: (u: User) -> Unit,
    val refreshLeftMenu: () -> Unit,
    onFatalError: () -> Unit,
    private var automaticallyGoOnIfValid: Boolean = false
) : ModelEditItemListViewModel<User>(user, listener, onFatalError) {

    /**
     * The automatic flag is true only on the auto-continue path in loadFullModel; updateItems and
     * save pass false.
     */
    interface OnConfiguredListener {
        fun onConfigured(user: User, automatic : Boolean)
    }
    var onConfiguredListener: OnConfiguredListener? = null
    /**
     * Cleared after a model load that does not auto-continue; when auto-continue fires, the early
     * return leaves it true.
     */
    var firstLoad: Boolean = true

    private val userService = JWServicesFactory.userService

    override fun loadItem(completion: (Map<String, Any?>) -> Unit?) {
        // A user without scId has no server profile, so the form starts from an empty map.
        if (item.scId == null) {
            completion.invoke(mapOf())
            return
        }

        userService.getUserProfileAsMap().handleCall({
            // The untyped map is turned into UserDTO by serializing it to JSON and parsing it
            // back; if toUser yields null, item and the settings user stay unchanged, but
            // completion still receives the raw map.
            val json = Gson().toJson(it.item)
            val userDTO = Gson().fromJson<UserDTO>(json, UserDTO::class.java)
            userDTO?.let {
                val u = it.toUser()
                u?.let {
                    updateSettingsUser.invoke(it)
                    item = u
                }

            }
            // Assumes the response is a map with String keys and hands the form a mutable copy.
            completion.invoke((it.item as Map<String, Any>).toMutableMap())
        },
            {
                completion.invoke(mapOf())
            })
    }

    /**
     * Se la lista delle nazioni è vuota non carica nulla e notifica il listener
     */
    override fun updateItems(page: Int) {
        if (countries.isEmpty()) {
            onConfiguredListener?.onConfigured(item, false)
            return
        }
        super.updateItems(page)
    }

    override fun loadFullModel(country: String?, completion: (List<ModelItemDTO>?) -> Unit?) {
        // A null country is sent as an empty string; the second argument is true only outside
        // installer mode.
        i18nService.getSignupModel(country ?: "", !AvailableFeaturesChecker.isInstallerMode()).handleCall({ r ->
            completion.invoke(r.item)

            /**
             * Se automaticallyGoOnIfValid È attivo
             * Se è il primo caricamento
             * ed è valido
             * ed è validato da VIES
             *
             * invoca il callback dell'avvenuta conclusione della configurazione
             */

            if (firstLoad && automaticallyGoOnIfValid && isValid() && item.isVatVerified) {
                // The return skips the firstLoad reset below, so after an automatic continue later
                // loads can still trigger this check.
                onConfiguredListener?.onConfigured(item, true)
                return@handleCall
            }
            firstLoad = false
        }, {
            completion.invoke(null)
        })
    }

    override fun loadCountries(proceed: (MutableList<CountryDTO>) -> Unit?, onError: () -> Unit?) {
        loadUserSupportedCountries(proceed, onError)
    }

    override fun customizeModel() {
        super.customizeModel()
        fullModel.removeIf { it.name == "username" }

        // Only fills a default in installer mode for Italy, and keeps any existing
        // directFaacClient value.
        if (AvailableFeaturesChecker.isInstallerMode() && getCountry(false) == "IT" && !map.containsKey("directFaacClient")) {
            map["directFaacClient"] = false
        }

        // The user counts as an owner subuser when the role whose scId equals roleConfigurationId
        // has an organizationId; with no matching role this is false.
        val isOwnerSubuser = item.roles.firstOrNull { it.scId == item?.roleConfigurationId }?.organizationId != null

        // Each branch rewrites readonly on every field, replacing earlier flags. For example,
        // email is read-only in all three cases, while firstName is editable in each.
        if (isOwnerSubuser) {
            fullModel.forEach {
                it.readonly = it.name !in arrayListOf("username", "firstName", "lastName", "scPhoneNumber", "address")
            }
        }
        else if (areFieldsLockedForPurchaseEnabled()) {
            fullModel.forEach {
                it.readonly = it.name in arrayListOf("rsa", "country", "address", "email", "scPhoneNumber", "pIva", "SDI", "PEC")
            }
        }
        else {
            fullModel.forEach {
                it.readonly = it.name in arrayListOf("email")
            }
        }
    }

    /**
     * Salva l'utente modificato
     *
     * 1. Viene effettuata la query per l'editing dell'utente
     * 2. Viene fatta una nuova query al server e si recupera il nuovo utente
     * 3. Se è cambiata la nazione dell'utente
     *   - viene invocata la funzione @see PurchasedFeatures.loadFeatures
     *   - che aggiorna le feature disponibili
     * 4. In caso non sia cambiata la nazione
     *   - NON viene effettuata nessuna nuova chiamata al server
     */
    override fun save(
        context: Context?,
        filteredMap: Map<String, Any?>,
        onSuccess: (u: User?) -> Unit?,
        onError: (Throwable?) -> Unit?
    ) {
        // The country saved in Settings is compared with the model's current country, so changing
        // "IT" to "FR" makes updateFeatures true.
        val previousUser = Settings.get(context).user
        var updateFeatures = (previousUser?.country != getCountry(false))
        // The edit and the profile reload run one after the other, and a failure in either goes to
        // onError.
        userService.editUser(filteredMap as Map<String, Any>).handleCall({
            userService.getUserProfile(false).handleCall({
                item = it.item.toUser()
                if (updateFeatures) {
                    // The callbacks run once loadFeatures completes, whatever its two results are,
                    // and only this path refreshes the left menu.
                    PurchasedFeatures.loadFeatures { _, _ ->
                        onSuccess.invoke(item)
                        onConfiguredListener?.onConfigured(item, false)
                        refreshLeftMenu.invoke()
                    }
                } else {
                    onSuccess.invoke(item)
                    onConfiguredListener?.onConfigured(item, false)
                }
            }, {
                onError.invoke(it)
            })
        }, {
            onError.invoke(it)
        })
    }

    override fun onVatServiceUnavailable(
        itemVatNumber: ModelItem,
        completion: (Boolean, Boolean) -> Unit?
    ) {
        // Outside installer mode, an optional VAT field does not block progress when the VAT
        // service is down. The unavailable flag and validation state are cleared, and completion
        // gets true plus the VIES result, which defaults to false.
        if (!AvailableFeaturesChecker.isInstallerMode() && !itemVatNumber.isRequired) {
            itemVatNumber.isVatServiceUnavailable = false
            itemVatNumber.hasBeenValidated = null
            completion.invoke(
                true,
                itemVatNumber.isValidVies ?: false
            )
        } else {
            super.onVatServiceUnavailable(itemVatNumber, completion)
        }
    }

    override fun checkPageIndex(): Boolean {
        return false
    }

    /**
     * Recupera l'utente aggiornato dal server
     */
    fun updateUser(completion: (u: User?) -> Unit) {
        // Unlike save, this leaves item unchanged and yields null on failure.
        userService.getUserProfile( false).handleCall( {
            completion.invoke(it.item.toUser())
        }, {
            completion.invoke(null)
        })
    }

    /**
     * Returns true only in installer mode, for a non-organization role with buy rights whose
     * purchase state is ENABLED or PENDING.
     */
    private fun areFieldsLockedForPurchaseEnabled(): Boolean {
        if (!AvailableFeaturesChecker.isInstallerMode()) { return false }

        if (item.getCurrentRole()?.isOrganization() == true) {
            return false
        }

        val buyRights = UserRoleStatus.getUserRoleStatus(item).permissions.hasBuyRights
        val purchaseEnable = item.purchaseEnabled == User.PurchaseEnabled.ENABLED || item.purchaseEnabled == User.PurchaseEnabled.PENDING
        return buyRights && purchaseEnable
    }

    fun isUnlockFieldsButtonVisible(): Boolean {
        if (!AvailableFeaturesChecker.isBusinessModelAvailable()) {
            return false
        }
        // PENDING locks the fields but hides the unlock button, which also needs the business
        // model to be available.
        return areFieldsLockedForPurchaseEnabled() && item.purchaseEnabled == User.PurchaseEnabled.ENABLED
    }
}
