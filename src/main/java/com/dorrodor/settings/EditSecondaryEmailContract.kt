/*
 * Pairs a presenter that reads, promotes or deletes one secondary email with a view that shows
 * loading, errors and closes itself.
 */
package com.dorrodor.settings

import com.dorrodor.common.BasePresenter

interface EditSecondaryEmailContract {

    interface Presenter : BasePresenter {
        fun getEmail(): String?
        fun makePrimaryEmail()
        fun deleteSecondaryEmail()
    }

    interface View {
        fun showLoader()
        fun hideLoader()
        fun pop()
        fun showErrorDialog(throwable: Throwable?)
    }
}
