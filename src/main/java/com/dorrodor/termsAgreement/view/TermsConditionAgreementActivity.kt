/*
 * Shows the terms-and-conditions agreement screen by hosting one TermsConditionAgreementFragment.
 * start packs the sign-up, invalid-role and login flags plus optional user and country details
 * into intent extras. onCreate reads them back under the same keys and hands them to the fragment
 * it pushes into the frame container. Back presses, including the toolbar home item, go first to
 * backTermsConditionAgreement, then to the fragment or the default handler.
 */
package com.dorrodor.termsAgreement.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.dorrodor.R
import com.dorrodor.common.view.SCActivity

class TermsConditionAgreementActivity : SCActivity() {
  private var agreementFragment: TermsConditionAgreementFragment? = null
  /**
   * Lazy, so the intent extra is read on first use; both onCreate and onBackPressed rely on it.
   */
  private val fromLogin: Boolean by lazy { intent.getBooleanExtra(EXTRA_FROM_LOGIN, false) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.terms_condition_agreement_activity)
    // Missing boolean extras default to false, and missing string extras come back null and reach
    // the fragment as null.
    val fromSignUp = intent.getBooleanExtra(EXTRA_SIGN_UP, false)
    val fromInvalidRole = intent.getBooleanExtra(EXTRA_FROM_INVALID_ROLE, false)
    val firstName = intent.getStringExtra(EXTRA_FIRST_NAME)
    val lastName = intent.getStringExtra(EXTRA_LAST_NAME)
    val email = intent.getStringExtra(EXTRA_EMAIL)
    val psw = intent.getStringExtra(EXTRA_PASSWORD)
    val countryConfig = intent.getStringExtra(EXTRA_COUNTRY_CONFIG)
    agreementFragment = TermsConditionAgreementFragment.newInstance(fromSignUp, fromInvalidRole,
    fromLogin, firstName, lastName, email, psw, countryConfig)
    pushFragment(agreementFragment as Fragment, R.id.frame_container)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar up arrow is routed through onBackPressed, so it follows the same back rules as
    // the system back key.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onBackPressed() {
    // A true result means the press was already handled, so the fragment and the default handler
    // are skipped.
    if (backTermsConditionAgreement()) return
    // Only in an invalid-role flow not opened from login does the fragment handle back; otherwise
    // the activity's default back behaviour runs.
    if (agreementFragment != null && agreementFragment!!.fromInvalidRole && !fromLogin) agreementFragment?.back() else super.onBackPressed()
  }

  override fun hasParentActivity(): Boolean {
    return true
  }

  companion object {
    private const val EXTRA_SIGN_UP = "extraSignUp"
    private const val EXTRA_FROM_INVALID_ROLE = "fromInvalidRole"
    private const val EXTRA_FROM_LOGIN = "fromLogin"
    private const val EXTRA_FIRST_NAME = "first_name"
    private const val EXTRA_LAST_NAME = "last_name"
    private const val EXTRA_EMAIL = "email"
    private const val EXTRA_PASSWORD = "password"
    private const val EXTRA_COUNTRY_CONFIG = "countryConfig"
    /**
     * Generates Java overloads so Java callers can omit the trailing optional arguments, which
     * then default to null.
     */
    @JvmOverloads
    fun start(context: SCActivity, fromSignUp: Boolean, fromInvalidRole: Boolean, fromLogin: Boolean,
              firstName: String? = null, lastName: String? = null, email: String? = null, psw: String? = null, countryConfig: String? = null) {
      val intent: Intent = Intent(context, TermsConditionAgreementActivity::class.java)
      intent.putExtra(EXTRA_SIGN_UP, fromSignUp)
      intent.putExtra(EXTRA_FROM_INVALID_ROLE, fromInvalidRole)
      intent.putExtra(EXTRA_FROM_LOGIN, fromLogin)
      intent.putExtra(EXTRA_FIRST_NAME, firstName)
      intent.putExtra(EXTRA_LAST_NAME, lastName)
      intent.putExtra(EXTRA_EMAIL, email)
      intent.putExtra(EXTRA_PASSWORD, psw)
      intent.putExtra(EXTRA_COUNTRY_CONFIG, countryConfig)
      context.startActivity(intent)
    }
  }
}
