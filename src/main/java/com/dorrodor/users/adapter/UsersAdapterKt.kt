/*
 * Loads an avatar into an image view for each kind of whitelist item. Single users and
 * organizations delegate to the business-model getProfilePicture, which is imported under an alias
 * so that it does not clash with this extension's own name. System key and JPBox items load a
 * fixed app drawable through Glide, circle-cropped and without disk caching. Any other item kind
 * leaves the view unchanged. The JvmName fixes the Java-facing class name.
 */
@file:JvmName("UsersAdapterKt")

package com.dorrodor.users.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorrodor.R
import com.dorrodor.business.model.getProfilePicture as getUserProfilePicture
import com.dorrodor.users.viewmodel.UsersListViewModel
import com.dorrodor.utils.SCColor

/**
 * The colour defaults are primary and light, but UsersAdapter passes grey and light. The colours
 * reach only the user and organization branches.
 */
fun UsersListViewModel.WhitelistItem.getProfilePicture(
        context: Context,
        draweeView: AppCompatImageView,
        backgroundColor: Int = SCColor.scPrimary.get(),
        foregroundColor: Int = SCColor.scLight.get()
) {
    if (this is UsersListViewModel.SingleWhitelistItem) {
        this.whitelistedUser.getUserProfilePicture(context, draweeView, backgroundColor, foregroundColor)
    } else if (this is UsersListViewModel.OrganizationWhitelistItem) {
        this.organization.getUserProfilePicture(context, draweeView, backgroundColor, foregroundColor)
    } else if (this is UsersListViewModel.SystemKeyItem) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.simply_connect_icon)
        // Glide is tied to the view's lifecycle; circleCropTransform makes the bundled icon round
        // like the other avatars.
        Glide.with(draweeView)
                .load(drawable)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.circleCropTransform())
                .into(draweeView)
    } else if (this is UsersListViewModel.JPBoxItem) {
        Glide.with(draweeView)
                .load(ContextCompat.getDrawable(context, R.drawable.jpass_icon))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.circleCropTransform())
                .into(draweeView)
    }
}
