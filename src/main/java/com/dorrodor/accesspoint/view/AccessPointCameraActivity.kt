/*
 * Shows an access point's camera feed full-screen in landscape. The companion starts it with the
 * access point serialized to JSON under the "AccessPoint" extra. onCreate rebuilds that access
 * point into a details view model and sizes the web view to a 16:9 box. The resume and pause
 * callbacks then forward to the web view, and onResume hands it the view model.
 */
package com.dorrodor.accesspoint.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageButton

import com.dorrodor.R
import com.dorrodor.R.ViewIds
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.databinding.AccessPointCameraActivityBinding
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCUtils

import kotlin.math.min

class AccessPointCameraActivity : SCActivity() {

    internal lateinit var binding: AccessPointCameraActivityBinding
    private var viewModel: AccessPointDetailsViewModel? = null

    companion object {
        fun startActivity(context: Context?, accessPoint: AccessPoint) {
            context ?: return

            context.startActivity(Intent(context, AccessPointCameraActivity::class.java).apply {
                putExtras(Bundle().apply {
                    // Written as a JSON string; onCreate reads it back with getString under the
                    // same key.
                    putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
                })
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        binding = AccessPointCameraActivityBinding.inflate(layoutInflater)

        // Setup webview controls
        val fullscreenButton = binding.webView.findViewById<ImageButton>(ViewIds.button_fullscreen)

        fullscreenButton.setImageResource(R.drawable.ic_fullscreen_exit)
        // The web view's fullscreen button becomes an exit control that finishes this activity.
        fullscreenButton.setOnClickListener {
            // Close the activity
            finish()
        }

        // Retrieve access point
        SCBundleUtils.gson.fromJson(intent?.extras?.getString("AccessPoint"), AccessPoint::class.java).also { accessPoint ->
            viewModel = AccessPointDetailsViewModel(accessPoint!!, null, null)
        }

        setContentView(binding.root)

        // Update webview size
        SCUtils.getDisplayMetrics(this).also { metrics ->
            val maxSize = min(metrics.widthPixels, metrics.heightPixels) - SCUtils.getStatusBarHeight(this)
            // Height is the shorter display side minus the status bar, and width keeps 16:9 by
            // integer division: 1080x2340 with a 63-pixel bar gives 1017 by 1808.
            binding.webView.layoutParams.also {
                it.height = maxSize
                it.width = maxSize * 16 / 9
                binding.webView.layoutParams = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Needs the view model that onCreate built.
        binding.webView.onResume(viewModel!!)
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener, which captures this activity, from the web view's button.
        binding.webView.findViewById<ImageButton>(ViewIds.button_fullscreen)?.setOnClickListener(null)
    }
}
