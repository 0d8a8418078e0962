/*
 * Shows the purchase form: it inflates the account-setup layout, passes the user stored in
 * Settings to a PurchaseFormFragment as JSON, pushes that fragment into frame_container and hides
 * the welcome message.
 */
package com.dorrodor.digitalservices.view.purchaseform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dorrodor.R
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCActivity
import com.dorrodor.databinding.FirstAccountSetupActivityBinding
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.Settings

class PurchaseFormActivity : SCActivity() {

    lateinit var binding: FirstAccountSetupActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = FirstAccountSetupActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The base onCreate runs after setContentView, so the binding and content view already
        // exist when it does.
        super.onCreate(savedInstanceState)

        val currentUser: User = Settings.get(this).user

        val purchaseFormFragment = PurchaseFormFragment()

        val arguments = Bundle()
        // The user is stored as a JSON String under "User", and PurchaseFormFragment reads it back
        // with getString and Gson, so the key and the String type must match on both sides.
        arguments.putSerializable("User", SCBundleUtils.gson.toJson(currentUser))
        purchaseFormFragment.arguments = arguments

        pushFragment(purchaseFormFragment, R.id.frame_container)
        binding.welcomeMessage.visibility = View.GONE
    }

    companion object {
        fun start(context: Context?) {
            context ?: return
            val intent = Intent(context, PurchaseFormActivity::class.java)
            context.startActivity(intent)
        }
    }
}
