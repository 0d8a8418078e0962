/*
 * Exposes the primary and secondary emails of the user held by the shared UserProvider, and
 * refreshes that user from the profile service. The getters read whatever user the provider
 * currently holds, so they reflect server changes only after updateUser succeeds.
 */
package com.dorrodor.settings.presenter

import com.brivemex.sdk.api.services.authentication.AuthenticationServiceDao
import com.brivemex.sdk.api.services.user.UserServiceDao
import com.dorrodor.business.model.user.User
import com.dorrodor.settings.UserEmailsContract
import com.dorrodor.settings.model.UserProvider
import com.dorrodor.utils.handleCall
import timber.log.Timber

class UserEmailsPresenter(private val view: UserEmailsContract.View,
                          private val userProvider:UserProvider,
                          private val userService:UserServiceDao,
                          private val authenticationService: AuthenticationServiceDao): UserEmailsContract.Presenter {


    override fun getPrimaryEmail(): String {
        return userProvider.user.email
    }

    override fun userHasSecondaryEmail(): Boolean {
        return userProvider.user.otherEmails.isNotEmpty()
    }

    override fun getSecondaryEmails(): List<String> {
        return userProvider.user.otherEmails
    }

    override fun updateUser() {
        handleCall(
            userService.getUserProfile(false),
            {
                val userDTO = it.item
                val user = User(userDTO)
                // The provider's user is replaced before reloadEmails, so the view's getter calls
                // see the new emails.
                userProvider.user = user
                view.reloadEmails()
                view.stopSwipeRefreshLoader()
            },
            {
                // On failure the previous user stays in place, and only the loader is stopped.
                Timber.e(it);view.stopSwipeRefreshLoader()
            })
    }

    override fun start() {
    }

    override fun stop() {
    }
}
