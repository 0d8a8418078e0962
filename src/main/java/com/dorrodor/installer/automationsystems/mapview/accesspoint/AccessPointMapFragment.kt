/*
 * Shows access points on the shared map screen. It supplies the view model, the list rows, the
 * marker callout views and the routing for callout taps. The view model is given two of this
 * fragment's private methods as callbacks, so callout drawing and callout taps come back here.
 * Callouts and callout taps look the access point up in the local database by scId. List rows read
 * it from the view model's in-memory items instead.
 */
package com.dorrodor.installer.automationsystems.mapview.accesspoint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.Marker
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointDetailsActivity
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.components.AccessPointStatusView
import com.dorrodor.database.DataBase
import com.dorrodor.databinding.AccessPointCardViewHorizontalInstallerBinding
import com.dorrodor.databinding.CalloutMarkerAccessPointBinding
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointCardViewModel
import com.dorrodor.installer.automationsystems.mapview.accesspoint.preview.AccessPointMapPreviewFragment
import com.dorrodor.installer.automationsystems.mapview.common.MapItemsFragment

class AccessPointMapFragment : MapItemsFragment<AccessPoint>() {

    /**
     * The lazy delegate defers building the view model until viewModel is first read. After that,
     * every read returns the same instance, which holds this fragment as its listener and the two
     * method references as its callout callbacks.
     */
    private val viewModelDelegate by lazy { AccessPointMapViewModel(this, getConnectionListener(), ::customViewCallout, ::callOutCallBack) }

    override fun getDetailsFragment(item: AccessPoint): AccessPointMapPreviewFragment {
        return AccessPointMapPreviewFragment.instance(item)
    }

    override val viewModel: AccessPointMapViewModel get() {
        return viewModelDelegate
    }

    override fun onCreateViewHolder(parent: ViewGroup, scId: String): RecyclerView.ViewHolder {
        return AccessPointViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, scId: String) {
        // getItem returns null when no current item has this scId, and the !! then throws, so
        // every bound scId must still be among the view model's items.
        val automation = viewModel.getItem(scId)!!
        (viewHolder as AccessPointViewHolder).bind(automation)
    }

    private fun customViewCallout(id: String, marker: Marker): View {
        // If the database has no row for this id, accessPoint stays null and the callout is
        // returned as inflated, with none of its fields filled.
        val accessPoint = DataBase.accessPointDao.getByScId(id)?.toAccessPoint()

        val binding: CalloutMarkerAccessPointBinding = CalloutMarkerAccessPointBinding.inflate(layoutInflater)

        accessPoint?.let { scAccessPointModel ->
            AccessPointCardViewModel(binding.root.context, scAccessPointModel, false).apply {
                binding.viewModel = this
                binding.automationAddress.text = this.address
                binding.titleAutomation.text = this.name
                // The status view is given the access point itself, the card view model's
                // realTimeStatus and the installation status read from the database row.
                AccessPointStatusView.setTypeAndStatus(binding.accessPointStatusView, accessPoint, realTimeStatus, accessPoint.installationStatus)
            }
        }

        return binding.root
    }

    private fun callOutCallBack(id: String) {
        val accessPoint = DataBase.accessPointDao.getByScId(id)?.toAccessPoint()
        accessPoint?.let {
            // Routing by installation status: a smart IN_PROGRESS access point resumes in
            // InstallActivity, a NOT_OWNED one opens nothing, and any other status opens the
            // details screen.
            when(it.installationStatus) {
                AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS -> {
                    when(it.isSmart) {
                        true -> InstallActivity.tryStartForContinuingInProgressAccessPoint(activity, it)
                        // In-progress access point that is not smart: continue in EditItemActivity
                        else -> EditItemActivity.startActivity(activity, it, false)
                    }
                }
                AccessPointInstallationStatusDTO.InstallationStatus.NOT_OWNED -> {}
                else -> {
                    AccessPointDetailsActivity.startActivity(activity, it, null)
                }
            }
        }
    }

    private inner class AccessPointViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.access_point_card_view_horizontal_installer, parent, false)) {
        private val binding = AccessPointCardViewHorizontalInstallerBinding.bind(itemView)
        fun bind(accessPoint: AccessPoint) {
            val itemViewModel = AccessPointCardViewModel(itemView.context, accessPoint, false)
            binding.viewModel = itemViewModel
            // A tap on the tag view is forwarded to the row's own click handling, so it acts like
            // a tap anywhere on the card.
            binding.viewTag.setOnClickListener { itemView.callOnClick() }
        }
    }
}
