/*
 * Opens an organization's details screen by passing the Organization through the Intent as JSON.
 * startActivity serializes it with the shared gson, whose DateTime adapter lets Joda DateTime
 * fields round-trip. onCreate parses the same key back and pushes OrganizationDetailsFragment into
 * frame_container.
 */
package com.dorrodor.organization.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorrodor.R
import com.dorrodor.business.mappers.DateTimeGsonParser
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.menu.view.SCMenuLeftActivity
import org.joda.time.DateTime

class OrganizationDetailsActivity : SCMenuLeftActivity() {

    companion object {
        /**
         * Used both for writing and for reading, so both sides apply the same DateTime adapter.
         */
        val gson: Gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeGsonParser()).create()

        fun startActivity(context: Context?, item: Organization) {
            // With a null context the call does nothing.
            context?.let {
                val intent = Intent(it, OrganizationDetailsActivity::class.java)
                val bundle = Bundle()
                // The value is a JSON String, which is why onCreate can read it with getString
                // under the same key.
                bundle.putSerializable("Organization", gson.toJson(item))
                intent.putExtras(bundle)
                it.startActivity(intent)
            }
        }
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean = false
    override fun checkLocationBLEPermissions(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "Organization" key read here must match the one written in startActivity.
        val extras = intent.extras
        pushFragment(
            OrganizationDetailsFragment.instance(
                gson.fromJson(extras?.getString("Organization"), Organization::class.java)
            ),
            R.id.frame_container
        )
    }
}
