/*
 * Gates user actions behind account checks. A checker tests whether the signed-in user is flagged
 * for deletion and, optionally, whether the enterprise service is enabled. If the checks pass it
 * runs onProceed and returns true; otherwise it shows an error dialog and returns false. The
 * setters return the checker so they can be chained. The extension functions build a fresh checker
 * for each call, let onPrepare adjust it, then run check.
 */
package com.dorrodor.business

import android.app.Activity

import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.utils.Settings
import android.content.Context
import android.view.View
import com.dorrodor.common.view.SCGenericFragment

class GenericActionExecutorChecker {
    /**
     * When true, a failed check returns false without any dialog.
     */
    private var isSilent: Boolean = false
    /**
     * By default the user-deletion check is on and the organization check is off.
     */
    private var checkUserWillBeDeleted: Boolean = true
    private var checkOrganizationIsExpired: Boolean = false

    fun setSilent(value: Boolean): GenericActionExecutorChecker {
        this.isSilent = value
        return this
    }

    fun setCheckUserWillBeDeleted(value: Boolean): GenericActionExecutorChecker {
        this.checkUserWillBeDeleted = value
        return this
    }

    fun setCheckOrganizationIsExpired(value: Boolean): GenericActionExecutorChecker {
        this.checkOrganizationIsExpired = value
        return this
    }

    fun check(activity: Activity?, onProceed: ((GenericActionExecutorChecker) -> Unit)? = null): Boolean =
        check(Settings.get(activity), activity, onProceed)

    /**
     * The user check runs before the organization check, and onProceed receives this checker only
     * after both pass.
     */
    fun check(settings: Settings, activity: Activity?, onProceed: ((GenericActionExecutorChecker) -> Unit)? = null): Boolean {
        if (checkUserWillBeDeleted) {
            // With no user in settings the deletion check passes.
            settings.user?.let { user ->
                if (user.willBeDeleted) {
                    return fail(activity, R.string.common_warning_USER_DELETED_ACTION)
                }
            }
        }

        if (checkOrganizationIsExpired && !PurchasedFeatures.isEnterpriseEnabled()) {
            return fail(activity, PurchasedFeatures.enterpriseServiceStatus?.getSubstatusSpannableMessage(activity).toString())
        }

        onProceed?.let { it(this) }
        return true
    }

    private fun fail(activity: Activity?, messageLabelResId: Int): Boolean {
        if (isSilent) {
            return false
        }
        (activity as? SCActivity)?.showOkAlertDialog(messageLabelResId, R.string.generic_error)
        return false
    }

    private fun fail(activity: Activity?, messageLabel: String): Boolean {
        if (isSilent) {
            return false
        }
        (activity as? SCActivity)?.showOkAlertDialog(messageLabel, activity.getLocalized(R.string.generic_error))
        return false
    }
}

fun View.setOnClickListenerWithCheckAction(fragment: SCGenericFragment,
                                           onPrepare: ((GenericActionExecutorChecker) -> Unit)? = null,
                                           onProceed: ((GenericActionExecutorChecker) -> Unit)? = null) {

    // The click handler ignores the Boolean result, so only onProceed acts on success.
    this.setOnClickListener { fragment.checkAction(onPrepare, onProceed) }
}

fun SCActivity.checkAction(onPrepare: ((GenericActionExecutorChecker) -> Unit)? = null,
                           onProceed: ((GenericActionExecutorChecker) -> Unit)? = null): Boolean {

    return GenericActionExecutorChecker().also { onPrepare?.invoke(it) }.check(this, onProceed)
}

fun Context.checkAction(onPrepare: ((GenericActionExecutorChecker) -> Unit)? = null,
                        onProceed: ((GenericActionExecutorChecker) -> Unit)? = null): Boolean {

    // The Context must be an Activity; any other Context makes this cast throw ClassCastException.
    return GenericActionExecutorChecker().also { onPrepare?.invoke(it) }.check(this as Activity, onProceed)
}

fun SCGenericFragment.checkAction(onPrepare: ((GenericActionExecutorChecker) -> Unit)? = null,
                                  onProceed: ((GenericActionExecutorChecker) -> Unit)? = null): Boolean {

    // A fragment whose host is not an SCActivity gets false, and neither check nor onProceed runs.
    return (activity as? SCActivity)?.checkAction(onPrepare, onProceed) ?: false
}
