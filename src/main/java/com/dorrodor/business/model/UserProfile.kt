/*
 * Builds round avatar images for users, organizations and whitelisted users, and looks up a user's
 * current role. Each getProfilePicture loads a remote image into the view with Glide,
 * circle-cropped and never written to disk cache, using a locally drawn initials bitmap as the
 * placeholder; with no URL, that bitmap is set directly. Every initials variant ends in the
 * private drawAcronymProfilePicture helper, so the public variants only choose which two name
 * strings to pass.
 */
package com.dorrodor.business.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.Settings

import java.util.LinkedList
import java.util.Locale

//region USER

fun User.getCurrentRole(): UserRole? {
    // Returns the first role whose scId equals roleConfigurationId; null when roles is empty or
    // nothing matches.
    return this.roles.firstOrNull { it.scId == this.roleConfigurationId }
}

/**
 * The JvmName annotation gives Java callers currentRole() for this property.
 */
val User.currentRole: UserRole?
    @JvmName("currentRole") get() = getCurrentRole()

/**
 * JvmOverloads emits Java overloads for the default colors; only this User variant has it.
 */
@JvmOverloads
fun User.getProfilePicture(context: Context, draweeView: AppCompatImageView, backgroundColor: Int = SCColor.scPrimary.get(), foregroundColor: Int = SCColor.scLight.get() ) {
    when {
        // getProfilePictureUri runs twice, once for this check and again for the load below.
        getProfilePictureUri(context) != null -> {
            Glide
                .with(draweeView)
                .load(getProfilePictureUri(context))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(BitmapDrawable(context.resources, this.drawAcronymProfilePicture(context, backgroundColor, foregroundColor)))
                .into(draweeView)
        }
        else -> draweeView.setImageBitmap(this.drawAcronymProfilePicture(context, backgroundColor, foregroundColor))
    }
}

