/*
 * Debounces a leaked-password check. Each validate call cancels the pending check and, if the
 * local rule accepts the password, schedules a server request 500 ms later on a timer shared by
 * all instances. Only the most recently scheduled task may start its request or report its result,
 * so stale answers are dropped. Listeners hear the in-progress state through checkStateChanged and
 * the outcome through onPasswordChecked, where a null isLeaked means no answer.
 */
package com.dorrodor.firstsetup.viewmodel

import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.user.request.PasswordStrengthRequest
import com.dorrodor.utils.handleCall
import java.util.Timer
import java.util.TimerTask

class ValidatePasswordViewModel : BaseObservable() {
    /**
     * One daemon timer thread runs the scheduled checks of every instance in turn.
     */
    private val timer = sharedTimer
    private val service = JWServicesFactory.getUserService()
    @Volatile
    private var timerTask: TimerTask? = null

    var listener: Listener? = null

    @Volatile
    private var isFinished = true

    @Volatile
    var isLeaked: Boolean? = null
        private set

    fun isFinished(): Boolean = isFinished

    fun validate(password: String, isPasswordValid: (String) -> Boolean) {
        val valid = isPasswordValid(password)
        timerTask?.cancel()
        timerTask = null
        // Reports finished even though a new check may be scheduled; the unfinished state is sent
        // only when the task actually starts.
        checkStateChanged(true)
        if (valid) {
            val task = object : TimerTask() {
                override fun run() {
                    val self = this
                    // Only the most recently scheduled check may run
                    if (self === timerTask) {
                        checkStateChanged(false)
                        service.checkPasswordStrength(PasswordStrengthRequest(password)).handleCall(
                            onSuccess = { if (self === timerTask) { onPasswordChecked(password, it.item.isLeaked); checkStateChanged(true) } },
                            onError = { if (self === timerTask) { onPasswordChecked(password, null); checkStateChanged(true) } })
                    }
                }
            }
            timerTask = task
            timer.schedule(task, 500)
        } else {
            // A password failing the local rule is reported at once with isLeaked null and is
            // never sent to the service.
            onPasswordChecked(password, null)
        }
    }

    private fun checkStateChanged(isFinished: Boolean) {
        this.isFinished = isFinished
        listener?.checkStateChanged(this, isFinished)
    }

    private fun onPasswordChecked(password: String, isLeaked: Boolean?) {
        this.isLeaked = isLeaked
        listener?.onPasswordChecked(this, password, isLeaked)
    }

    private companion object {
        private val sharedTimer = Timer(true)
    }

    interface Listener {
        fun checkStateChanged(viewModel: ValidatePasswordViewModel, isFinished: Boolean)
        fun onPasswordChecked(viewModel: ValidatePasswordViewModel, password: String, isLeaked: Boolean?)
    }
}
