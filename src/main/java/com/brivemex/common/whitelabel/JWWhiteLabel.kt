/*
 * Loads the white-label setup at startup and applies it across the app. setup reads a bundled JSON
 * resource and uses either it or the delegate's saved copy, depending on version. It then fills
 * the color and font types, builds the social network clients and finally notifies the delegate.
 * Later, load can pull feature availability from the server and merge it into the current setup
 * through update. The delegate is stored by setup, so before setup runs, load only calls
 * completion and update does nothing.
 */
package com.brivemex.common.whitelabel

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.Typeface
import com.google.gson.Gson
import com.brivemex.common.whitelabel.model.WLSetup
import com.brivemex.common.whitelabel.model.style.WLColors
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.whitelabel.response.AvailableFeatureDTO
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import timber.log.Timber

object JWWhiteLabel {

    /**
     * Hooks supplied by the app. get and save keep the setup between launches, shouldUpdateFromJW
     * decides whether load fetches from the server, getExternalColors supplies extra color entries
     * to fill by name, and onSetup is the last call in setup.
     */
    interface Delegate {
        fun get(): WLSetup?
        fun save(wlSetup: WLSetup?)
        fun shouldUpdateFromJW(): Boolean
        fun getExternalColors(): Array<WLColors.WLColorInterface>?
        fun onSetup()
    }

    /**
     * Null until setup assigns it, and it stays null if the resource fails to load and nothing was
     * saved.
     */
    private var currentSetup: WLSetup? = null
    private var delegate: Delegate? = null

    /**
     * While currentSetup is null, every read returns a fresh WLSetup, so changes made to that
     * fallback are not kept.
     */
    val setup get() = currentSetup ?: WLSetup()

    fun setup(context: Context, delegate: Delegate, fileRawResId: Int) {
        this.delegate = delegate
        val savedWL = delegate.get()
        try {
            val ins = context.resources.openRawResource(fileRawResId)
            val buffer = ByteArray(ins.available())
            ins.read(buffer)
            ins.close()
            val json = String(buffer, charset("UTF-8"))
            val tempSetup = Gson().fromJson(json, WLSetup::class.java)
            // The bundled config wins only when it is strictly newer. With saved version 3 and
            // bundled version 4, the bundled one is saved and used; with bundled version 3, the
            // saved copy is kept.
            if (savedWL == null || tempSetup.version > savedWL.version) {
                delegate.save(tempSetup)
                currentSetup = tempSetup
            } else {
                currentSetup = savedWL
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed loading white label default configuration.")
            // On a read failure the saved setup is used if one exists; otherwise currentSetup
            // keeps whatever value it had before.
            savedWL?.let { currentSetup = it }
        }
        // These steps run after currentSetup is chosen because SocialNetworkEngine.setup reads
        // JWWhiteLabel.setup. Colors and fonts are filled even when no setup was loaded.
        setupColors()
        setupFonts(context.assets)
        SocialNetworkEngine.setup(context)
        delegate.onSetup()
    }

    /**
     * completion runs once on each path: after a successful merge, after a logged error, or right
     * away when no fetch is wanted. With subscribeOn(io) and no observeOn, both callbacks run on
     * an io thread.
     */
    fun load(completion: () -> Unit) {
        if (delegate?.shouldUpdateFromJW() == true) {
            JWServicesFactory.whiteLabelService
                    .getFeaturesAvailability()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ response ->
                        update(response.items)
                        completion()
                    }, { t ->
                        Timber.e(t, "Error updating WL features ")
                        completion()
                    })
        } else {
            completion()
        }
    }

    internal fun update(availableFeatures: Array<AvailableFeatureDTO>) {
        // Merges into the existing features object in place and then persists the whole setup;
        // with no current setup, this saves null.
        currentSetup?.features?.update(availableFeatures)
        delegate?.save(currentSetup)
    }

    private fun setupColors() {
        // Every built-in color type except transparent receives null here, which getColor turns
        // into black.
        WLColors.Type.values().forEach {
            it.setup(getColor(
                    when (it) {
                        WLColors.Type.transparent -> "#00000000"
                        else -> null
                    }
            ))
        }
        // external colors are matched by their name
        delegate?.getExternalColors()?.forEach {
            // Names not listed in this when resolve to null, so those colors become black.
            it.setup(getColor(
                    when (it.name()) {
                        // white
                        "scWhite" -> "#FFFFFF"
                        "scWhite60" -> "#99FFFFFF"
                        // black
                        "scBlack" -> "#000000"
                        "scBlack40" -> "#66000000"
                        // gray
                        "scDark" -> "#484848"
                        "scDark60" -> "#99484848"
                        "scDark70" -> "#B2484848"
                        "scDarker60" -> "#99222222"
                        "scDarker" -> "#222222"
                        "scGrey" -> "#CCCCCC"
                        "scGreyDarker" -> "#9B9B9B"
                        "scGreyLighter" -> "#E5E5E5"
                        "scGreyLightest" -> "#F0F0F0"
                        "scLight" -> "#FBFBFB"
                        // primary
                        "scPrimary" -> "#5a6778"
                        "scPrimary20" -> "#335a6778"
                        "scPrimary50" -> "#885a6778"
                        "scPrimary70" -> "#B25a6778"
                        "scPrimaryLighter" -> "#98a0ab"
                        "scPrimaryDarker" -> "#222e3c"
                        "scPrimaryDarkest" -> "#314257"
                        // special
                        "scRed" -> "#DB0800"
                        "scRedLighter" -> "#F75B55"
                        "scRedLightest" -> "#FFBBB8"
                        "scYellow" -> "#FFEB7B"
                        "scOrange" -> "#F5A50E"
                        "scOrangeLighter" -> "#FFC455"
                        "scGreen" -> "#55C940"
                        "scGreenLighter" -> "#C4E6B2"
                        "scBlue" -> "#326BAD"
                        "scBlueLighter" -> "#4595F0"
                        "scBlueLightest" -> "#D6E1EE"
                        "scTopBar" -> "#FFFFFF"

                        // transparent
                        "transparent" -> "#00000000"

                        else -> null
                    }
            ))
        }
    }

    /**
     * Any parse failure, including a null string, is caught and yields Color.BLACK, so callers
     * always get a color value.
     */
    private fun getColor(colorString: String?): Int {
        return try {
            Color.parseColor(colorString)
        } catch (ignore: Throwable) {
            Color.BLACK
        }
    }

    private fun setupFonts(assetMgr: AssetManager) {
        WLFonts.Type.values().forEach {
            // The when is used as a value, so it must cover every WLFonts.Type, and adding a type
            // without a file name fails to compile. createFromAsset needs each of these files in
            // the app's assets.
            it.setup(Typeface.createFromAsset(assetMgr, when (it) {
                WLFonts.Type.light -> "SourceSansPro-Light.ttf"
                WLFonts.Type.regular -> "SourceSansPro-Regular.ttf"
                WLFonts.Type.semibold -> "SourceSansPro-SemiBold.ttf"
                WLFonts.Type.bold -> "SourceSansPro-Bold.ttf"
            }))
        }
    }
}
