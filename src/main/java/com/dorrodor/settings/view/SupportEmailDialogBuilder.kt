/*
 * Builds a support-email dialog with a title field and a description field, and sends their text
 * as a SendEmailRequest. Text watchers copy each field into the builder's private fields and
 * validity flags. The Send click handler is attached only once the dialog is shown, and it acts
 * only when both fields hold text. A valid Send dismisses the dialog and calls showLoader on the
 * listener. It then builds the request from a UTC timestamp, the stored user's email and a JSON
 * system-info string, and reports the outcome through the listener.
 */
package com.dorrodor.settings.view

import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.user.request.SendEmailRequest
import com.dorrodor.R
import com.dorrodor.databinding.DialogSupportEmailBinding
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

class SupportEmailDialogBuilder {

	/**
	 * On Send, showLoader is called before the request starts. Either outcome calls hideLoader
	 * first, then exactly one of onSendEmailComplete or onSendEmailError.
	 */
	interface Listener {
		fun showLoader()
		fun hideLoader()
		fun onSendEmailComplete()
		fun onSendEmailError()
	}

	// ---------------------------------------------------------------------------------------------
	// Public methods
	// ---------------------------------------------------------------------------------------------

	var listener: Listener? = null

	/**
	 * The field text and validity flags live on the builder instance, not the dialog, so dialogs
	 * created by the same builder share them.
	 */
	fun create(activity: Activity): Dialog {
		val builder = AlertDialog.Builder(activity)

		val settings = Settings.get(builder.context)
		// The user is read once, when the dialog is created, and the Send handler later reads its
		// email.
		val user = settings.getUser()

		val binding = DialogSupportEmailBinding.inflate(activity.layoutInflater, null, false)

		binding.titleEditText.binding.editText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

				// Any non-empty text counts as valid, including whitespace: " " sets the flag true
				// and the title to " ". Clearing the field resets both.
				if (s.toString().compareTo("") != 0) {
					isTitleTextValid = true
					title = s.toString()
				} else {
					isTitleTextValid = false
					title = ""
				}
			}

			override fun afterTextChanged(s: Editable) {}
		})


		binding.descriptionEditText.binding.editText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				// Mirrors the title watcher: any non-empty description is accepted as typed, and
				// an empty field resets the flag and the text.
				if (s.toString().compareTo("") != 0) {
					isDescriptionTextValid = true
					description = s.toString()
				} else {
					isDescriptionTextValid = false
					description = ""
				}
			}

			override fun afterTextChanged(s: Editable) {}
		})

		builder.setView(binding.root)
			// The click listener is set when the dialog is shown (to avoid automatic dismiss)
			.setPositiveButton(JWLocalizer.get(R.string.generic_send, activity), null)
			.setNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) { dialog, _ ->
				dialog.dismiss()
			}

		val dialog = builder.create()

		// The dialog's buttons can be fetched only after it is shown. Because the handler replaces
		// the default click, a tap with an empty field neither sends nor dismisses.
		dialog.setOnShowListener {
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
				if (isTitleTextValid && isDescriptionTextValid) {

					// Dismissing before the request starts leaves this dialog no Send button to
					// tap a second time.
					dialog.dismiss()

					listener?.showLoader()

					val utc = TimeZone.getTimeZone("UTC")
					// The pattern gives minute precision: year-month-day, a literal T, hour:minute
					// and a literal Z. The time zone is set to UTC on the next line, so the Z
					// matches the clock used.
					val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")
					df.timeZone = utc
					val timeStamp: String = df.format(Date())

					// Both flags are true only after the watchers stored non-empty text, so title
					// and description are set here.
					val emailTitle = title
					val emailDescription = description
					val emailFrom = user!!.email
					val emailSystemInfo = generateSystemInfo( activity = activity )

					val request = SendEmailRequest(
						title = emailTitle,
						userText = emailDescription,
						date = timeStamp,
						from = emailFrom,
						systemInfo = emailSystemInfo
					)

					// The first lambda reports completion and the second reports an error.
					handleCall(
						JWServicesFactory.getUserService().sendEmailSupport(request),
						{
							listener?.hideLoader()
							listener?.onSendEmailComplete()
						},
						{
							listener?.hideLoader()
							listener?.onSendEmailError()
						}
					)
				}
			}
		}

		return dialog
	}

	// ---------------------------------------------------------------------------------------------
	// Private methods
	// ---------------------------------------------------------------------------------------------

	private var description: String? = null
	private var title: String? = null

	private var isTitleTextValid = false
	private var isDescriptionTextValid = false

	/**
	 * The JSON object always holds the brand, model, SDK level and the fixed "enduser" label. The
	 * version keys are added only when the package lookup succeeds. If a put throws JSONException,
	 * an empty string is returned instead.
	 */
	private fun generateSystemInfo(activity: Activity): String {
		val packageInfo = try {
			activity.getPackageManager().getPackageInfo(activity.packageName, 0)
		} catch (e: PackageManager.NameNotFoundException) {
			e.printStackTrace()
			null
		}

		val versionCodeOfObmeBex = packageInfo?.versionCode
		val versionNameOfObmeBex = packageInfo?.versionName

		val json = JSONObject()
		try {
			json.put("deviceBrand", Build.BRAND)
			json.put("deviceModel", Build.MODEL)
			json.put("androidSdkVersion", Build.VERSION.SDK_INT)
			json.put("buildOfObmeBex", "enduser")
			// A null version is left out of the object instead of being written as a JSON null.
			versionCodeOfObmeBex?.let {
				json.put("versionCodeOfObmeBex", it)
			}
			versionNameOfObmeBex?.let {
				json.put("versionNameOfObmeBex", it)
			}
			return json.toString()
		} catch (e: JSONException) {
			e.printStackTrace()
			return ""
		}
	}
}
