/*
 * Callbacks by which child legal screens report creation and dismissal.
 */
package com.dorrodor.legals.view

interface LegalFragmentI {
    fun onDismissed()
    fun created()
}