fun Organization.getProfilePicture(context: Context,  draweeView: AppCompatImageView, backgroundColor: Int = SCColor.scPrimary.get(), foregroundColor: Int = SCColor.scLight.get() ) {
    when {
        scLogoUrl != null -> {
            Glide
                .with(draweeView)
                .load(scLogoUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(BitmapDrawable(context.resources, this.drawAcronymProfilePicture(context, backgroundColor, foregroundColor)))
                .into(draweeView)
        }
        else -> draweeView.setImageBitmap(this.drawAcronymProfilePicture(context, backgroundColor, foregroundColor))
    }
}

fun WhitelistedUser.getProfilePicture(context: Context,  draweeView: AppCompatImageView, backgroundColor: Int = SCColor.scPrimary.get(), foregroundColor: Int = SCColor.scLight.get() ) {
    when {
        // logoUrl takes precedence over picture when both are set.
        this.logoUrl != null -> {
                    Glide
                        .with(draweeView)
                        .load(logoUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(BitmapDrawable(context.resources, this.drawAcronymProfilePicture(context, backgroundColor, foregroundColor)))
                        .into(draweeView)
                }
        picture != null -> {
            Glide
                .with(draweeView)
                .load(picture)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(BitmapDrawable(context.resources, this.drawAcronymProfilePicture(context, backgroundColor, foregroundColor)))
                .into(draweeView)
        }
        else -> draweeView.setImageBitmap(this.drawAcronymProfilePicture(context, backgroundColor, foregroundColor))
    }
}

/**
 * Order of resolution: the explicit picture, then, if settings hold a social user, only the
 * identity with that provider (null even when other identities have pictures), then any identity
 * with a picture.
 */
fun User.getProfilePictureUri(context: Context): Uri? {
    // Sorting a copy leaves this.identities in its original order.
    val identityWithPictureList = LinkedList(this.identities)
    return when {
        (picture != null) -> {
            Uri.parse(this.picture)
        }

        (Settings.get(context).socialUser != null) -> {
            if (this.identities.find { it.provider == Settings.get(context).socialUser.provider }?.pictureUrl != null) Uri.parse(
                this.identities.find { it.provider == Settings.get(context).socialUser.provider }?.pictureUrl
            ) else null
        }

        identityWithPictureList.isNotEmpty() -> {
            // The comparison result is the lastLoginUnixTime difference cast to Int.
            identityWithPictureList.sortWith { identity1, identity2 ->
                (identity1.lastLoginUnixTime - identity2.lastLoginUnixTime).toInt()
            }
            // Yields the first identity with a pictureUrl in sorted order, or null when none has
            // one.
            identityWithPictureList.filter { it.pictureUrl != null }.firstNotNullOfOrNull { Uri.parse(it.pictureUrl) }
        }

        else -> null
    }
}

fun User.drawAcronymProfilePicture(context: Context, backgroundColor: Int, foregroundColor: Int): Bitmap {
    return drawAcronymProfilePicture(context, backgroundColor, foregroundColor, this.firstName, this.lastName)
}

//endregion

//region White listed

fun WhitelistedUser.drawAcronymProfilePicture(context: Context, backgroundColor: Int, foregroundColor: Int): Bitmap {
    return when {
        // Without scUserId the avatar is a plain "?". A manager with no names gets the first
        // character of the localized user-manager label as the only initial.
        scUserId == null -> drawQuestionMarkProfilePicture(context, backgroundColor, foregroundColor)
        ((firstName == null && lastName == null) && this.permissions.contains(WhitelistedUser.Permission.END_USER_MANAGER)) -> {
            drawAcronymProfilePicture(context, backgroundColor, foregroundColor, JWLocalizer.get(R.string.common_label_USER_MANAGER, context).firstOrNull()?.toString(), null)
        }
        else -> drawAcronymProfilePicture(context, backgroundColor, foregroundColor, firstName, lastName)
    }
}

//endregion

fun drawQuestionMarkProfilePicture(context: Context, backgroundColor: Int, foregroundColor: Int): Bitmap {
    // The empty last name adds nothing, so only "?" is drawn.
    return drawAcronymProfilePicture(context, backgroundColor, foregroundColor, "?", "")
}

fun Organization.drawAcronymProfilePicture(context: Context, backgroundColor: Int, foregroundColor: Int): Bitmap {
    // Splits on single spaces, e.g. "Acme Door Systems" gives "Acme" and "Door", drawn as "AD". A
    // one-word name yields one initial, and a null name yields an empty circle.
    val firstName = name?.split(" ")?.getOrNull(0)
    val lastName = name?.split(" ")?.getOrNull(1)
    return drawAcronymProfilePicture(context, backgroundColor, foregroundColor, firstName, lastName)
}

//private functions

private fun drawAcronymProfilePicture(context: Context, backgroundColor: Int, foregroundColor: Int, firstName: String?, lastName: String?): Bitmap {
    // The side is twice the menu header size, e.g. 40px gives an 80x80 bitmap; text size below is
    // doubled to match.
    val dimension = context.resources.getDimensionPixelSize(R.dimen.menu_header_image) * 2
    val bitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888)
    val paint = Paint()
    paint.isAntiAlias = true
    val canvas = Canvas(bitmap)
    // Draw background
    paint.color = backgroundColor
    // A circle with radius half the side fills the square, leaving the ARGB_8888 corners
    // transparent.
    canvas.drawCircle((dimension / 2).toFloat(), (dimension / 2).toFloat(), (dimension / 2).toFloat(), paint)
    // Draw text
    paint.color = foregroundColor
    paint.textSize =  context.resources.getDimensionPixelSize(R.dimen.scTextSize22).toFloat() * 2
    paint.typeface = WLFonts.Type.light.typeface

    var name = ""
    // Null or empty names contribute nothing; otherwise only their first character is kept.
    if (!TextUtils.isEmpty(firstName)) {
        name += firstName!![0]
    }
    if (!TextUtils.isEmpty(lastName)) {
        name += lastName!![0]
    }
    // Locale.ROOT keeps uppercasing independent of the device language.
    name = name.uppercase(Locale.ROOT)
    val bounds = Rect()
    paint.getTextBounds(name, 0, name.length, bounds)
    // Subtracting bounds.left and bounds.top (negative above the baseline) centres the glyph box
    // itself. For example, on an 80px canvas, text 20px high with top -20 gets baseline
    // (80-20)/2+20 = 50.
    canvas.drawText(name, (canvas.width - bounds.width()) / 2 - bounds.left.toFloat(), (canvas.height - bounds.height()) / 2 - bounds.top.toFloat(), paint)
    return bitmap
}
