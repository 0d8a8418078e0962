/*
 * Hosts the credit card screen: it inflates a layout holding a frame container and pushes a new
 * CreditCardsFragment into it, and start launches it from any context.
 */
package com.dorrodor.settings.view.creditcards

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dorrodor.R
import com.dorrodor.common.view.SCActivity

class CreditCardsActivity : SCActivity() {

    override fun hasParentActivity(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain R.id.frame_container, because the fragment is pushed into that
        // view.
        setContentView(R.layout.first_setup_activity)
        pushFragment(CreditCardsFragment.newInstance(), R.id.frame_container)
    }

    companion object {
        fun start(context: Context, parentActivityClass: String) {
            val intent = Intent(context, CreditCardsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
