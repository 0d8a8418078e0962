/*
 * Collects stateless Android helpers used across the app: input checks for email, phone, password
 * and IP text; resource, dimension and drawable lookups; text spans; device checks for network,
 * location and permissions; time zone loading from XML; and paging end detection. Many helpers
 * take a nullable Context and fall back to 0, null, false, an empty list or a default color
 * instead of throwing. The top-level handleCall and handleGenericCall extensions subscribe an
 * RxJava Single and route every error, including one thrown by the success callback, to a single
 * onError. They also report connection state.
 */
package com.dorrodor.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.WindowInsets

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.brivemex.sdk.api.common.Page
import com.dorrodor.R
import com.dorrodor.SCApplication

import java.io.File
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.util.TimeZone
import java.util.regex.Pattern
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceStatusResponsePayload
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.math.RoundingMode
import java.text.DecimalFormat
import timber.log.Timber

object SCUtils {

    const val DEFAULT_NAME_APP_DIRECTORY = "ObmeBex/"
    const val DEFAULT_NAME_LOG_DIRECTORY = "Log"
    /**
     * getLogFile pairs this name with the app cache directory.
     */
    const val DEFAULT_NAME_FILE_LOG = "logcat.txt"

    /**
     * Only builds the path; the File constructor creates nothing on disk, and the system may clear
     * the cache directory.
     */
    fun getLogFile(context: Context): File {
        return File(context.cacheDir, DEFAULT_NAME_FILE_LOG)
    }

    fun isEmailValid(email: String?): Boolean {
        // TextUtils.isEmpty returns true for null, so the !! is reached only with a non-empty
        // string.
        return if (TextUtils.isEmpty(email)) false else Patterns.EMAIL_ADDRESS.matcher(email!!)
            .matches()
    }

    fun isPhoneNumberValid(phoneNumber: String?): Boolean {
        var isValid = false
        if (!TextUtils.isEmpty(phoneNumber)) {
            val phoneUtil = PhoneNumberUtil.getInstance()
            try {
                // With an empty default region the number must carry its own leading + and country
                // code; a national-format number throws NumberParseException, which is swallowed
                // and leaves the result false.
                val numberProto: PhoneNumber = phoneUtil.parse(phoneNumber, "")
                isValid = phoneUtil.isValidNumber(numberProto)
            } catch (ignored: NumberParseException) {
            }
        }
        return isValid
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        val bitmap: Bitmap? = when {
            drawable is BitmapDrawable && drawable.bitmap != null -> {
                // A BitmapDrawable that already holds a bitmap is returned as is, without drawing.
                return drawable.bitmap
            }

            // Drawables with no intrinsic size, such as a plain color fill, report -1 and are
            // rendered into a 1x1 bitmap.
            drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0 -> {
                Bitmap.createBitmap(
                    1,
                    1,
                    Bitmap.Config.ARGB_8888
                ) // Single color bitmap will be created of 1x1 pixel
            }

            else -> {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            }
        }
        if (bitmap == null)
            return null
        val canvas = Canvas(bitmap)
        // A new drawable's bounds are empty, so without this it would draw nothing; stretching it
        // to the canvas fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Returns true whenever useNewCheck is false. Otherwise a non-empty password needs one
     * lowercase letter, one uppercase letter, one digit and at least 10 non-whitespace characters,
     * and must not contain any of the given strings.
     */
    fun isPasswordValid(
        password: String?,
        useNewCheck: Boolean,
        vararg strings: String
    ): Boolean {
        if (useNewCheck) {
            if (password.isNullOrEmpty()) {
                // empty password is considered as valid
                return true
            }

            val regex =
                "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[\\S]{10,}$" //at least one lowercase character/at least one uppercase character/at least one digit/at least 10 characters without whitespace
            val passwordAbsoluteValidation =
                Pattern.compile(regex).matcher(password).matches()
            if (!passwordAbsoluteValidation) {
                return false
            }

            // Each extra string is matched case-insensitively as a substring: "Blue12345Sky"
            // passes the pattern, but the extra string "sky" rejects it.
            listOf(*strings, " ")
                .forEach { metadata ->
                    if (password!!.lowercase().contains(metadata.lowercase())) {
                        return false
                    }
                }
        }
        return true
    }

    /**
     * On Android 11 and above, only widthPixels and heightPixels are set, from the window bounds
     * minus the navigation bar insets. A 1080x2400 window with a 126 px bottom bar gives a height
     * of 2274. A null activity leaves every field 0.
     */
    fun getDisplayMetrics(activity: Activity?): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        // Initialize DisplayMetrics for Android 11.0 or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = activity?.windowManager?.currentWindowMetrics
            val insets =
                metrics?.windowInsets?.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
            val bounds = metrics?.bounds
            val horizontalInsets = (insets?.left ?: 0) + (insets?.right ?: 0)
            val verticalInsets = (insets?.bottom ?: 0) + (insets?.top ?: 0)
            displayMetrics.widthPixels = (bounds?.width() ?: 0).minus(horizontalInsets)
            displayMetrics.heightPixels = (bounds?.height() ?: 0).minus(verticalInsets)
        } else {
            val display = activity?.windowManager?.defaultDisplay
            // On older versions getMetrics fills every field, including density.
            display?.getMetrics(displayMetrics)
        }

