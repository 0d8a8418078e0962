/*
 * Pairs a view that reloads the email list with a presenter that gives the primary email and any
 * secondary ones.
 */
package com.dorrodor.settings

import com.dorrodor.common.BasePresenter

interface UserEmailsContract {

    interface View {
        fun reloadEmails()
        fun stopSwipeRefreshLoader()
    }

    interface Presenter : BasePresenter {
        fun getPrimaryEmail(): String
        fun getSecondaryEmails(): List<String>?
        fun userHasSecondaryEmail(): Boolean
        fun updateUser()
    }
}
