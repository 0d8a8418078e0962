/*
 * Fetches the user's third-party home assistants from the access-automation service, groups them
 * by provider, and feeds the adapter a flat array of (count, first assistant) pairs. Every
 * provider without assistants gets a zero-count placeholder. mapProviderItems is shared state. The
 * fetch rebuilds it, and addMissingHomeAssistantToList reads it to decide which providers to pad,
 * so it must be filled before padding. Service outcomes and adapter taps go back to the view
 * through Listener.
 */
package com.dorrodor.settings.viewmodel

import androidx.databinding.BaseObservable

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.toHomeAssistantList
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.homeassistant.HomeAssistant
import com.dorrodor.business.model.homeassistant.Provider
import com.dorrodor.settings.adapter.HomeAssistantAdapter
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.handleCall

import java.util.ArrayList
import java.util.LinkedHashMap

class ThirdPartySyncViewModel(val listener: Listener) : BaseObservable() {

    /**
     * LinkedHashMap keeps providers in the order groupBy first met them, and that order becomes
     * the adapter row order.
     */
    val mapProviderItems = LinkedHashMap<Provider, List<HomeAssistant>>()
    /**
     * The first lambda forwards a tapped provider to open a session, and the second forwards it to
     * open settings.
     */
    val adapter = HomeAssistantAdapter({
        listener.openHomeAssistantSession(it)
    }, {
        listener.openSettingsAssistant(it)
    })

    fun sync() {
        handleCall(JWServicesFactory.AccessAutomation.homeAssistantService.forceSync(), {
            listener.onSuccess()
        }, {
            listener.onError()
        })
    }

    fun getHomeAssistantList() {
        // Each call starts with an empty tmp. On failure it stays empty, so the adapter then shows
        // only placeholders.
        var tmp: ArrayList<Pair<Int, HomeAssistant>> = arrayListOf()
        handleCall(JWServicesFactory.AccessAutomation.homeAssistantService.getThirdPartyList(), {
            val list = it.items.toHomeAssistantList()
            mapProviderItems.clear()
            if (list.isNotEmpty()) {
                list.groupBy{it.provider}.forEach {
                    // The null-provider group is skipped, so it is neither mapped nor listed. For
                    // providers [A, A, null], the map is {A: 2 items} and tmp is [(2, first A)].
                    mapProviderItems.put(it.key ?: return@forEach, it.value)
                    tmp.add(Pair(it.value.size, it.value.first()))
                }
                adapter.itemsFlat = addMissingHomeAssistantToList(tmp)
            } else {
                adapter.itemsFlat = addMissingHomeAssistantToList(tmp)
            }
            adapter.notifyDataSetChanged()
            listener.hideLoader()
        }, {
            listener.hideLoader()
            // Clearing the map before padding turns every provider into a zero-count placeholder.
            mapProviderItems.clear()
            adapter.itemsFlat = addMissingHomeAssistantToList(tmp)
            adapter.notifyDataSetChanged()
        })
    }

    // Adds an empty placeholder entry for every provider that has no assistants yet
    private fun addMissingHomeAssistantToList(tmp: ArrayList<Pair<Int, HomeAssistant>>): Array<Pair<Int, HomeAssistant>> {
        // Missing providers are appended after the found ones, in enum declaration order. If
        // values are [X, Y, Z] and only Y is mapped, the result is [(n, Y), (0, X), (0, Z)].
        for (elem in Provider.values()) {
            if (!mapProviderItems.containsKey(elem)) {
                tmp.add(Pair(0, HomeAssistant().apply {
                    provider = elem
                }))
            }
        }
        // The caller's tmp list is extended in place as well as copied into the returned array.
        return tmp.toTypedArray()
    }

    /**
     * Builds three sample GOOGLE_HOME_ASSISTANT entries and stores them in mapProviderItems. It
     * returns a single (3, first entry) pair, padded with placeholders for the other providers.
     */
    private fun createFakeHomeAssistantList(): Array<Pair<Int, HomeAssistant>> {
        val list = arrayOf(HomeAssistant().apply {
            mobileId = SCSecKeysManager.getMobileId()
            mobileName = "Google Home Cucina"
            provider = Provider.GOOGLE_HOME_ASSISTANT
            lastUsage = "2020-03-16T14:40:02.188Z"
        }, HomeAssistant().apply {
            mobileId = "2f4jg34Ed"
            mobileName = "Google Home Terrazzo"
            provider = Provider.GOOGLE_HOME_ASSISTANT
            lastUsage = "2020-02-16T14:40:02.188Z"
        }, HomeAssistant().apply {
            mobileId = "2f4jg34Ed"
            mobileName = "Google Home Salotto"
            provider = Provider.GOOGLE_HOME_ASSISTANT
            lastUsage = "2020-01-16T14:40:02.188Z"
        })
        val listFin = list.toList()
        mapProviderItems.put(Provider.GOOGLE_HOME_ASSISTANT, listFin)
        var tmp : ArrayList<Pair<Int, HomeAssistant>> = arrayListOf()
        tmp.add(Pair(listFin.size, listFin.first()))
        return addMissingHomeAssistantToList(tmp)
    }

    /**
     * On success it maps the profile to a user, marks it configured, and stores it in the
     * application settings before calling callback(true). On failure it only calls
     * callback(false).
     */
    fun doCallGetUserProfile(callback: (Boolean) -> Unit) {
        handleCall(JWServicesFactory.userService.getUserProfile(false), {
            val user = it.item.toUser()
            val settings = SCApplication.getStaticInstance().getSettings()
            user.isConfigured = true
            settings.user = user
            callback(true)
        }, {
            callback(false)
        })
    }

    interface Listener {
        fun hideLoader()
        fun openHomeAssistantSession(provider: Provider)
        fun openSettingsAssistant(provider: Provider)
        fun onSuccess()
        fun onError()
    }
}
