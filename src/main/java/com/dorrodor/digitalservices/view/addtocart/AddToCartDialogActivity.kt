/*
 * Opens a screen that hosts AddToCartDialog for one product, passing the product through intent
 * extras as Gson JSON strings. startActivity writes either the wallet product or the common
 * product under its own key, plus the fromWallet flag. onCreate reads the flag first, then parses
 * the matching key and pushes the dialog fragment into frame_container, tagged with its class
 * name. Missing extras fall back to false or to a default-constructed product.
 */
package com.dorrodor.digitalservices.view.addtocart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCWalletProduct
import com.dorrodor.common.view.SCActivity
import com.dorrodor.utils.SCBundleUtils

class AddToCartDialogActivity : SCActivity() {

    companion object {
        fun startActivity(context: Context?, item: SCProductCommon, fromWallet: Boolean = false) {
            if (context != null) {
                val intent = Intent(context, AddToCartDialogActivity::class.java)
                val extras = Bundle().apply {
                    // With fromWallet true, item must really be an SCWalletProduct, or the cast
                    // throws; otherwise the product goes under the "SCProductCommon" key.
                    if (fromWallet) putSerializable(
                        "SCWalletProduct",
                        SCBundleUtils.gson.toJson(item as SCWalletProduct)
                    ) else putSerializable("SCProductCommon", SCBundleUtils.gson.toJson(item))
                    // The flag is stored as a JSON string, so onCreate reads it back with
                    // getString and parses it with Gson.
                    putSerializable("fromWallet", SCBundleUtils.gson.toJson(fromWallet))
                }
                intent.putExtras(extras)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.first_setup_activity)
        val extras = intent.extras ?: Bundle()
        // The flag is read first because it decides which key holds the product; an absent extra
        // makes Gson return null, which becomes false.
        val fromWallet =
            SCBundleUtils.gson.fromJson(extras.getString("fromWallet"), Boolean::class.java)
                ?: false
        if (fromWallet) {
            // A missing "SCWalletProduct" extra yields a default SCWalletProduct, so the dialog is
            // still shown.
            val scWallet = SCBundleUtils.gson
                .fromJson(extras.getString("SCWalletProduct"), SCWalletProduct::class.java)
                ?: SCWalletProduct()
            pushFragmentWithTag(
                AddToCartDialog.getInstance(
                    scWallet,
                    fromWallet
                ), R.ViewIds.frame_container,
                AddToCartDialog::class.java.name
            )
        } else {
            val product = SCBundleUtils.gson
                .fromJson(extras.getString("SCProductCommon"), SCProductCommon::class.java)
                ?: SCProductCommon()
            pushFragmentWithTag(
                AddToCartDialog.getInstance(
                    product,
                    fromWallet
                ), R.ViewIds.frame_container,
                AddToCartDialog::class.java.name
            )
        }
    }
}
