/*
 * Hosts the wallet history screen: the companion launcher starts the activity, and onCreate pushes
 * a WalletHistoryFragment into the frame container, tagged with its class name. The toolbar always
 * shows the localized wallet history title, whatever title is passed in.
 */
package com.dorrodor.digitalservices.view.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonActivity

class WalletHistoryActivity : BusinessServiceCommonActivity() {

    companion object {
        fun startActivity(context: Context?) {
            // A null context turns the call into a no-op.
            context ?: return

            val intent = Intent(context, WalletHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        restoreBackButton()
        super.onCreate(savedInstanceState)

        pushFragmentWithTag(
            WalletHistoryFragment.getInstance(),
            R.id.frame_container,
            WalletHistoryFragment::class.java.name
        )
    }

    override fun setMainTitleToolbar(title: String?) {
        super.setMainTitleToolbar(JWLocalizer.get(R.string.common_label_BUSINESS_walletHistory_title, this))
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean {
        return false
    }

    override fun checkLocationBLEPermissions(): Boolean {
        return false
    }
}
