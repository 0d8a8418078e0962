/*
 * Hosts CartFragment in frame_container, started with no extras. It returns false from the
 * snackbar-avoidance and location/BLE-permission hooks, and always shows the localized
 * order-details title.
 */
package com.dorrodor.digitalservices.view.cart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonActivity

class CartActivity : BusinessServiceCommonActivity() {
    companion object {
        fun startActivity(context: Context?) {
            if (context != null) {
                val intent = Intent(context, CartActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean = false
    override fun checkLocationBLEPermissions(): Boolean = false
    /**
     * The passed title is ignored, so the toolbar shows the same order-details text for every
     * fragment.
     */
    override fun setMainTitleToolbar(title: String?) {
        super.setMainTitleToolbar(JWLocalizer.get(R.string.orderDetails_title, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // restoreBackButton runs before super.onCreate, then the cart fragment is pushed.
        restoreBackButton()
        super.onCreate(savedInstanceState)
        pushFragment(CartFragment.instance(), R.ViewIds.frame_container)
    }

}
