/*
 * Handles session expiry by soft-resetting the stored settings and, unless silent, opening the
 * login screen with an invalid-authentication flag and broadcasting the invalid-authentication
 * intent.
 */
package com.dorrodor.utils.network

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.brivemex.sdk.api.JWSdkAPI
import com.dorrodor.SCApplication
import com.dorrodor.common.view.SCActivity
import com.dorrodor.loginsignup.view.LoginActivity
import com.dorrodor.utils.Settings

class JWOnSessionExpiredListener(context: Context) : JWSdkAPI.Configuration.OnSessionExpiredListener {

	private val settings = Settings.get(context)
	private val handler = Handler(Looper.getMainLooper())

	override fun onSessionExpired(silent: Boolean) {
		// Posting to the main looper runs all of this on the UI thread, whichever thread calls
		// onSessionExpired.
		handler.post {
			settings.softReset(SCApplication.getStaticInstance())
			if (!silent) {
				val intent = Intent(SCApplication.getStaticInstance(), LoginActivity::class.java)
				intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
				intent.putExtra("key_show_invalid_authentication_dialog", true)
				SCApplication.getStaticInstance().startActivity(intent)

				SCApplication.getStaticInstance().sendBroadcast(SCActivity.BROADCAST_IDENTIFIER_INVALID_AUTHENTICATION.intent)
			}
		}
	}

}
