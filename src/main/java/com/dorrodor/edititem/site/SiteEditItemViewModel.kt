/*
 * Holds a site being edited, updates it from the client and address autocompletes, and saves it
 * through the site service. Picking an address resets the site's address fields, refreshes the
 * bound address property and passes the site to an optional callback. save copies the fields into
 * a SiteRequest on a new thread. On success it replaces item with the server's version and stores
 * it in the local database before calling the listener.
 */
package com.dorrodor.edititem.site

import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.SiteServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.site.SiteRequest
import com.dorrodor.BR
import com.dorrodor.business.mappers.toDBSite
import com.dorrodor.business.mappers.toSite
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.asAddressInformation
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.model.installer.Client
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.database.DataBase
import com.dorrodor.edititem.EditItemViewModel
import com.dorrodor.utils.handleCall

class SiteEditItemViewModel(site: Site,
                                           private val updateArgumentsForAddress: ((AddressInformation) -> Unit)? = null) :
		EditItemViewModel<Site>(site) {

	private val siteService: SiteServiceDao = JWServicesFactory.AccessAutomation.siteService

	val onClientSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
		override fun onItemSelected(selectedItem: SCGenericModel?) {
			// A selection that is null or not a Client clears the client.
			item.client = selectedItem as? Client
		}
	}

	val onAddressSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
		override fun onItemSelected(selectedItem: SCGenericModel?) {
			item.reset(selectedItem as? AddressInformation)
			// Refresh the bound address
			notifyPropertyChanged(BR.address)

			// Fetch of the new arguments for the address autocomplete pop-in
			updateArgumentsForAddress?.invoke(item)
		}
	}

	/**
	 * A site without a server id has not been saved yet.
	 */
	override fun isNew(): Boolean {
		return item.scId == null
	}

	/**
	 * This is recomputed from item on each read, so bound views see a change only after
	 * notifyPropertyChanged.
	 */
	@get:Bindable
	val address: AddressInformation?
		get() = item.asAddressInformation()

	override fun save(listener: (error: Throwable?) -> Unit) {
		Thread {
			val request = SiteRequest()
			request.id = item.scId
			request.name = item.name
			request.description = item.description
			request.latitude = item.latitude
			request.longitude = item.longitude
			request.street = item.street
			// Only the country's ISO code is sent.
			request.addressCountry = item.selectCountry?.isoCountry
			request.addressString = item.addressString
			request.civicNumber = item.civicNumber
			request.city = item.city
			request.zipCode = item.zipCode
			request.client = item.client?.scId
			request.accessPointList = item.accessPointList

			// Stringify the address if necessary
			request.refreshAddressStringIfNecessary()

			// Save the site
			siteService.saveSite(request).handleCall(
					onSuccess = { siteResponse ->
						item = siteResponse.item.toSite()
						DataBase.siteDao.insertOrUpdate(item.toDBSite())
						listener(null)
					},
					onError = listener
			)

		}.start()
	}

	/**
	 * Only a non-blank name is required, and client and address may stay empty.
	 */
	override fun isValid(): Boolean {
		return !item.name.isNullOrBlank()
	}
}
