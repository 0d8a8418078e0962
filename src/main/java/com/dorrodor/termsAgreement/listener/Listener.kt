/*
 * Declares the callbacks a view model action listener receives for terms agreement outcomes and
 * document links.
 */
package com.dorrodor.termsAgreement.listener

import com.dorrodor.common.viewmodel.ViewModelActionListener

interface Listener : ViewModelActionListener {
  fun continueSignup()
  fun updateTermsSuccess()
  fun errorUpdateTerms()
  fun openTermsCondition()
  fun openPrivacyPolicy()
}
