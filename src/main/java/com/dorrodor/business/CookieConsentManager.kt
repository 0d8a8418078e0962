package com.dorrodor.business

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.iubenda.iab.IubendaCMP
import com.iubenda.iab.IubendaCMPChangeListener
import com.iubenda.iab.IubendaCMPConfig
import com.dorrodor.R
import com.dorrodor.SCApplication

/**
 * Singleton class to manage the cookie consent using Iubenda CMP
 */
class CookieConsentManager private constructor() : IubendaCMPChangeListener {
    companion object {
        val shared = CookieConsentManager()
    }

    // Language configuration
    private var currentLanguage: String? = null

    /**
     * Listener interface for cookie consent changes
     */
    interface CookieConsentManagerListener {
        fun onConsentChanged(cookieConsentManager: CookieConsentManager)
    }

    // Cookie purpose enum for checking specific purposes
    enum class Purpose(val value: Int) {
        /**
         * These numbers are what isPurposeEnabled receives, so changing one changes which purpose
         * is checked.
         */
        STRICTLY_NECESSARY(1),
        BASIC_INTERACTIONS(2),
        EXPERIENCE_ENHANCEMENT(3),
        MEASUREMENT(4),
        TARGETING(5)
    }

    // List of listeners registered to this manager
    private val listeners = mutableSetOf<CookieConsentManagerListener>()

    enum class CookiePolicyLanguageConfig {
        IT, // 72205903
        EN, // 27849444
        DE, // 46426086
        ES, // 20409212
        FR, // 37079907
        NL, // 49689165
        PT_BR, // 68859451
        RU; // 63552799

        companion object {
            /**
             * Matching is by prefix, so "en-GB" maps to EN. Portuguese maps only from exactly
             * "pt-BR", so "pt" or "pt-PT" fall back to EN, as does any unlisted code.
             */
            fun getFromLanguage(code: String): CookiePolicyLanguageConfig {
                return when {
                    code.startsWith("it") -> IT
                    code.startsWith("en") -> EN
                    code.startsWith("de") -> DE
                    code.startsWith("es") -> ES
                    code.startsWith("fr") -> FR
                    code.startsWith("nl") -> NL
                    code == "pt-BR" -> PT_BR
                    code.startsWith("ru") -> RU
                    else -> EN
                }
            }
        }

        val policyId: String
            get() = when (this) {
                IT -> "72205903"
                EN -> "27849444"
                DE -> "46426086"
                ES -> "20409212"
                FR -> "37079907"
                NL -> "49689165"
                PT_BR -> "68859451"
                RU -> "63552799"
            }

        // This code, not the raw locale, is compared with currentLanguage. So "en-US" and "en-GB"
        // count as the same language and cause no reinitialization.
        val languageCode: String
            get() = when (this) {
                IT -> "it"
                EN -> "en"
                DE -> "de"
                ES -> "es"
                FR -> "fr"
                NL -> "nl"
                PT_BR -> "pt-BR"
                RU -> "ru"
            }
    }

    /**
     * Check if a specific cookie consent needs to be asked to the user
     * @param context The context for showing the consent dialog
     * @param forPreferences If true, the consent package will be available directly in the preferences screen without interaction. Otherwise keep the default behavior.
     */
    fun askConsent(context: Context?, forPreferences: Boolean = false) {
        // A null context does nothing.
        context ?: return
        if (forPreferences) {
            IubendaCMP.openPreferences(context)
        }
        else {
            // Check if language has changed and reinitialize if needed
            if (isLanguageChanged(systemLanguage)) {
                IubendaCMP.clearData()
                initializeIubenda(context)
            }
            IubendaCMP.askConsent(context)
        }
    }

    /**
     * Initialize the Iubenda CMP with the saved configuration file
     */
    fun initializeIubenda(context: Context) {

        val languageConfig = CookiePolicyLanguageConfig.getFromLanguage(systemLanguage)
        val cookiePolicyId = languageConfig.policyId
        currentLanguage = languageConfig.languageCode

        // Read the config file from the raw resources
        val gson = Gson()
        val configInputStream = context.resources.openRawResource(R.raw.config_policy)
        val config: JsonObject = configInputStream.bufferedReader().use { gson.fromJson(it, JsonObject::class.java) }
        // This replaces any "lang" in config_policy with the selected code.
        config.addProperty("lang", currentLanguage)

        IubendaCMP.initialize(
            context, IubendaCMPConfig.builder() //Set the privacy laws you want to be bound to.
                .gdprEnabled(true)
                .siteId("YOUR_IUBENDA_SITE_ID")
                .cookiePolicyId(cookiePolicyId) //Set to true to set your applications to recieve Google Ads effectivness measurments.
                .googleAds(true) //The file that includes the JSON that will set the behaviour of certain SDK.
                .jsonContent(gson.toJson(config)) //Set the file that includes the CSS that will set the CMP's appearance to coform with your app's style.
                .cssResource(R.raw.style_policy) //The flag key useual in making some of the integrating easier for you.
                .applyStyles(false) //The flag key allowing you to prevent users from dismissing the CMP dialog prior to full loading of CMP resources.
                .preventDismissWhenLoaded(true).build(),
        )
        // Consent changes arrive in onConsentChanged, which forwards them to every registered
        // listener.
        IubendaCMP.registerChangeListener(this)
    }

    /**
     * Check if the current language is different from the last loaded language
     */
    private fun isLanguageChanged(newLanguage: String): Boolean {
        val languageConfig = CookiePolicyLanguageConfig.getFromLanguage(newLanguage)
        val newLanguageCode = languageConfig.languageCode
        return currentLanguage != newLanguageCode
    }

    /**
     * Check if the social platform cookies are enabled
     */
    fun areSocialsEnabled(): Boolean {
        // Social features follow the BASIC_INTERACTIONS purpose (2).
        return IubendaCMP.isPurposeEnabled(Purpose.BASIC_INTERACTIONS.value)
    }

    /**
     * Add a listener to be notified of cookie consent changes
     * @param listener The listener to add
     */
    fun addListener(listener: CookieConsentManagerListener) {
        listeners.add(listener)
    }

    /**
     * Remove a previously added listener
     * @param listener The listener to remove
     */
    fun removeListener(listener: CookieConsentManagerListener) {
        listeners.remove(listener)
    }

    /**
     * The signed-in user's locale wins, with the app setting used otherwise.
     */
    private val systemLanguage: String get() = SCApplication.getStaticInstance().settings.user?.locale ?: SCApplication.getStaticInstance().settings.locale

    override fun onConsentChanged() {
        // The set is iterated directly, so a listener must not add or remove listeners inside this
        // callback.
        listeners.forEach { it.onConsentChanged(this) }
    }
}
