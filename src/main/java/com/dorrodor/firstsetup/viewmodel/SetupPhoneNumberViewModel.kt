/*
 * Drives phone-number setup. It picks a country from the stored number's prefix or from the device
 * locale, and validates the local number with libphonenumber. It then asks the user service to
 * send a verification code and later to verify it. Both requests show a progress dialog through
 * the listener, and on success they save the combined number and its status on the settings user;
 * verification also forwards the step. Errors reach the listener as string resources, and every
 * check and the stored number use the selected country's phone code.
 */
package com.dorrodor.firstsetup.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import com.bririno.countryphonecode.ERCountry
import com.bririno.countryphonecode.ERCountryPhoneCodesBuilder
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.user.UserServiceDao
import com.dorrodor.R
import com.dorrodor.business.model.user.User
import com.dorrodor.firstsetup.view.FirstSetupNavigationListener
import com.dorrodor.utils.handleCall
import java.util.Locale

class SetupPhoneNumberViewModel(context: Context, private val responseListener: SetupPhoneNumberListener, listener: FirstSetupNavigationListener) : GenericStepViewModel(context, listener) {

    private val locale: Locale = context.resources.configuration.locale
    private val userService: UserServiceDao = JWServicesFactory.getUserService()
    val countries: List<ERCountry> = ERCountryPhoneCodesBuilder().getCountries(locale.isO3Language)

    @Bindable
    val user: User? = settings.user

    private val savedNumber: String? = user?.phoneNumber?.takeIf { it.isNotEmpty() } //Gets stored phone number if already introduced
    /**
     * Splitting on the space means a saved number with no space yields the whole number as prefix,
     * which then matches no country.
     */
    private val prefix: String? = savedNumber?.split(" ")?.get(0) //Tries to get a prefix from a complete number (prefix + normal number)
    var country: ERCountry = countries.firstOrNull { it.phoneCodeWithPlus == prefix } ?: ERCountryPhoneCodesBuilder().getCountry(locale.country)

    @Bindable
    var phoneNumber: String? = savedNumber?.let { it.substring(country.phoneCodeWithPlus.length + 1, it.length) }
        set(value) {
            // Empty input is stored as null, so validation and the complete number see no number
            // at all.
            field = if (value.isNullOrEmpty()) null else value
        }

    fun selectCountry(position: Int) {
        country = countries[position]
        notifyPropertyChanged(623)
    }

    /**
     * Falls back to position 0 when the current country is not in the list, such as a locale
     * country missing from it.
     */
    fun getSelectedCountryPosition() = countries.indexOfFirst { it.countryCode == country.countryCode }.takeIf { it != -1 } ?: 0

    private val completePhoneNumber
        get() = settings.getCompletePhoneNumber(country.phoneCode, phoneNumber)

    private val isPhoneNumberValid: Boolean
        get() = isPhoneNumberValid(phoneNumber)

    fun isPhoneNumberValid(newPhoneNumber: String?): Boolean {
        if (country.phoneCode.isNullOrEmpty() || newPhoneNumber.isNullOrEmpty()) {
            return false
        }
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            // The region code is uppercased for the parser, and any parse failure counts as
            // invalid instead of propagating.
            val number = phoneNumberUtil.parse(country.phoneCode + newPhoneNumber, country.countryCode.uppercase())
            phoneNumberUtil.isValidNumber(number)
        } catch (e: NumberParseException) {
            false
        }
    }

    fun onRequestPhoneNumberVerification() {
        responseListener.showProgressDialog()
        if (!isPhoneNumberValid) {
            responseListener.onError(R.string.generic_message_fillInMissingFields)
        } else {
            // Status stays PENDING until checkVerificationCode succeeds and replaces it with
            // ENABLED.
            userService.setupPhoneNumber(null, completePhoneNumber!!).handleCall(
                onSuccess = {
                    updateUserPhoneInfo(User.PhoneNumberStatus.PENDING)
                    responseListener.hideProgressDialog()
                },
                onError = showError()
            )
        }
    }

    fun checkVerificationCode(code: String) {
        responseListener.showProgressDialog()
        if (code.isEmpty()) {
            responseListener.onError(R.string.generic_message_fillInMissingFields)
        } else {
            // Sends the number rebuilt from the current country and phoneNumber, so changing
            // either after requesting the code sends a different number.
            userService.verifyPhoneNumber(code, completePhoneNumber).handleCall(
                onSuccess = {
                    updateUserPhoneInfo(User.PhoneNumberStatus.ENABLED)

                    completeListener.forward(null, null)
                    responseListener.hideProgressDialog()
                },
                onError = showError()
            )
        }
    }

    private fun updateUserPhoneInfo(phoneNumberStatus: User.PhoneNumberStatus) {
        // With no user both fields are skipped, but settings.user is still written.
        user?.phoneNumberStatus = phoneNumberStatus
        user?.phoneNumber = completePhoneNumber
        settings.user = user
        notifyPropertyChanged(831)
    }

    private fun showError() = { it: Throwable ->
        if (it is ResponseException) {
            if (it.jwErrorCode == ErrorCode.JW_INVALID_PASSWORD) {
                responseListener.onError(R.string.signUp_setupPassword_criteria)
            } else {
                responseListener.onError(R.string.error_generic_message)
            }
        } else {
            responseListener.onError(R.string.error_generic_message)
        }
    }
}
