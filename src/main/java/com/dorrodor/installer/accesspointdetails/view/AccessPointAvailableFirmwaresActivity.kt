/*
 * Hosts the available-firmwares screen. startActivity copies the caller's Bundle into the launch
 * Intent, and onCreate inflates a generic layout and pushes the fragment built from those same
 * extras into frame_container.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity

class AccessPointAvailableFirmwaresActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.general_activity)

        //Load Fragment
        val args = intent.extras ?: Bundle()
        pushFragment(AccessPointAvailableFirmwaresFragment.getInstance(args), R.id.frame_container)
    }

    companion object {
        fun startActivity(context: Context?, args: Bundle) {
            // A null context makes the launch a silent no-op.
            if (context == null) return

            context.startActivity(
                Intent(context, AccessPointAvailableFirmwaresActivity::class.java)
                    .apply { putExtras(args) }
            )
        }
    }
}
