/*
 * Shows the firmware state of an access point's board and auxiliary accessories, read from the
 * view model's boardAndAccessories on every count and bind. Row 0 is the first entry; with more
 * than one entry a text header takes row 1 and later entries follow it. Each card picks a status
 * label and update-button visibility from the view model's data and forwards clicks to onShowMore
 * and onInstall. Callers call reload after the view model's data changes.
 */
package com.dorrodor.installer.accesspointdetails.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointAvailableFirmwareDTO
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint.AuxAccessory
import com.dorrodor.common.view.components.SCTextView
import com.dorrodor.databinding.AccessPointAvailableFirmwareCardViewBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.idx
import com.dorrodor.installer.accesspointdetails.viewmodel.checkFirmwareUpdateAvailable
import com.dorrodor.installer.accesspointdetails.viewmodel.getCurrentFirmwareVersion
import com.dorrodor.utils.SCColor

internal class AccessPointAvailableFirmwaresAdapter(
    private val viewModel: AccessPointAvailableFirmwaresViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when a row is bound and handed to its holder, so a later change reaches only rows bound
     * after it.
     */
    var onShowMore: ((AuxAccessory?)->Unit)? = null
    var onInstall:((AuxAccessory?,AccessPointAvailableFirmwareDTO)->Unit)? = null

    fun reload(){
        notifyDataSetChanged()
    }

    /**
     * A header row is added only for two or more entries: 3 entries give 4 rows, 1 entry gives 1
     * row, and an empty list gives none.
     */
    override fun getItemCount()=viewModel.boardAndAccessories.let { r->
        if (r.size>1) r.size + 1 else r.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(ViewType.values()[viewType]){
            ViewType.BOARD->ItemViewHolder(parent)
            ViewType.ACCESSORY-> ItemViewHolder(parent)
            // onBindViewHolder never touches the header, so its text is set once here, at
            // creation.
            ViewType.HEADER_ACCESSORIES-> HeaderViewHolder(parent).also { holder ->
                (holder.itemView as? SCTextView)?.let { tv->
                    tv.text = JWLocalizer.get(R.string.common_label_accessPoint_firmwares_accessories, parent.context)
                }
                // The view is given layout params whose width spans the list.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }


    /**
     * Row 0 reads entry 0 and every later item row reads entry position-1, skipping the header:
     * with 3 entries, rows 2 and 3 show entries 1 and 2. A null entry is titled as the board.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when(holder){
        is  ItemViewHolder->viewModel.boardAndAccessories.getOrNull(if (position!=0) position-1 else position).let { item->
            holder.bind(viewModel,item,viewModel.getAvailableFirmware(item),onShowMore,onInstall)
        }
        else->Unit
    }

    override fun getItemViewType(position: Int): Int =(if (position==0)  ViewType.BOARD
        else if (position==1) ViewType.HEADER_ACCESSORIES
        else ViewType.ACCESSORY).ordinal

    /**
     * getItemViewType returns these ordinals and onCreateViewHolder indexes values() with them, so
     * the constants' order is the view type numbering on both sides.
     */
    enum class ViewType{
        BOARD,
        HEADER_ACCESSORIES,
        ACCESSORY
    }

    private class HeaderViewHolder(parent: ViewGroup):RecyclerView.ViewHolder(parent.let {
        SCTextView(it.context)
    }){
        init {
            (itemView as? SCTextView)?.apply {
                typeface = WLFonts.Type.bold.typeface
                // getDimensionPixelSize already returns pixels, so the size is set in px units to
                // avoid a second scaling.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    parent.resources.getDimensionPixelSize(R.dimen.scTextSize14).toFloat())
                setTextColor(SCColor.scPrimaryDarkest.get())
                // Horizontal padding is the full margin and vertical padding half of it: a 32 px
                // margin gives 32, 16, 32, 16.
                parent.resources.getDimensionPixelSize(R.dimen.margin_big).let {r->
                    setPadding(r,r/2,r,r/2)
                }
            }
        }
    }

    private class ItemViewHolder(parent: ViewGroup)
        :RecyclerView.ViewHolder(parent.let
        {
            LayoutInflater.from(it.context).inflate(R.layout.access_point_available_firmware_card_view,parent,false)
        } )
    {
        private val binding = AccessPointAvailableFirmwareCardViewBinding.bind(itemView)

        // Chooses one status in priority order: a corruption notification, then an available
        // update, then a known current version, else unknown; only the update case shows the
        // update button.
        fun bind(
            viewModel: AccessPointAvailableFirmwaresViewModel,
            accessory: AuxAccessory?,
            availableFirmwares:List<AccessPointAvailableFirmwareDTO>,
            onShowMore: ((AuxAccessory?)->Unit)?,
            onInstall:((AuxAccessory?,AccessPointAvailableFirmwareDTO)->Unit)?=null
        ){
            if (accessory!=null)
                binding.setTitleLabel(accessory.localizedDescription)
            else
                binding.setTitleLabel(JWLocalizer.get(R.string.common_label_accessPoint_firmwares_board, itemView.context))
            val accessPoint = viewModel.accessPoint
            val currentFirmwareVersion = accessory.getCurrentFirmwareVersion(accessPoint)
            val availableFirmware = availableFirmwares.checkFirmwareUpdateAvailable(accessPoint,accessory)
            val hasFirmwareToUpdate = availableFirmware!=null
            // Searches all of the view model's active notifications, not only this entry's, so a
            // notification with idx "104" marks every card as corrupt.
            val hasFirmwareCorruptedNotif = viewModel.allActiveNotifications.find { n->
                n.idx=="104"
            } !=null

            if (hasFirmwareCorruptedNotif){
                binding.setDetailsLabel(JWLocalizer.get(R.string.common_label_accessPoint_firmwares_item_currentVersion_corrupt, itemView.context))
                binding.setUpdateButtonVisible(false)
            }
            else
                if (hasFirmwareToUpdate){
                    binding.setDetailsLabel(JWLocalizer.get(R.string.common_label_accessPoint_firmwares_item_currentVersion_obsolete,itemView.context,mapOf(
                        "currentFirmwareVersion" to currentFirmwareVersion.toString(),
                        "availableFirmwareVersion" to availableFirmware!!.version
                    )))
                    binding.setUpdateButtonVisible(true)
                }
                else
                    if (currentFirmwareVersion!=null){
                        binding.setDetailsLabel(JWLocalizer.get(R.string.common_label_accessPoint_firmwares_item_currentVersion_upToDate,itemView.context,mapOf(
                            "firmwareVersion" to currentFirmwareVersion.toString()
                        )))
                        binding.setUpdateButtonVisible(false)
                    }
                    else{
                        binding.setDetailsLabel(JWLocalizer.get(R.string.common_label_accessPoint_firmwares_item_currentVersion_unknown, itemView.context))
                        binding.setUpdateButtonVisible(false)
                    }

            // Listeners are replaced on every bind so a recycled holder reports the entry it now
            // shows.
            binding.buttonShowMore.setOnClickListener { onShowMore?.invoke(accessory) }
            binding.buttonUpdate.setOnClickListener {
                // The update button is hidden when no firmware is available, but the click still
                // returns early if either the callback or the firmware is missing.
                onInstall ?: return@setOnClickListener
                availableFirmware ?: return@setOnClickListener
                onInstall.invoke(accessory,availableFirmware)

            }
        }


    }

}
