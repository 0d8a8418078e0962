/*
 * Shows a red banner while the signed-in user is flagged for deletion or while no network is
 * available, and hides it otherwise. The state is checked when monitoring starts and on every
 * change of the default network. Callers have to pair registerConnectivityNetworkMonitor with
 * unRegisterConnectivityNetworkMonitor. Each check posts its view update to the main thread and
 * reports the online state through onStatusChangedListener.
 */
package com.dorrodor.common.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.Settings

open class SCOfflineWarningView : SCTextViewNoLineSpacing {

    // region fields
    private val settings = Settings.get(context)

    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkIsVisible()
        }
    }

    /**
     * The same instance is passed to register and unregister, which lets the system match the two
     * calls.
     */
    private val netWorkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            checkIsVisible()
        }

        override fun onLost(network: Network) {
            checkIsVisible()
        }
    }
    // endregion



    // region ctor
    constructor(context: Context?) : super(context) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }
    // endregion



    // region setup
    fun setup() {
        // The banner starts hidden until the first checkIsVisible result arrives.
        visibility = View.GONE
        setBackgroundColor(SCColor.scRedLighter.get())
        setTextColor(SCColor.scWhite.get())
        val padding = resources.getDimensionPixelSize(R.dimen.margin)
        setPadding(padding * 2, padding, padding * 2, padding)
    }

    fun registerConnectivityNetworkMonitor() {
        // Evaluates once up front so the banner is already correct before any network callback
        // fires.
        checkIsVisible()
        context?.let {
            ContextCompat.getSystemService(it, ConnectivityManager::class.java)?.registerDefaultNetworkCallback(netWorkCallback)
        }
    }

    fun unRegisterConnectivityNetworkMonitor() {
        context?.let {
            // ConnectivityManager rejects unregistering a callback that is not registered, so this
            // call must follow a matching register.
            ContextCompat.getSystemService(it, ConnectivityManager::class.java)?.unregisterNetworkCallback(netWorkCallback)
        }
    }

    internal fun checkIsVisible() {
        // Network callbacks arrive off the main thread, so the view update is posted to the main
        // looper. A new Handler is created for every check.
        Handler(Looper.getMainLooper()).post {
            getMessageLabelResId()?.let { message ->
                visibility = View.VISIBLE
                // While the banner is visible, the listener receives the real network state, which
                // can be true when the banner shows the deletion warning. While the banner is
                // hidden, it always receives true.
                onStatusChangedListener?.invoke(SCUtils.isNetworkAvailable())
                text = message
            } ?: run {
                visibility = View.GONE
                onStatusChangedListener?.invoke(true)
                text = null
            }
        }
    }

    /**
     * Returns localized text, not a resource id. The deletion warning takes priority over the
     * offline message, and null means hide.
     */
    open fun getMessageLabelResId(): String? {
        // A missing user counts as not flagged for deletion.
        var userDeleted = settings.getUser()?.willBeDeleted ?: false
        return when {
            userDeleted -> JWLocalizer.get(R.string.common_warning_USER_DELETED_ACTION, context)
            !SCUtils.isNetworkAvailable() -> JWLocalizer.get(R.string.snackbar_message_offline_extended, context)
            else -> null
        }
    }
    // endregion



    // region notify status for client
    var onStatusChangedListener: ((isOnline: Boolean) -> Unit)? = null
    // endregion
}
