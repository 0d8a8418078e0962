/*
 * Hosts the whitelist screen for one user on one access point. startActivity encodes both as JSON
 * extras, and onCreate decodes them and pushes a WhitelistFragment into frame_container. If either
 * value is missing, the activity finishes instead.
 */
package com.dorrodor.users.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.common.view.SCActivity
import com.dorrodor.utils.SCBundleUtils

class UserWhiteListActivity : SCActivity() {

    companion object {

        fun startActivity(context: Context?, user: WhitelistedUser, accessPoint: AccessPoint) {

            // A null context means nothing is started, and the call returns silently.
            if (context == null) {
                return
            }

            val intent = Intent(context, UserWhiteListActivity::class.java)

            val args = Bundle()

            args.putSerializable("WhitelistedUser", SCBundleUtils.gson.toJson(user))
            args.putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))

            intent.putExtras(args)

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.first_setup_activity)


        // The access point is decoded first; the user is read only when the access point exists.
        val accessPoint = SCBundleUtils.gson.fromJson(intent.extras?.getString("AccessPoint"), AccessPoint::class.java)

        if (accessPoint == null) {
            finish()
        } else {
            val user = SCBundleUtils.gson.fromJson(intent.extras?.getString("WhitelistedUser"), WhitelistedUser::class.java)

            if (user == null) {
                finish()
            } else {
                pushFragment(WhitelistFragment.getInstance(user, accessPoint), R.id.frame_container)
            }
        }
    }
}
