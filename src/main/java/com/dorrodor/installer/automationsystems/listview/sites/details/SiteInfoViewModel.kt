/*
 * Shows one site's details to data-bound views and starts the actions they offer: email, dial, map
 * navigation and picture upload. updateItem fetches the site from the remote site service, saves
 * it to the local database and rebuilds accessPoints from the response. If the fetch fails,
 * accessPoints is refilled from the database cache instead. Either way the listener runs
 * afterwards. Once path is set, image shows it instead of the site's stored picture.
 */
package com.dorrodor.installer.automationsystems.listview.sites.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBSite
import com.dorrodor.business.mappers.toSite
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.components.toFormattedPhoneNumber
import com.dorrodor.database.DataBase
import com.dorrodor.installer.automationsystems.listview.common.details.InfoViewModel
import com.dorrodor.utils.UploadLimitUtils
import com.dorrodor.utils.handleCall
import java.io.File

class SiteInfoViewModel(site: Site, listener: () -> Unit) : InfoViewModel<Site>(site, emptyList(), listener) {

    var path: String? = null

    private val siteService = JWServicesFactory.AccessAutomation.siteService

    override val name
        get() = item.name

    @get:Bindable
    val client
        get() = item.clientFullName

    @get:Bindable
    val address
        get() = item?.addressString

    @get:Bindable
    val email
        get() = item.client?.email

    // A locally picked picture takes precedence over the site's stored one
    val image
        get() = path ?: item.picture

    override fun updateItem() {
        // item.scId must be non-null, or the !! throws before any request is sent. On success
        // notifyChange makes every bound getter read the replaced item again.
        siteService.getSite(item.scId!!).handleCall({ response ->
            item = response.item.toSite()
            DataBase.siteDao.insertOrUpdate(item.toDBSite())
            accessPoints.clear()
            // A null access point list from the response gives an empty list rather than an error.
            accessPoints.addAll((response.item.accessPointList ?: emptyArray()).map { it.toAccessPoint() })
            notifyChange()
            listener?.invoke()
        }, {
            // Fall back to the access points cached in the database
            accessPoints.clear()
            // The cached rows come back as nullable elements, and !! expects none of them to be
            // null.
            accessPoints.addAll(DataBase.accessPointDao.getAllBySiteId(item.scId!!).map { it!!.toAccessPoint() })
            listener?.invoke()
        })
    }

    fun sendEmail(context: Context){
        item.client?.email?.let {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/html"

            // EXTRA_EMAIL takes an array of recipients, here just the client's address. The
            // chooser has no title, and nothing happens if the client has no email.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
            context.startActivity(Intent.createChooser(emailIntent, null))
        }
    }

    fun uploadPicture(file: File, listener: () -> Unit) {
        // A site without scId cannot be uploaded to, so the listener is called at once and the
        // caller is not left waiting.
        if (item.scId == null) listener()
        item.scId?.let {
            // The file is shrunk to the SitePicture limit before upload, and the listener runs on
            // both success and failure.
            UploadLimitUtils.resize(file, UploadLimitUtils.MaxSizes.SitePicture) { compressedImage ->
                siteService.uploadPicture(it, compressedImage).handleCall({ listener() }, { listener() })
            }
        }
    }

    val phoneNumber: String
        get() = item.client?.phoneNumber.toFormattedPhoneNumber().orEmpty()

    fun call(context: Context){
        item.client?.phoneNumber?.let {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null)))
        }
    }

    fun navigate(context: Context){
        item.latLng?.run {
            // For coordinates 45.1 and 9.2 the URI becomes google.navigation:q=45.1,9.2. The
            // intent is sent only when the site has latLng.
            val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.`package` = "com.google.android.apps.maps"
            context.startActivity(mapIntent)
        }

    }

    override val detailType
        get() = R.string.common_label_AUTOMATIONS_SITES
}
