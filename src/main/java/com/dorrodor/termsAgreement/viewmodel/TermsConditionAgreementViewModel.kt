/*
 * Backs a terms-and-consents screen through data binding. It loads the current role's stored
 * agreement into five check flags, updates them from checkbox listeners, and builds localized
 * titles and descriptions with required markers and clickable link spans. Each user change calls
 * notifyChange, so the bindable getters such as the continue-button state are read again, and then
 * fires agreementChecksChanged. On continue, prepareForSignup stamps the agreement and hands off
 * to the listener, while editAgreement sends an EditUser request and keeps it in
 * lastUpdateRequest. saveIubendaData reuses that stored request, so it must run after
 * editAgreement has built one.
 */
package com.dorrodor.termsAgreement.viewmodel

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.Gson
import com.brivemex.common.utils.JWLocalizer.get
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.authentication.request.AgreementRequest
import com.brivemex.sdk.api.services.user.request.EditUser
import com.brivemex.sdk.api.services.user.request.IubendaConsentRequest
import com.dorrodor.R
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.Agreement
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.termsAgreement.listener.Listener
import com.dorrodor.utils.AvailableFeaturesChecker.isInstallerMode
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

open class TermsConditionAgreementViewModel(
        val settings: Settings,
        val listener: Listener,
        private val fromSignUp: Boolean,
        private val fromInvalidRole: Boolean,
        val mode: SCDialogFragment.Mode) : BaseObservable() {

    /**
     * This is the role's own agreement object when one exists, so the timestamps written below
     * change that same object; otherwise it is a new Agreement.
     */
    val agreement: Agreement

    /**
     * The five flags start false here and are overwritten by the init block below, which runs
     * after these initializers.
     */
    open var termsConditionsValue = false

    open var privacyPolicyValue = false

    open var necessaryDataPPValue = false

    var usefulDataPPValue = false

    var commercialDataPPValue = false

    /**
     * Only editAgreement sets this; saveIubendaData reads it to build its consent proof.
     */
    var lastUpdateRequest: EditUser? = null
        private set

    private val userService = JWServicesFactory.getUserService()


    /**
     * Runs after every user-driven check change, once notifyChange has been called.
     */
    var agreementChecksChanged : (() -> Unit)? = null

    /**
     * Only the three required boxes count. For example, with fromInvalidRole false and fromSignUp
     * false the result is true whatever is checked; with fromSignUp true and privacy unchecked it
     * is false.
     */
    @Bindable
    fun isContinueButtonEnable() = if (fromInvalidRole) {
        termsConditionsValue && necessaryDataPPValue && privacyPolicyValue
    } else {
        !fromSignUp || (termsConditionsValue && necessaryDataPPValue && privacyPolicyValue)
    }


    @Bindable
    fun isAcceptButtonVisible() = mode == SCDialogFragment.Mode.NORMAL

    @Bindable
    fun isRequiredFiledVisible() = true

    /**
     * The required boxes are enabled only in the sign-up or invalid-role flow; elsewhere the
     * binding gets false.
     */
    @Bindable
    fun isRequiredFiledEnabled() = fromSignUp || fromInvalidRole

    /**
     * The isPressed check keeps only changes made while the user presses the box, so state set
     * from code, such as binding restoring the checked value, does not fire the callback.
     */
    val termsConditionsListener = CompoundButton.OnCheckedChangeListener { v, b ->
        if (v.isPressed) {
            termsConditionsValue = b
            notifyChange()
            agreementChecksChanged?.invoke()
        }
    }

    /**
     * The required consents are stamped unconditionally, which relies on the continue-button rule
     * requiring all three in sign-up. Optional ones are stamped only if checked and otherwise keep
     * their current value. All of them share one UTC time, formatted to whole seconds with a
     * literal Z suffix.
     */
    fun prepareForSignup() {
        val date = DateTime(DateTimeZone.UTC)
        val dtfGMTDate = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val gmtData = date.toString(dtfGMTDate)
        agreement.termsAndConditions = gmtData
        agreement.privacyPolicyPP = gmtData
        agreement.necessaryDataPP = gmtData
        if(usefulDataPPValue){
            agreement.usefulDataPP = gmtData
        }
        if(commercialDataPPValue){
            agreement.commercialDataPP = gmtData
        }
        listener.continueSignup()
    }

    fun editAgreement() {
        // Outside the invalid-role flow the required timestamps are left as they were, and only
        // the two optional ones below are rewritten. An unchecked box sets its timestamp to null.
        // These values use local time with no zone, unlike prepareForSignup.
        if(fromInvalidRole){
            agreement.termsAndConditions = if(termsConditionsValue) DateTime.now().toLocalDateTime().toString() else null
            agreement.privacyPolicyPP = if(privacyPolicyValue) DateTime.now().toLocalDateTime().toString() else null
            agreement.necessaryDataPP = if(necessaryDataPPValue) DateTime.now().toLocalDateTime().toString() else null
        }
        agreement.usefulDataPP = if(usefulDataPPValue) DateTime.now().toLocalDateTime().toString() else null
        agreement.commercialDataPP = if(commercialDataPPValue) DateTime.now().toLocalDateTime().toString() else null

        val editUserBuilder = EditUser.Builder()
        val roles = settings.user?.roles ?: emptyList()
        // The agreement is attached to the role whose scId matches the user's roleConfigurationId.
        // Nothing changes if there is no user, no id or no matching role.
        settings.user?.roleConfigurationId?.let { id ->
            roles.find { it.scId == id }?.agreement = agreement
        }
        val agreementRequest = AgreementRequest()
        agreementRequest.termsAndConditions = agreement.termsAndConditions
        agreementRequest.privacyPolicyPP = agreement.privacyPolicyPP
        agreementRequest.necessaryDataPP = agreement.necessaryDataPP
        agreementRequest.usefulDataPP = agreement.usefulDataPP
        agreementRequest.commercialDataPP = agreement.commercialDataPP

       editUserBuilder.agreement(agreementRequest)
        // The request is kept so that saveIubendaData can send the same agreement values.
        lastUpdateRequest = editUserBuilder.build()
        userService.editUser(lastUpdateRequest!!).handleCall({
            val user = settings.user
            // The agreement is marked valid only once the server accepts. On error, the timestamps
            // written above stay on the object, but the listener receives errorUpdateTerms
            // instead.
            agreement.isValid = true
            user?.let { it.getCurrentRole() }?.agreement = agreement
            settings.user = user
            listener.updateTermsSuccess()
        }, {
            listener.errorUpdateTerms()
        })
    }


    fun saveIubendaData(completion: (acceptSuccess: Boolean, throwable: Throwable?) -> Unit) {
        // After the agreements updated, we have to notify the Iubenda about the action
        val editUserRequest = lastUpdateRequest
        val userId = settings.user?.userId
        val role = settings.user?.roleConfigurationId

        // All three values must be present; otherwise no request is sent.
        if (editUserRequest != null && userId != null && role != null) {

            val gson = Gson()
            // Only the agreement section of the stored request is serialized, and the same JSON
            // string fills both Proof fields.
            val jsonStr = gson.toJson(editUserRequest.agreement)

            val proof = IubendaConsentRequest.Proof(jsonStr, jsonStr)
            val proofList = listOf(proof)
            val iubendaRequest = IubendaConsentRequest(proofList, userId, role)
            JWServicesFactory.getUserService().acceptIubendaPolicy(iubendaRequest)
                .handleCall(
                    onSuccess = {
                        completion(true, null)
                    },
                    onError = {
                        completion(false, it)
                    })
        } else {
            // Failure is reported with a bare Throwable that carries no message.
            completion(false, Throwable())
        }
    }

    val privacyPolicyListener = CompoundButton.OnCheckedChangeListener { v, b ->
        if (v.isPressed) {
            privacyPolicyValue = b
            notifyChange()
            agreementChecksChanged?.invoke()
        }
    }

    val necessaryDataPPListener = CompoundButton.OnCheckedChangeListener { v, b ->
        if (v.isPressed) {
            necessaryDataPPValue = b
            notifyChange()
            agreementChecksChanged?.invoke()
        }
    }

    val usefulDataPPListener = CompoundButton.OnCheckedChangeListener { v, b ->
        if (v.isPressed) {
            usefulDataPPValue = b
            notifyChange()
            agreementChecksChanged?.invoke()
        }
    }

    val commercialDataListener = CompoundButton.OnCheckedChangeListener { v, b ->
        if (v.isPressed) {
            commercialDataPPValue = b
            notifyChange()
            agreementChecksChanged?.invoke()
        }
    }

    init {
        val role = settings.user?.let {
            it.getCurrentRole()
        }
        // A stored timestamp counts as checked only when the agreement is also flagged valid, so a
        // non-null timestamp on an agreement that is not valid leaves its box unchecked.
        agreement = role?.agreement ?: Agreement()
        termsConditionsValue = agreement.termsAndConditions != null && agreement.isValid
        privacyPolicyValue = agreement.privacyPolicyPP != null && agreement.isValid
        necessaryDataPPValue = agreement.necessaryDataPP != null && agreement.isValid
        usefulDataPPValue = agreement.usefulDataPP != null && agreement.isValid
        commercialDataPPValue = agreement.commercialDataPP != null && agreement.isValid
    }


    /**
     * Passing true appends the required suffix. The useful and marketing titles pass false, which
     * matches the two boxes that isContinueButtonEnable ignores.
     */
    fun getTermsAndConditionTitle(context: Context): SpannableString {
        return getLabel(context, R.string.forms_T_C, null, true)
    }

    fun getPrivacyPolicyTitle(context: Context): SpannableString {
        val label = if (isInstallerMode()) R.string.common_label_PRIVACY_AND_POLICY else R.string.common_label_PRIVACY_AND_POLICY
        return getLabel(context, label, null, true)
    }

    fun getNecessaryDataTitle(context: Context): SpannableString {
        val label = if (isInstallerMode()) R.string.common_label_MESSAGE_NECESSARY_DATA else R.string.forms_ESSENTIAL_DATA
        return getLabel(context, label, null,true)
    }

    fun getUsefulDataTitle(context: Context): SpannableString {
        val label = if (isInstallerMode()) R.string.common_label_MESSAGE_USEFUL_DATA else R.string.forms_USEFUL_OPERATIONAL_PRIVACY_POLICY
        return getLabel(context, label, null,false)
    }

    fun getMarketingDataTitle(context: Context): SpannableString {
        val label = if (isInstallerMode()) R.string.common_label_MESSAGE_COMMERCIAL_DATA else R.string.forms_MARKETING_DATA_COLLECTION
        return getLabel(context, label, null,false)
    }


    /**
     * The link text is both the placeholder value and the substitution that getLabel then wraps in
     * a clickable span.
     */
    fun getTermsAndConditionDescription(context: Context): SpannableString {
        return if (isInstallerMode()) {
            val substitutions = mutableMapOf<String, String>()
            substitutions["termsAndConditions"] = get(R.string.common_label_TERMS_AND_CONDITIONS_PRO,context)
            getLabel(context, R.string.common_label_MESSAGE_TERMS_M, substitutions)
        } else {
            val substitutions = mutableMapOf<String, String>()
            substitutions["termsAndConditions"] = get(R.string.forms_T_C_LINK,context)
            getLabel(context, R.string.forms_T_C_TEXT, substitutions)
        }
    }

    fun getPrivacyPolicyDescription(context: Context): SpannableString {
        val substitutions = mutableMapOf<String, String>()
        substitutions["privacyPolicy"] = get(R.string.common_label_PRIVACY_AND_POLICY, context)
        return getLabel(context, R.string.common_label_PRIVACY_AND_POLICY_TEXT_M, substitutions)
    }


    fun getNecessaryDataDescription(context: Context): SpannableString {
        val label =
            if (isInstallerMode()) R.string.common_label_MESSAGE_NECESSARY_DATA_TEXT else R.string.forms_NECESSARY_OPERATIONAL_PRIVACY_POLICY
        return getLabel(context, label, null)
    }

    fun getUsefulDataDescription(context: Context): SpannableString {
        val label =
            if (isInstallerMode()) R.string.common_label_MESSAGE_USEFUL_DATA_TEXT else R.string.forms_USEFUL_OPERATIONAL_PRIVACY_POLICY_TEXT
        return getLabel(context, label, null)
    }

    fun getMarketingDataDescription(context: Context): SpannableString {
        val label =
            if (isInstallerMode()) R.string.common_label_MESSAGE_COMMERCIAL_DATA_TEXT else R.string.forms_MARKETING_DATA_COLLECTION_TEXT
        return getLabel(context, label, null)
    }

    fun getLabel(
        context: Context,
        @StringRes label: Int,
        substitutions: MutableMap<String, String>?,
        required: Boolean? = null
    ): SpannableString {
        // The substitutions map is used twice: first to fill placeholders in the resource string,
        // then below to locate each filled-in value and span it.
        var finalLabel = get(label, context, substitutions)
        // A null value adds no suffix, which is what the descriptions use. True or false appends
        // the localized required or not-required word in parentheses, with the resource chosen by
        // installer mode.
        if (required != null) {
            val requiredLabel = if (required) {
                val resRequired =
                    if (isInstallerMode()) {
                        R.string.common_label_REQUIRED
                    } else {
                        R.string.forms_REQUIRED
                    }
                get(resRequired, context)
            } else {
                val resNotRequired =
                    if (isInstallerMode()) {
                        R.string.common_label_NOT_REQUIRED
                    } else {
                        R.string.forms_NOT_REQUIRED
                    }
                get(resNotRequired, context)
            }
            finalLabel += " ($requiredLabel)"
        }
        val result = SpannableString(finalLabel)
        try {
            if (substitutions != null) {
                for (substitution in substitutions.entries) {
                    // Only the first occurrence of each substituted value gets a span, and values
                    // not found in the final text are skipped.
                    val bounds = getBounds(finalLabel, substitution.value)
                    val span = object: ClickableSpan() {
                        override fun onClick(textView: View) {
                        }
                    }
                    if (bounds != null) {
                        result.setSpan(span, bounds.first, bounds.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        } catch (e: Exception) {
        }
        return result
    }

    // Start and end index of the first occurrence of substring, or null when it is absent
    private fun getBounds(string: String, substring: String): Pair<Int, Int>? {
        if (string.contains(substring)) {
            // The string is split on the substitution as literal text, and the first piece's length is where
            // the first occurrence starts. For example, "Read the Terms now" with "Terms" splits
            // into "Read the " and " now", giving (9, 14).
            val split = Regex.fromLiteral(substring).split(string)
            // Trailing empty pieces are dropped, so the list keeps pieces up to the last non-empty
            // one; only the first piece is read afterwards.
            val truncatedArray = run {
                if (split.isNotEmpty()) {
                    val li = split.listIterator(split.size)
                    while (li.hasPrevious()) {
                        if (li.previous().isNotEmpty()) {
                            return@run split.take(li.nextIndex() + 1)
                        }
                    }
                }
                emptyList<String>()
            }
            // When the label starts with the substring, the first piece is empty and the start
            // index is 0.
            val firstIndex = truncatedArray.toTypedArray()[0].length
            return Pair(firstIndex, firstIndex + substring.length)
        }
        return null
    }
}
