/*
 * Collects one or more email addresses and pairs them as users of an access point, with the work
 * done in PairUserViewModel. getContentView builds the form, wires validation and buttons, and
 * creates the view model from the "AccessPoint" JSON argument. pair() then locks the form and
 * starts pairing. The view model calls back onUserPaired as results arrive and onPairCompleted at
 * the end, which swaps the buttons for Close or Cancel. Open properties let subclasses change the
 * offered roles, the message text and whether several addresses can be queued.
 */
package com.dorrodor.users.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivemex.sdk.api.services.accessautomation.request.device.PairRequest
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.getLabelResId
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.databinding.PairUserFragmentBinding
import com.dorrodor.users.viewmodel.PairUserViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCUtils

@Suppress("MemberVisibilityCanBePrivate")
open class PairUserFragment : SCDialogFragment(), PairUserViewModel.Listener {

    /**
     * Cleared in onDestroyView. Listeners reach it through safe calls, so they do nothing once it
     * is null.
     */
    protected var binding: PairUserFragmentBinding? = null
    /**
     * Assigned only in getContentView, when the AccessPoint argument decodes to a non-null value.
     * The adapter and the click handlers read it.
     */
    internal lateinit var viewModel: PairUserViewModel
    /**
     * Built during construction. It touches viewModel only when the list asks for items.
     */
    private val adapterEmails: EmailsAdapter = EmailsAdapter(this)

    /**
     * Fraction of the screen height: 0.95 on a non-tablet in installer-for-smartphone mode, and
     * 0.9 otherwise.
     */
    override val screenSizeRationH: Float get() {
        return if (!AvailableFeaturesChecker.isTablet() && AvailableFeaturesChecker.isInstallerForSmartphone()) {
            0.95f
        } else {
            0.9f
        }
    }

    /**
     * Fraction of the screen width: 0.8 on a tablet, and 0.95 in every other case.
     */
    override val screenSizeRationW: Float get() {
        return if (AvailableFeaturesChecker.isTablet()) {
            0.8f
        } else if (AvailableFeaturesChecker.isInstallerForSmartphone()) {
            0.95f
        } else {
            0.95f
        }
    }

    override fun getTitle(): String
        = getLocalized(R.string.pairUser_title)

    /**
     * Passed to the view model as the roles it may offer; subclasses can narrow the list.
     */
    open val allowedRoles: List<PairRequest.UserType>
        get() = listOf(PairRequest.UserType.MANAGER_USER, PairRequest.UserType.STANDARD_USER, PairRequest.UserType.INSTALLER)

    open val messageLabel: String
        get() = getLocalized(R.string.common_label_INVITE_USER_AS_INSTALLER_MANAGE)

    open val isMakeUserAllowed = false

    /**
     * When true, Add queues addresses into the list and Pair sends them all. When false, the typed
     * address is added only when Pair is pressed.
     */
    open val isMultipleInviteAllowed = true

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = PairUserFragmentBinding.inflate(inflater, container, false).also { this.binding = it }

        binding.editTextEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        binding.editTextEmail.validationListener = 
            object : HeaderAndEditTextView.ValidationListener {
                override fun onShowValidationRules() {}

                // Empty input is accepted; the action button is only enabled for a valid address
                override fun isValid(value: String): Boolean {
                    val isValid = SCUtils.isEmailValid(value)

                    // Typing "abc" returns false and disables the button. Clearing the field
                    // returns true but leaves the button disabled.
                    if (isMultipleInviteAllowed) {
                        this@PairUserFragment.binding?.buttonAdd?.isEnabled = value.isNotEmpty() && isValid
                    } else {
                        this@PairUserFragment.binding?.buttonPair?.isEnabled = value.isNotEmpty() && isValid
                    }

                    return value.isEmpty() || isValid
                }
            }
        

        if (isMultipleInviteAllowed) {
            binding.buttonAdd.visibility = View.VISIBLE
            // Stays disabled until the validator sees a valid address.
            binding.buttonAdd.isEnabled = false
            binding.buttonAdd.setOnClickListener {
                viewModel.addEmail(binding.editTextEmail.getValue())
                // The field is cleared after queuing so the next address can be typed; the list is
                // then refreshed to show the new row.
                this@PairUserFragment.binding?.editTextEmail?.setTextValue("")
                adapterEmails.notifyDataSetChanged()
            }
        }

