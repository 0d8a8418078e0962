/*
 * Hosts the user edit form and forwards the launch flags to it. start packs the flags into an
 * Intent and copies notification extras from a source Intent only for legal-update notifications.
 * onCreate reads the flags back through the Intent extension properties and passes them to
 * UserEditItemFragment as arguments, along with the stored user as JSON. It then shows legal
 * notifications if needed and fills the welcome line with the user's name.
 */
package com.dorrodor.loginsignup.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.showNotificationLegalsIfNecessary
import com.dorrodor.databinding.FirstAccountSetupActivityBinding
import com.dorrodor.editmodel.user.UserEditItemFragment
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.Settings

class AccountDataActivity : SCActivity() {

    companion object {
        const val FROM_SETTINGS = "fromSettings"

        //<editor-fold desc="Extra keys constants.">
        const val EXTRA_KEY_AFTER_LOGIN_OR_SIGNUP = "afterLoginOrSignup"
        const val EXTRA_KEY_AFTER_EDIT_ORGANIZATION = "afterEditOrganization"
        const val EXTRA_KEY_OLD_ROLE_ID = "oldRoleId"

        /**
         * JvmOverloads lets Java callers leave out intentSrc and oldRoleId. A null context builds
         * the Intent but starts nothing.
         */
        @JvmOverloads
        fun start(context: Context?, fromSettings: Boolean, afterLoginOrSignup: Boolean, afterEditOrganization: Boolean, intentSrc: Intent? = null, oldRoleId: String? = null) {
            val intent = Intent(context, AccountDataActivity::class.java)
            intent.apply {
                putExtra(FROM_SETTINGS, fromSettings)
                putExtra(EXTRA_KEY_AFTER_LOGIN_OR_SIGNUP, afterLoginOrSignup)
                putExtra(EXTRA_KEY_AFTER_EDIT_ORGANIZATION, afterEditOrganization)
                putExtra(EXTRA_KEY_OLD_ROLE_ID, oldRoleId)

                // The source Intent is read with the same keys that notifications use, and those
                // keys are copied unchanged onto the new Intent.
                intentSrc?.apply {
                    //get notification details
                    val notificationItemType = getStringExtra("itemType")
                    val notificationType = getStringExtra("type")
                    val notificationItemId = getStringExtra("itemId")

                    // Extras are copied only when the item type and type match these exact values
                    // and the item id is non-empty. In every other case, including a null
                    // intentSrc, the new Intent carries no notification extras.
                    if (notificationItemType == "LEGAL_DOCUMENT" && notificationType == "LEGAL_UPDATE_NOTIFICATION" && !notificationItemId.isNullOrEmpty()) {
                        //add to the intent the notification details, for latter process (only for legal updates)
                        if (notificationItemId.isNotEmpty())
                            intent.putExtra("itemId", notificationItemId)
                        if (notificationType.isNotEmpty())
                            intent.putExtra("type", notificationType)
                        if (notificationItemType.isNotEmpty())
                            intent.putExtra("itemType", notificationItemType)
                    }
                }
            }

            //start activity
            context?.startActivity(intent)
        }
    }

    /**
     * A missing extra reads as false here; oldRoleId reads as null.
     */
    private val Intent.fromSettings: Boolean
        get() = getBooleanExtra(FROM_SETTINGS, false)

    private val Intent.afterLoginOrSignup: Boolean
        get() = getBooleanExtra(EXTRA_KEY_AFTER_LOGIN_OR_SIGNUP, false)

    private val Intent.afterEditOrganization: Boolean
        get() = getBooleanExtra(EXTRA_KEY_AFTER_EDIT_ORGANIZATION, false)

    private val Intent.oldRoleId: String?
        get() = getStringExtra(EXTRA_KEY_OLD_ROLE_ID)

    //endregion


    //----------------------------------------------------------------------------------//
    //       ACTIONS
    //----------------------------------------------------------------------------------//
    //region >>>>>>>>>> ACTIONS >>>>>>>>>>>>>>>>>>

    lateinit var binding: FirstAccountSetupActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must be set here before anything uses it, because it is lateinit and reading
        // it earlier throws.
        binding = FirstAccountSetupActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        super.onCreate(savedInstanceState)

        val context = this

        val user = Settings.get(context).user
        val fromSettings = intent?.fromSettings ?: false
        val afterLoginOrSignup = intent?.afterLoginOrSignup ?: false
        val afterEditOrganization = intent?.afterEditOrganization ?: false
        val oldRoleId = intent?.oldRoleId
        // The fragment receives the same four flags under the same keys, so the fragment's code
        // reads them with the constants defined above.
        pushFragment(UserEditItemFragment().apply {
            arguments = Bundle().apply {
                // The user is passed as a JSON string under the key "User". With a null user, Gson
                // writes the text null.
                putSerializable(
                    "User",
                    SCBundleUtils.gson.toJson(user)
                )
                putBoolean(FROM_SETTINGS, fromSettings)
                putBoolean(EXTRA_KEY_AFTER_LOGIN_OR_SIGNUP, afterLoginOrSignup)
                putBoolean(EXTRA_KEY_AFTER_EDIT_ORGANIZATION, afterEditOrganization)
                putString(EXTRA_KEY_OLD_ROLE_ID, oldRoleId )
            }
        }, R.id.frame_container)

        // Show Legal Notification (updated) if the user open the app from LEGAL UPDATE NOTIFICATION
        showNotificationLegalsIfNecessary()


        // Each name part is capitalized, a missing part becomes empty, and the result is trimmed.
        // For example, firstName "ana" with no last name gives "Ana ", trimmed to "Ana"; with no
        // user at all the name is "".
        binding.welcomeMessage.text =
            JWLocalizer.get(
                R.string.accountData_welcomeUser,
                context,
                mapOf("fullName" to "${user?.firstName?.capitalize().orEmpty()} ${user?.lastName?.capitalize().orEmpty()}".trim())
            )
    }

    //endregion
}
