/*
 * Callback for a sign-in press, for screens that delegate that action.
 */
package com.dorrodor.loginsignup.view

interface SignInActionListener {
    fun onSignInPressed()
}
