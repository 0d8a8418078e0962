/*
 * Shows one post-installation field's pictures as a grid of slots, with an extra empty slot for
 * adding a new picture while editing is allowed. The init block copies the field's value entries
 * into pictures as strings, and getItemCount decides how many slots there are. Each holder binds
 * either a picture or null, and stores its position in the ImagePickerView's data so the shared
 * listener can tell which slot was tapped or deleted. bind reads mainListener at bind time, so
 * holders bound before the listener is set keep the old value.
 */
package com.dorrodor.addaccesspoint.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel
import com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField
import com.dorrodor.common.view.components.ImagePickerView
import com.dorrodor.databinding.AccessPointPostInstallationFieldPicturesViewItemBinding

class AccessPointPostInstallationFieldPicturesAdapter(
    val viewModel: AccessPointComponentsAndDetailsViewModel,
    field: AccessPointPostInstallationField
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val pictures = mutableListOf<String>()

    interface Listener : ImagePickerView.TakePictureListener {
        fun onDeleteAccessPointPicture(imagePickerView: ImagePickerView?)
    }

    var mainListener: Listener? = null

    /**
     * Only an ArrayList value is read, and any other type leaves pictures empty; null entries are
     * skipped, so [a, null, b] yields two pictures.
     */
    init {
        (field.value as? ArrayList<Any?>)?.forEach {
            it?.let { pictures.add(it.toString()) }
        }
    }

    private fun getPicture(index: Int): String? {
        return pictures.getOrNull(index)
    }

    // One extra slot for adding a new picture while fewer than 3 exist and editing is allowed
    override fun getItemCount() = pictures.size.let {
        // With 2 pictures and editing enabled this returns 3, and the last position gets a null
        // picture; with 3 pictures it returns 3; when disabled with 1 picture it returns 1.
        if (viewModel.isDisabled() || it >= 3) it else it + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PictureViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is PictureViewHolder) {
            // A position past the end of pictures gets null from getOrNull, which is how the extra
            // add slot is bound.
            viewHolder.bind(getPicture(position), position)
        }
    }

    inner class PictureViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.access_point_post_installation_field_pictures_view_item,
            parent,
            false
        )
    ) {

        private val binding = AccessPointPostInstallationFieldPicturesViewItemBinding.bind(itemView)

        fun bind(picture: String?, index: Int) {
            binding.picture = picture
            binding.disabled = viewModel.isDisabled()
            val imagePickerView = binding.imagePickerView
            // The slot index travels with the view, so listener callbacks that receive
            // imagePickerView can find the picture position.
            imagePickerView.data = index
            imagePickerView.takePictureListener = mainListener
            binding.buttonDeletePicture.setOnClickListener {
                mainListener?.onDeleteAccessPointPicture(imagePickerView)
            }
        }

    }
}
