/*
 * Acts on a single secondary email address: it promotes the address to primary or removes it
 * through UserServiceDao, then copies the returned email fields into the stored user via
 * UserProvider. Each action shows a loader first. On success it updates the user, hides the loader
 * and pops the view; on error it logs, hides the loader and shows an error dialog. start and stop
 * do nothing.
 */
package com.dorrodor.settings.presenter

import com.brivemex.sdk.api.services.user.UserServiceDao
import com.brivemex.sdk.api.services.user.response.EmailAndOtherEmailsResponse
import com.brivemex.sdk.api.services.user.response.OtherEmailsResponse
import com.dorrodor.business.model.user.User
import com.dorrodor.settings.EditSecondaryEmailContract
import com.dorrodor.settings.model.UserProvider
import com.dorrodor.utils.handleCall
import timber.log.Timber

class EditSecondaryEmailPresenter(
    private val view: EditSecondaryEmailContract.View,
    private val email: String,
    private val userProvider: UserProvider,
    private val userServiceDao: UserServiceDao
) : EditSecondaryEmailContract.Presenter {

    override fun start() {}

    override fun stop() {}

    override fun getEmail(): String {
        return email
    }

    override fun makePrimaryEmail() {
        view.showLoader()
        handleCall(
            userServiceDao.primaryEmailUpdate(email),
            { response ->
                updateUserEmails(response)
                view.hideLoader()
                view.pop()
            }, {
                Timber.e(it)
                errorOnNetworkCall(it)
            }
        )
    }

    /**
     * Kotlin picks between the two updateUserEmails overloads by the static type of the response.
     */
    private fun updateUserEmails(response: EmailAndOtherEmailsResponse?) {
        val user = userProvider.getUser()
        // Each field is applied independently; a missing email or otherEmails keeps the stored
        // value and only logs.
        response?.item?.email?.let { user.email = it } ?: Timber.d("null in updatePrimaryEmail response")
        response?.item?.otherEmails?.let { user.otherEmails = it } ?: Timber.d("null in updatePrimaryEmail response")
        // The changed user is written back through the provider so that later reads see the new
        // emails.
        userProvider.setUser(user)
    }

    private fun updateUserEmails(response: OtherEmailsResponse?) {
        val finalUser: User
        val otherEmails = response?.item?.otherEmails

        // If the removal reply lacks otherEmails, the stored user is not touched at all.
        if (otherEmails != null) {
            finalUser = userProvider.getUser()
            finalUser.otherEmails = otherEmails
            userProvider.setUser(finalUser)
        } else {
            Timber.d("null in removeSecondaryEmail response")
        }
    }

    private fun errorOnNetworkCall(it: Throwable) {
        view.hideLoader()
        view.showErrorDialog(it)
    }

    override fun deleteSecondaryEmail() {
        view.showLoader()
        handleCall(
            userServiceDao.removeSecondaryEmail(email),
            { response ->
                updateUserEmails(response)
                view.hideLoader()
                view.pop()
            }, {
                Timber.e(it)
                errorOnNetworkCall(it)
            }
        )
    }
}
