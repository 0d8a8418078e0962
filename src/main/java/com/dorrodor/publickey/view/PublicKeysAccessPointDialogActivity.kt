/*
 * Hosts the public key access-point screen as a full activity, which PublicKeyActionDialog starts
 * on phones. startActivity puts the key as JSON under "PublicKey" in the intent extras. onCreate
 * parses it back and pushes PublicKeyAccessPointDialog, with no listener, into frame_container.
 */
package com.dorrodor.publickey.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.common.view.SCActivity
import com.dorrodor.utils.SCBundleUtils

class PublicKeysAccessPointDialogActivity : SCActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.first_setup_activity)

		// Missing extras give an empty bundle, so a launch without a key still opens with a
		// default PublicKey().
		val bundle = intent.extras ?: Bundle()
		val publicKey = SCBundleUtils.gson.fromJson(bundle.getString("PublicKey"), PublicKey::class.java)
				?: PublicKey()
		pushFragmentWithTag(
				PublicKeyAccessPointDialog.getInstance(publicKey, null),
				R.id.frame_container,
				PublicKeyAccessPointDialog::class.java.name)
	}

	companion object {

		fun startActivity(context: Context?, publicKey: PublicKey) {
			// Launches nothing when no context is given.
			if (context == null) return
			val intent = Intent(context, PublicKeysAccessPointDialogActivity::class.java)
			val bundle = Bundle()
			bundle.putSerializable(
					"PublicKey",
					SCBundleUtils.gson.toJson(publicKey))
			intent.putExtras(bundle)
			context.startActivity(intent)
		}
	}
}
