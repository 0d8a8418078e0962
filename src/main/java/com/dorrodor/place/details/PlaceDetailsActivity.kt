/*
 * Shows a place's details by passing the launching intent's extras straight to one details
 * fragment. The companion's start builds that intent with only the place's scId and launches it
 * for a result.
 */
package com.dorrodor.place.details

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.dorrodor.R
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment

class PlaceDetailsActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.place_details_activity)

        val fragment = PlaceDetailsFragment()
        // The extras pass through unchanged, so whatever start put in, here only the scId, reaches
        // the fragment as its arguments.
        fragment.arguments = intent.extras
        pushFragment(fragment, R.id.frame_container)
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean = false

    override fun checkLocationBLEPermissions(): Boolean = true

    companion object {
        const val EXTRA_KEY_PLACE_SC_ID = "placeScId"

        fun start(
            place: Place,
            context: SCGenericFragment?,
            accessPointsAlreadyPlace: ArrayList<String>?,
            resultLauncher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context?.activity, PlaceDetailsActivity::class.java)
            intent.putExtra(EXTRA_KEY_PLACE_SC_ID, place.scId)
            // The result returns through the caller's launcher, not to this class.
            resultLauncher.launch(intent)
        }
    }
}
