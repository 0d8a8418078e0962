/*
 * Opens the public key list by pushing a new PublicKeysFragment into frame_container under its
 * class name, the tag PublicKeyActionDialog looks up to refresh the list; startActivity does
 * nothing for a null context.
 */
package com.dorrodor.publickey.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity

class PublicKeysActivity : SCActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.first_setup_activity)

		pushFragmentWithTag(
				PublicKeysFragment.getInstance(),
				R.id.frame_container,
				PublicKeysFragment::class.java.name)
	}

	companion object {

		fun startActivity(context: Context?) {
			if (context == null) return
			context.startActivity(Intent(context, PublicKeysActivity::class.java))
		}
	}
}
