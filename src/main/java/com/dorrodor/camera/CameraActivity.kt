/*
 * Shows CameraFragment inside the frame container of the first-setup layout. getIntent builds the
 * launch intent and adds the "fileName" extra only when a name is given.
 */
package com.dorrodor.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.common.view.SCActivity

class CameraActivity : SCActivity() {

    companion object {
        fun getIntent(context: Context, fileName: String? = null): Intent {
            return Intent(context, CameraActivity::class.java).apply {
                fileName?.let {
                    putExtra("fileName", it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.first_setup_activity)
        pushFragment(CameraFragment(), R.id.frame_container)
    }
}
