package com.dorrodor.business

import android.app.Activity
import android.content.Context
import android.view.View
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment

fun View.setOnClickListenerWithCheckAction(fragment: SCGenericFragment,
                                           onPrepare: ((GenericActionExecutorChecker) -> Unit)? = null,
                                           onProceed: ((GenericActionExecutorChecker) -> Unit)? = null) {

    // Each click builds a fresh checker, so no state carries over between clicks.
    this.setOnClickListener { fragment.checkAction(onPrepare, onProceed) }
}

fun SCActivity.checkAction(onPrepare: ((GenericActionExecutorChecker) -> Unit)? = null,
                           onProceed: ((GenericActionExecutorChecker) -> Unit)? = null): Boolean {

    // onPrepare configures the new checker before check runs; the result of check is returned.
    return GenericActionExecutorChecker().also { onPrepare?.invoke(it) }.check(this, onProceed)
}

fun Context.checkAction(onPrepare: ((GenericActionExecutorChecker) -> Unit)? = null,
                        onProceed: ((GenericActionExecutorChecker) -> Unit)? = null): Boolean {

    // Requires an Activity context, since it is cast before checking.
    return GenericActionExecutorChecker().also { onPrepare?.invoke(it) }.check(this as Activity, onProceed)
}

fun SCGenericFragment.checkAction(onPrepare: ((GenericActionExecutorChecker) -> Unit)? = null,
                                  onProceed: ((GenericActionExecutorChecker) -> Unit)? = null): Boolean {

    // Returns false without calling either callback unless the host is an SCActivity.
    return (activity as? SCActivity)?.checkAction(onPrepare, onProceed) ?: false
}