        with(binding.recyclerViewEmails) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@PairUserFragment.context)
            adapter = adapterEmails
        }

        binding.buttonPair.setOnClickListener {
            // In single-invite mode the typed address is added here, just before pairing, so the
            // list holds it when pair() runs.
            if (!isMultipleInviteAllowed) {
                viewModel.addEmail(binding.editTextEmail.getValue())
                adapterEmails.notifyDataSetChanged()
            }
            pair()
        }

        if (!AvailableFeaturesChecker.isInstallerMode()) {
            binding.buttonPair.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        addNegativeButton(getLocalized(R.string.generic_cancel)) { dismiss() }

        // With no "AccessPoint" string, Gson returns null and no view model is created.
        val ap = SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)
        if (ap != null) {
            viewModel = PairUserViewModel(
                settings.user!!,
                ap,
                allowedRoles,
                arguments?.getSerializable("organization") is Organization
            )
            viewModel.listener = this

            // Spinner labels are the localized names of the view model's user types. The spinner
            // is hidden unless the type can be edited.
            binding.spinnerUserTypes.setup(viewModel.userTypes.map { getLocalized(it.getLabelResId()) }, this)
            binding.spinnerUserTypes.isVisible = viewModel.isUserTypeEditable()
            binding.viewModel = viewModel
        }

        binding.textViewMessagePair.text = messageLabel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Clears the buttons and adds back only Cancel, then hides the input and disables the type
     * spinner so the addresses cannot change. After that it starts pairing and refreshes the list,
     * so pending rows lose their remove buttons.
     */
    private fun pair() {
        hideKeyboard()
        removeAllButton()
        addNegativeButton(getLocalized(R.string.generic_cancel)) { dismiss() }
        binding?.spinnerUserTypes?.isEnabled = false
        binding?.textViewMessagePair?.visibility = View.GONE
        binding?.layoutEmail?.visibility = View.GONE
        binding?.buttonPair?.visibility = View.GONE
        viewModel.pair()
        adapterEmails.notifyDataSetChanged()
    }

    /**
     * Refreshes the list for each result so that row's icon updates.
     */
    override fun onUserPaired() {
        adapterEmails.notifyDataSetChanged()
    }

    /**
     * With no failures, stores the first address on a parent UsersFragment as justPairedOwnerEmail
     * and offers Close. Otherwise it offers Cancel. Both buttons dismiss the dialog and broadcast
     * a whitelist update.
     */
    override fun onPairCompleted() {
        removeAllButton()
        val errors = viewModel.emailsNotSuccessfullyPaired
        if (errors.isEmpty()) {
            (parentFragment as? UsersFragment)?.viewModel?.justPairedOwnerEmail = viewModel.emails.firstOrNull()
            addButton(getLocalized(R.string.generic_close)) {
                // For the PairOwnerFromInstallerFragment subclass hosted in a UsersFragment, the
                // activity's last fragment is also popped.
                if (this is PairOwnerFromInstallerFragment) {
                    if (parentFragment is UsersFragment) {
                        (activity as SCActivity).popLastFragment()
                    }
                }
                dismiss()
                activity?.sendBroadcast(UsersFragment.BROADCAST_IDENTIFIER_UPDATE_WHITELIST.getIntent())
            }
        } else {
            addNegativeButton(getLocalized(R.string.generic_cancel)) {
                dismiss()
                activity?.sendBroadcast(UsersFragment.BROADCAST_IDENTIFIER_UPDATE_WHITELIST.getIntent())
            }
        }
    }

    /**
     * Closes this dialog, then shows a non-cancelable alert. A non-null message is used in place
     * of the labelResId text.
     */
    override fun onShowError(message: String?, labelResId: Int) {
        hideProgressDialog()
        dismiss()
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setTitle(getLocalized(R.string.generic_error))
        builder.setMessage(message ?: getLocalized(labelResId))
        builder.setPositiveButton(getLocalized(R.string.generic_ok)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    companion object {

        /**
         * Always builds the base class. The args must carry "AccessPoint" for a view model to be
         * created.
         */
        fun getInstance(args: Bundle): PairUserFragment {
            val fragment = PairUserFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
