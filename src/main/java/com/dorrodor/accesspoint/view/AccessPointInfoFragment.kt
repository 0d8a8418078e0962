/*
 * Displays the access point parsed from the "AccessPoint" JSON argument through data binding. It
 * then asks ValidAccessoryUtils to resolve valid codes and firmwares for that access point's
 * accessories and binds the result into the info layout. All three callback paths (nothing to
 * load, error, loaded) refresh the accessory views. Only the loaded path stores its result in
 * validAccessories first.
 */
package com.dorrodor.accesspoint.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AccessPointInfoFragmentBinding
import com.dorrodor.installer.accesspointdetails.common.ValidAccessoryUtils
import com.dorrodor.utils.SCBundleUtils

class AccessPointInfoFragment : SCGenericFragment() {

    private var binding: AccessPointInfoFragmentBinding? = null
    /**
     * Passed back to the loader as already-loaded data, and read by the refresh lambda at call
     * time.
     */
    private var validAccessories: ValidAccessoryUtils.ValidAccessories? = null

    companion object {
        fun getInstance(args: Bundle?): AccessPointInfoFragment {
            val fragment = AccessPointInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String {
        return getLocalized(R.string.accessPoint_info_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AccessPointInfoFragmentBinding.inflate(inflater, container, false)
        val bundle = arguments
        val accessPoint = SCBundleUtils.gson.fromJson(bundle?.getString("AccessPoint"), AccessPoint::class.java)

        binding?.accessPoint = accessPoint

        // A null validAccessories leaves validCodeAndFirmwares null. The safe calls on binding
        // make a callback arriving after onDestroyView do nothing.
        val refreshAccessoryViews = {
            binding?.layoutInfo?.validCodeAndFirmwares = validAccessories?.validCodeAndFirmwares?.let { AccessPoint.CodeAndFirmwares(it) }
        }

        ValidAccessoryUtils.fetchValidAccessories(
            startingAccessories = accessPoint?.accessories,
            alreadyLoadedValidAccessories = validAccessories,
            accessPointService = JWServicesFactory.AccessAutomation.accessPointService,
            onNothingToLoad = { refreshAccessoryViews.invoke() },
            onErrorLoading = { refreshAccessoryViews.invoke() },
            onValidAccessoriesLoaded = {
                validAccessories = it
                refreshAccessoryViews.invoke()
            }
        )

        // binding was assigned earlier in this method, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding when the view is destroyed means any later loader callback only
        // touches null.
        binding = null
    }

}
