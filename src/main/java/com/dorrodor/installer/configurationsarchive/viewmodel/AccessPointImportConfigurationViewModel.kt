/*
 * Holds the state for importing a configuration file to an access point: the chosen access point
 * and an editable configuration name. Picking an item stores it and refreshes the bound site and
 * client fields. Its details are then fetched to fill in the site, and the fields are refreshed
 * again. upload sends the file under the selected access point's id and reports the result through
 * one callback.
 */
package com.dorrodor.installer.configurationsarchive.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.BR
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.utils.handleCall

import java.io.File

class AccessPointImportConfigurationViewModel(private val file: File,
                                              private val fileName: String): BaseObservable() {

    var selectedAccessPoint: AccessPoint? = null
    /**
     * "door.txt" becomes "door"; a name without the suffix stays unchanged.
     */
    var selectedName: String = fileName.removeSuffix(".txt")

    val onAccessPointSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            // A null or non-AccessPoint selection clears the current selection.
            selectedAccessPoint = selectedItem as? AccessPoint
            getSiteInfo()
        }
    }

    private fun getSiteInfo() {
        // Notified before the fetch, so the fields follow the new selection at once, even when the
        // early returns below skip the request.
        notifyPropertyChanged(BR.siteName)
        notifyPropertyChanged(BR.clientFullName)

        val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
        val accessPoint = selectedAccessPoint ?: return
        val scId = accessPoint.scId ?: return
        handleCall(accessPointService.getAccessPoint(scId),{
            // Changes the selected object in place; the bindable getters read through
            // selectedAccessPoint, so the notifications below pick up the new site.
            accessPoint.site = it.item.toAccessPointDetails().site
            notifyPropertyChanged(BR.siteName)
            notifyPropertyChanged(BR.clientFullName)
        },{})
    }

    @Bindable
    fun getSiteName(): String? {
        return selectedAccessPoint?.site?.name
    }

    @Bindable
    fun getClientFullName(): String? {
        return selectedAccessPoint?.site?.clientFullName
    }

    /**
     * Completion gets null on success and the error otherwise. An access point with an scId must
     * be selected first, or the non-null assertion throws before any request is made.
     */
    fun upload(completion: (error: Throwable?) -> Unit){
        val site = JWServicesFactory.AccessAutomation.accessPointService
        handleCall(site.uploadAccessPointConfiguration(
            accessPointId = selectedAccessPoint?.scId!!,
            file = file,
            fileName = fileName,
            configurationName = selectedName),{
            completion(null)
        },{
            completion(it)
        })
    }

}
