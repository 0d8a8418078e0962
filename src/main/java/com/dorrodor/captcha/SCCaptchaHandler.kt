/*
 * When initTokenFlow is called, it switches to the UI thread and launches CaptchaActivity with
 * captchaUrl under KEY_CAPTCHA_URL through the launcher the caller supplies. The activity's result
 * goes to that launcher's callback, and completionListener is only handed to the CaptchaHandler
 * base.
 */
package com.dorrodor.captcha

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.brivemex.sdk.api.CaptchaHandler
import com.brivemex.sdk.api.captchaUrl
import com.dorrodor.common.view.SCActivity

class SCCaptchaHandler constructor(
    val activity: SCActivity,
    private val resultLauncher: ActivityResultLauncher<Intent>,
    completionListener: CaptchaHandler.CaptchaResultListener
): CaptchaHandler(completionListener) {

    companion object {
        const val KEY_CAPTCHA_URL = "captchaUrl"
    }

    override fun initTokenFlow() {
        activity.runOnUiThread {
            val intent = Intent(activity, CaptchaActivity::class.java)
            intent.putExtra(KEY_CAPTCHA_URL, captchaUrl)
            resultLauncher.launch(intent)
        }
    }
}
