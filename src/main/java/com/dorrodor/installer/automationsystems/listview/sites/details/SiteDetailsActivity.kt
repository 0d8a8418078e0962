/*
 * Shows the details of one site. instance() writes the Site as a Gson JSON string into the intent
 * extras, keyed by the class's simple name. onCreate reads that string back and pushes a
 * SiteDetailsFragment into frame_container. A back press stops here when
 * backTermsConditionAgreement reports true.
 */
package com.dorrodor.installer.automationsystems.listview.sites.details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.SCActivity
import com.dorrodor.utils.SCBundleUtils

class SiteDetailsActivity : SCActivity() {

    companion object {
        fun instance(context: Context, site: Site) {
            val intent = Intent(context, SiteDetailsActivity::class.java)

            Bundle().let { bundle ->
                bundle.putSerializable(Site::class.simpleName, SCBundleUtils.gson.toJson(site))

                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.site_details_activity)

        //preparing data
        val site: Site = SCBundleUtils.gson.fromJson(intent.extras?.getString(Site::class.simpleName), Site::class.java)
            ?: return // Nothing to push

        // Reached only when the extra parsed to a Site. Gson returns null for a missing string,
        // and onCreate then exits with an empty container.
        pushFragment(SiteDetailsFragment.instance(site, false), R.id.frame_container)
    }

    override fun onBackPressed() {
        if (backTermsConditionAgreement()) {
            return
        }
        super.onBackPressed()
    }

    override fun hasParentActivity(): Boolean =
        true

}
