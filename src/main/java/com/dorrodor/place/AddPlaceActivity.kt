/*
 * Shows the add-place screen by pushing one fragment, built from the place in the launching
 * intent, into the frame container under a fixed tag.
 */
package com.dorrodor.place

import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.common.view.SCActivity
import com.dorrodor.place.edit.AddPlaceFragment

class AddPlaceActivity : SCActivity() {

    var tag = "AddPlaceFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.general_activity)
        title = getLocalized(R.string.places_title)
        // An extra that is missing, or that is not a Place, yields a new Place instead.
        val place: Place = (intent?.extras?.getSerializable("place") as? Place) ?: Place()
        pushFragmentWithTag(AddPlaceFragment.instance(place), R.id.frame_container, tag)
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean = false

    override fun checkLocationBLEPermissions(): Boolean = true
}
