/*
 * Edits one access point's warranty. The item is decoded from the "AccessPoint" argument into an
 * EditWarrantyViewModel. That view model receives this fragment as a Boolean progress callback and
 * a lambda that re-evaluates the close button. A child WarrantyComponentsFragment shows the
 * components and can ask the view model to reload through updateItem. Each progress callback
 * pushes the current item to that child. Closing the warranty or going back stores the item's id
 * and warrantyEnd flag as the activity result.
 */
package com.dorrodor.warranty.view.edit_warranty

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.EditItemWarrantyFragmentBinding
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.Settings
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.warranty.view.warranty_component.WarrantyComponentsFragment
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class EditWarrantyFragment : SCGenericFragment(), Function1<Boolean, Unit> {

    /**
     * Built on first access from the arguments; if the "AccessPoint" string is missing, Gson
     * yields null and the !! throws.
     */
    private val viewModel: EditWarrantyViewModel by lazy {
        val ap: AccessPoint =
            SCBundleUtils.gson.fromJson(
                arguments?.getString("AccessPoint"), AccessPoint::class.java
            )!!


        EditWarrantyViewModel(
            context,
            ap,
            this,
            { refreshCloseWarrantyButtonVisibility() }
        )
    }


    /**
     * Created once per fragment instance and pushed in onViewCreated; its callback reloads the
     * item through the view model.
     */
    private val warrantyComponentsFragment: WarrantyComponentsFragment by lazy {
        WarrantyComponentsFragment.newInstance(
            viewModel.item,
            { viewModel.updateItem() },
            Settings.get(context).user
        )
    }

    /**
     * Joins the non-null parts, so an item named "Gate" at site "Plant" gives "Gate - Plant", and
     * an item without a site gives just "Gate".
     */
    override fun getTitle(): String = arrayOf(viewModel.item.name, viewModel.item.site?.name)
            .filterNotNull()
            .joinToString(" - ")

    /**
     * Cleared in onDestroyView, so every access uses ?. and is skipped once the view is gone.
     */
    private var binding: EditItemWarrantyFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = EditItemWarrantyFragmentBinding.inflate(inflater, container, false)
        binding?.run {
            viewModel = this@EditWarrantyFragment.viewModel

            editWarrantyDate.setOnClickListener {
                checkAction { showDateTimePicker() }
            }
            siteEmail.paintFlags = siteEmail.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            flatButton.setOnClickListener {
                checkAction { closeWarranty() }
            }
            // Sets the initial visibility; the view model's lambda calls this again when the item
            // changes.
            refreshCloseWarrantyButtonVisibility()
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun refreshCloseWarrantyButtonVisibility() {
        binding?.apply {
            // Visible only if the user can edit and either some component is still open or
            // warrantyEnd is not true (null counts as open). If every component is closed and
            // warrantyEnd is true, the button is hidden.
            flatButton.visibility = if (
                this@EditWarrantyFragment.viewModel.canEdit()
                &&
                (this@EditWarrantyFragment.viewModel.item.components
                    .any { !it.warrantyClosed }
                ||
                this@EditWarrantyFragment.viewModel.item.warrantyEnd != true)
            ) View.VISIBLE
            else View.GONE
        }
    }

    private fun closeWarranty() {
        createAndShowDialog(
            R.string.common_label_CLOSE_WARRANTY,
            R.string.common_label_CLOSE_WARRANTY_MESSAGE,
            R.string.generic_yes,
            {
                showProgressDialog()
                // The callback receives null on success or an error object on failure.
                viewModel.endWarranty {
                    hideProgressDialog()
                    if (it == null) {
                        // On success, marks the item as ended and returns it to the caller before
                        // closing the activity.
                        viewModel.item.warrantyEnd = true
                        setResult()
                        activity?.finish()
                    } else {
                        viewModel.item.warrantyEnd = false
                        // Shows the error's own label when one is available, and otherwise the
                        // generic close-warranty error message.
                        it.getJWErrorMessageLabel()
                            ?.run {
                                showOkAlertDialog(
                                    this,
                                    JWLocalizer.get(R.string.generic_error, context)
                                )
                            }
                            ?: showOkAlertDialog(
                                R.string.common_label_CLOSE_WARRANTY_ERROR,
                                R.string.generic_error
                            )
                    }
                }
            },
            R.string.generic_cancel,
            {}
        )

    }

    override fun runGoBack() {
        // Stores the result before the base class navigates back, so the caller gets the current
        // warrantyEnd state.
        setResult()
        super.runGoBack()
    }

    fun setResult() {
        with(Intent()) {
            val bundle = Bundle()
            bundle.putString(EditWarrantyActivity.AP_ID, viewModel.item.scId)
            // Maps a null warrantyEnd to false.
            bundle.putBoolean(EditWarrantyActivity.WARRANTY_END, viewModel.item.warrantyEnd == true)
            this.putExtras(bundle)
            activity?.setResult(Activity.RESULT_OK, this)
        }
    }

    private fun showDateTimePicker() {
        // Opens the picker at the current warranty date, or at today's date if none is set.
        val currentDate = DateTime(viewModel.warrantyAPDate ?: DateTime.now())

        val context =
            SCApplication.getStaticInstance().applicationContext
        val settings: Settings = Settings.get(context)

        // Changes the process-wide default locale to the app locale before the dialog is built.
        Locale.setDefault(settings.getAppLocale())
        // DatePickerDialog months are zero-based while Joda months run from 1, hence the minus one
        // here and the plus one in the callback; for example, March is passed as 2.
        DatePickerDialog(
            requireContext(),
            { _, year, month: Int, dayOfMonth: Int ->
                val date = DateTime(
                    year,
                    month + 1,
                    dayOfMonth,
                    0,
                    0,
                    DateTimeZone.UTC
                )
                // Formats the date as a full ISO date-time with milliseconds in UTC, which is the
                // string form changeWarrantyDate receives.
                val dateTime =
                    date.toString(
                        ISODateTimeFormat.dateTime()
                            .withZone(DateTimeZone.UTC)
                    )
                viewModel.changeWarrantyDate(dateTime)

            }, currentDate.year, currentDate.monthOfYear - 1, currentDate.dayOfMonth
        ).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Accessing the lazy property here creates the components child the first time the view is
        // built.
        pushChild(R.id.child_container, warrantyComponentsFragment)

        setTitle()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the item each time the screen returns to the foreground.
        viewModel.updateItem()
    }

    /**
     * The view model calls this as its Function1. It switches to the UI thread before toggling the
     * progress dialog and pushing the current item to the components child.
     */
    override fun invoke(isFinished: Boolean) {
        runOnUiThread {
            if (isFinished) hideProgressDialog()
            else showProgressDialog()
            warrantyComponentsFragment.update(viewModel.item)
        }
    }
}