        return displayMetrics
    }

    fun getColorFromResID(context: Context?, colorResId: Int): Int {
        return try {
            val res: Resources? = context?.resources
            // A null context or resources falls back to the scPrimary color, the same value used
            // when the id is not found.
            return res?.getColor(colorResId, context?.theme) ?: SCColor.scPrimary.get()
        } catch (ex: Resources.NotFoundException) {
            SCColor.scPrimary.get()
        }
    }

    fun getDrawableFromResID(context: Context?, drawableResId: Int?): Drawable? {
        // Resource id 0 is never valid on Android, so it returns null without a lookup.
        return if (drawableResId == null || drawableResId == 0)
            null
        else
            getDrawable(context, drawableResId)
    }

    fun getDimensionInDp(context: Context?, resourceId: Int): Int {
        return try {
            // getDimension returns pixels, so dividing by density gives dp, and toInt truncates:
            // 66 px at density 2.75 gives 24. Any exception or a null context gives 0.
            context?.resources?.getDimension(resourceId)
                ?.div(context.resources.displayMetrics.density)?.toInt() ?: 0
        } catch (ex: Exception) {
            0
        }
    }

    fun getDimensionInPx(context: Context?, resourceId: Int): Int {
        return try {
            // Truncates the pixel value, so 16.5 px becomes 16.
            context?.resources?.getDimension(resourceId)?.toInt() ?: 0
        } catch (ex: Exception) {
            0
        }
    }

    fun getDimensionInPx(context: Context, dp: Float): Float {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        // Converts dp to pixels with the screen density, so 8 dp at density 3 gives 24f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }

    fun getDrawable(context: Context?, drawableResId: Int): Drawable? {
        return try {
            // A null context leaves the function through the elvis return before ContextCompat is
            // called.
            ContextCompat.getDrawable(context ?: return null, drawableResId)
        } catch (ex: Resources.NotFoundException) {
            null
        }
    }

    fun getCircleDrawable(colorString: String): Drawable {
        // Accepts the color with or without a leading #, so "ff0000" becomes "#ff0000". Text that
        // Color.parseColor cannot read throws IllegalArgumentException, which is not caught here.
        return getCircleDrawable(
            Color.parseColor(
                if (colorString.startsWith("#")) colorString else "#$colorString"
            )
        )
    }

    fun getCircleDrawable(color: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        // An oval GradientDrawable with zero corner radii, filled with one solid color.
        drawable.cornerRadii = FloatArray(8) { 0f }
        drawable.setColor(color)
        return drawable
    }

    fun applyTypeface(title: String, typeface: Typeface): SpannableString {
        // Empty titles return a fresh empty SpannableString with no span.
        if (TextUtils.isEmpty(title)) {
            return SpannableString("")
        }
        val s = SpannableString(title)
        // One span covers the whole title, so TypefaceSpannable changes both measuring and drawing
        // of every character.
        s.setSpan(TypefaceSpannable(typeface), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return s
    }

    fun applyColor(string: SpannableString, intColor: Int): SpannableString {
        // The span is added to the SpannableString passed in, and that same instance is returned,
        // so the caller's object is changed too.
        val s = string
        s.setSpan(
            ForegroundColorSpan(intColor),
            0,
            string.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return s
    }

    fun applySizeSpan(string: SpannableString, textSizeInPx: Int): SpannableString {
        val s = string
        // The second argument false means the size is in pixels, not dp.
        val span = AbsoluteSizeSpan(textSizeInPx, false)
        s.setSpan(span, 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return s
    }

    /**
     * Both icons must exist, or the !! throws. The chosen icon is tinted green for valid and
     * orange for invalid with SRC_ATOP.
     */
    fun getValidInvalidIcon(context: Context, valid: Boolean): Drawable {
        val statusIconDrawable = if (valid) {
            getDrawable(context, R.drawable.verify_success)!!.apply {
                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    SCColor.scGreen.get(),
                    BlendModeCompat.SRC_ATOP
                )
            }
        } else {
            getDrawable(
                context,
                R.drawable.verify_error
            )!!.apply {
                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    SCColor.scOrange.get(),
                    BlendModeCompat.SRC_ATOP
                )
            }
        }
        return statusIconDrawable
    }

    fun getStatusBarHeight(context: Context?): Int {
        if (context == null) return 0
        // Looks up the platform dimen by name at runtime; if the name resolves to no id, the
        // height is 0.
        val resourceId: Int = context.resources.getIdentifier(
            "status_bar_height",
            "dimen", "android"
        )
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    fun getActionBarHeight(context: Context?): Int {
        if (context == null) return 0
        val tv = TypedValue()
        // If the theme does not define actionBarSize, the height is 0.
        return if (context.theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        } else 0
    }

    fun isNetworkAvailable(): Boolean {
        // Uses the application instance rather than a caller Context; if it or the service is
        // missing, the result is false.
        val cm: ConnectivityManager =
            (SCApplication.getStaticInstance()?.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as? ConnectivityManager)
                ?: return false
        val activeNetwork = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(activeNetwork) ?: return false
        // True only when the active network has Wi-Fi, cellular, Ethernet or Bluetooth transport.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    }

    fun isIPAddressValid(ipAddress: String?): Boolean {
        if (ipAddress == null) {
            return false
        }
        if (ipAddress.isEmpty()) {
            return false
        }
        return try {
            // Only literal IPv4 or IPv6 text is parsed; other input and any failure return false.
            if (!ipAddress.contains(':') && !Patterns.IP_ADDRESS.matcher(ipAddress).matches()) {
                return false
            }
            val address = InetAddress.getByName(ipAddress)
            return address is Inet4Address || address is Inet6Address
        } catch (ex: Exception) {
            false
        }
    }

    fun getTimeZones(context: Context?): ArrayList<TimeZone>{
        val timeZone = ArrayList<TimeZone>()
        try {
            // A null context or resources skips parsing and returns an empty list.
            context?.resources?.getXml(R.xml.timezones)?.apply {
                while (next() != XmlResourceParser.START_TAG);
                next();

                // The outer loop ends at the root's END_TAG. Each pass moves to the next child
                // start tag, reads it, then skips past that child's end tag.
                while (eventType != XmlResourceParser.END_TAG) {
                    while (eventType != XmlResourceParser.START_TAG && eventType != XmlResourceParser.END_DOCUMENT) {
                        next();
                    }
                    if (eventType == XmlResourceParser.END_DOCUMENT) {
                        break;
                    }
                    val name = name
                    if (name == "timezone") {
                        // The zone id is read from the first attribute of each timezone element.
                        val id = getAttributeValue(0)
                        val tz: TimeZone = TimeZone.getTimeZone(id) ?: continue
                        timeZone.add(tz)
                    }
                    // This stops at the first END_TAG, so each entry must be an element with no
                    // child elements, or the walk goes out of step.
                    while (eventType != XmlResourceParser.END_TAG) {
                        next()
                    }
                    next()
                }
                close()
            }
        } catch (ex: Exception) {
        }
        // If an exception is thrown partway through, the zones read so far are still returned.
        return timeZone
    }

    fun checkIfGPSIsEnable(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ignore: Exception) { }
        // True only when both the GPS and the network provider are on; a provider query that
        // throws leaves both flags false.
        return gpsEnabled && networkEnabled
    }

    /**
     * Applies a Typeface to both measuring and drawing, so measured widths match what is drawn.
     */
    class TypefaceSpannable(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateMeasureState(paint: TextPaint) {
            apply(paint)
        }

        override fun updateDrawState(drawState: TextPaint) {
            apply(drawState)
        }

        private fun apply(paint: Paint) {
            val oldStyle: Int = paint.typeface?.style ?: 0
            // Styles the old typeface had and the new one lacks are faked. Old BOLD_ITALIC (3)
            // with new NORMAL (0) gives fake = 3, so bold is synthesized and text is skewed by
            // -0.25. Old BOLD with new BOLD gives 0.
            val fake = oldStyle and typeface.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }

    fun checkBackgroundPermission(context: Context): Boolean {
        // From Android 10 the background location permission must be granted. Earlier versions
        // have no such permission, so either coarse or fine location is enough.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) ==
                    PackageManager.PERMISSION_GRANTED
        else
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Maps string resource names to their text by reflecting over R.string field names. Each
     * underscore is turned back into a dot before the lookup, so the field error_title is looked
     * up as "error.title". A name that never resolves is dropped, and with duplicate keys
     * associate keeps the last.
     */
    fun getLocalStrings(context: Context): Map<String, String> {
        return R.string::class.java
            .fields
            .map { it.name }
            .mapNotNull {
                val idResource = context.resources.getIdentifier(
                    it.replace("_", "."),
                    "string",
                    context.packageName
                )
                if (idResource > 0) {
                    Pair(context.resources.getResourceEntryName(idResource), idResource)
                } else null
            }
            .associate { it.first.split("/")[0] to context.resources.getString(it.second) }
            .toMap()
    }

    fun <I> isEndPageReached(pageIndex: Int?, pageSize: Int?, newItems: List<I>?, totalCount: Int?): Boolean {
        // A missing page index, page size or item list, or a page size of 0, counts as the end.
        if (pageSize == null || pageSize == 0 || pageIndex == null || newItems == null) {
            return true
        }

        // In case of empty list -> end reached
        val size = newItems.size
        if (size == 0) {
            return true
        }

        // Verify if loaded object lower than total -> not end reach
        if (totalCount != null) {
            // Pages are counted from 1, and index 0 is treated as 1. With page size 20, page 3 and
            // 5 new items, 45 are loaded: the end is reached for a total of 45 but not for 50.
            val loadedItemsAfterLastQuery: Int = pageSize * maxOf((pageIndex - 1), 0) + size
            return loadedItemsAfterLastQuery >= totalCount
        }

        // Without a total count, any non-empty page counts as the end.
        return true
    }

    fun <I> isEndReached(page: Page<I>) = page.isEndReached()

    /**
     * The member function and this member extension would have the same JVM signature; the JvmName
     * keeps them apart.
     */
    @JvmName("isPageEndReached")
    fun <I> Page<I>.isEndReached(): Boolean {
        return isEndPageReached(index, size, items.toList(), totalCount)
    }

}

fun Throwable.getJWErrorCode(): ErrorCode? {
    // For any Throwable that is not a ResponseException, each of these three helpers passes null
    // forward.
    val e = if (this is ResponseException) this else null
    return e?.jwErrorCode
}

fun Throwable.getJWErrorMessageLabel(): String? {
    val e = if (this is ResponseException) this else null
    // For other throwables JWLocalizer receives a null message, so the result then depends on
    // JWLocalizer.
    return JWLocalizer.get(e?.jwErrorMessage, SCApplication.getStaticInstance())
}

fun Throwable.getJWErrorPayload(): Any? {
    val e = if (this is ResponseException) this else null
    return e?.payload
}


/**
 * A negative count gives that many decimals: 3.14159.roundDecimal(-2) uses "0.00" and gives
 * "3.14". Zero or a positive count gives a whole number. HALF_EVEN turns 2.5 into "2", and the
 * default locale sets the separator.
 */
fun Double.roundDecimal(numberOfDecimals: Int): String {
    var pattern = "0."
    if (numberOfDecimals < 0) {
        var newPattern = ""
        for (i in 1..-numberOfDecimals)
            newPattern += "0"
        pattern += newPattern
    } else {
        pattern = "0"
    }
    val df = DecimalFormat(pattern)
    df.roundingMode = RoundingMode.HALF_EVEN
    return df.format(this)
}


/**
 * Subscribes on the given schedulers (or the default ones), reports the connection state
 * to [connectionListener] and forwards errors, including those thrown by [onSuccess], to [onError].
 */
fun <T : Response> Single<T>.handleCall(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        connectionListener: ((success: Boolean) -> Unit)? = null,
        handleCallSchedulers: HandleCallSchedulers? = null
): Disposable {
    // A null schedulers argument falls back to HandleCallSchedulers.defaultSchedulers.
    val schedulers = handleCallSchedulers ?: HandleCallSchedulers.defaultSchedulers
    return this
            .subscribeOn(schedulers.subscribeSchedulers)
            .observeOn(schedulers.observeSchedulers)
            .subscribe(
                    {
                        try {
                            // The listener gets true before onSuccess runs. If onSuccess throws,
                            // it then gets false, so it can see true followed by false.
                            connectionListener?.invoke(true)
                            onSuccess(it)
                        } catch (e: Exception) {
                            connectionListener?.invoke(false)
                            Timber.e(e)
                            onError(e)
                        }
                    },
                    {
                        // Upstream errors are logged with Timber before onError, like exceptions
                        // from onSuccess.
                        connectionListener?.invoke(false)
                        Timber.e(it)
                        onError(it)
                    }
            )
}


/**
 * Java cannot use Kotlin default arguments, so these overloads give it the shorter forms with the
 * remaining defaults filled in.
 */
fun <T : Response> Single<T>.handleCall(
        onSuccess: (T) -> Unit
): Disposable {
    return handleCall(
            onSuccess,
            {},
            null,
            null
    )
}


fun <T : Response> Single<T>.handleCall(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
): Disposable {
    return handleCall(
            onSuccess,
            onError,
            null,
            null
    )
}


fun <T : Response> Single<T>.handleCall(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        connectionListener: ((success: Boolean) -> Unit)?
): Disposable {
    return handleCall(
            onSuccess,
            onError,
            connectionListener,
            null
    )
}


/**
 * Without the JvmName this function, which takes the request as its first parameter, would clash
 * on the JVM with the extension, whose receiver compiles to the same parameter.
 */
@JvmName("handleCallRequest")
fun <T : Response> handleCall(
        request: Single<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        connectionListener: ((success: Boolean) -> Unit)? = null,
        handleCallSchedulers: HandleCallSchedulers? = null
): Disposable = request.handleCall(onSuccess, onError, connectionListener, handleCallSchedulers)


/**
 * Same flow as handleCall, but it accepts any non-null type, requires non-null schedulers and does
 * not log errors.
 */
fun <T : Any> Single<T>.handleGenericCall(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = {},
        connectionListener: ((success: Boolean) -> Unit)? = null,
        handleCallSchedulers: HandleCallSchedulers = HandleCallSchedulers.defaultSchedulers
): Disposable {
    return this
            .subscribeOn(handleCallSchedulers.subscribeSchedulers)
            .observeOn(handleCallSchedulers.observeSchedulers)
            .subscribe(
                    {
                        try {
                            connectionListener?.invoke(true)
                            onSuccess(it)
                        } catch (e: Exception) {
                            connectionListener?.invoke(false)
                            onError(e)
                        }
                    },
                    {
                        connectionListener?.invoke(false)
                        onError(it)
                    }
            )
}

/**
 * The cellular technology the device's modem reports (1 = 2G, 2 = 3G, 3 = 4G); other codes show
 * as their number, and no code gives null.
 */
fun GetDeviceStatusResponsePayload.getOperatorTypeLabel(): String? = operatorType?.let {
    when (it) {
        1 -> "2G"
        2 -> "3G"
        3 -> "4G"
        else -> it.toString()
    }
}
