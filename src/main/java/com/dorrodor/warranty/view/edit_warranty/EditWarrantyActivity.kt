/*
 * Opens the warranty editor for one access point. The item is serialized to JSON and stored in the
 * intent extras under "AccessPoint". onCreate passes those extras unchanged as the arguments of an
 * EditWarrantyFragment placed in frame_container. AP_ID and WARRANTY_END name the extras that
 * EditWarrantyFragment puts in its result intent.
 */
package com.dorrodor.warranty.view.edit_warranty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.business.mappers.DateTimeGsonParser
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import org.joda.time.DateTime

class EditWarrantyActivity : SCActivity() {

    companion object {
        const val REQUEST_CODE = 1024
        const val AP_ID = "AP_ID"
        const val WARRANTY_END = "WARRANTY_END"

        /**
         * Registers DateTimeGsonParser so the Joda DateTime fields of an AccessPoint can be
         * written. EditWarrantyFragment decodes the JSON with SCBundleUtils.gson, so both must
         * agree on the date format.
         */
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeGsonParser())
            .create()

        /**
         * Does nothing when activity is null; the extras are the same as in
         * startActivityForResult, but no result is requested.
         */
        fun startActivity(activity: Activity?, item: AccessPoint) {
            activity?.apply {
                val i = Intent(activity, EditWarrantyActivity::class.java)
                val bundle = Bundle()
                // The JSON String is stored as a Serializable, and the fragment reads it back with
                // getString.
                bundle.putSerializable("AccessPoint", gson.toJson(item))
                i.putExtras(bundle)
                startActivity(i)
            }
        }

        /**
         * Launches only when activity is an SCActivity and only inside its checkAction block;
         * otherwise the call has no effect.
         */
        fun startActivityForResult(
            activity: Activity?,
            startActivityForResultLauncher: ActivityResultLauncher<Intent>,
            item: AccessPoint
        ) {
            (activity as? SCActivity)?.checkAction {
                val i = Intent(activity, EditWarrantyActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("AccessPoint", gson.toJson(item))
                i.putExtras(bundle)
                startActivityForResultLauncher.launch(i)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.first_setup_activity)

        // Forwards the intent extras so the fragment can find the "AccessPoint" JSON in its
        // arguments.
        pushFragment(EditWarrantyFragment().also {
            it.arguments = intent.extras
        }, R.id.frame_container)
    }


}
