/*
 * First-setup step where the user enters a phone number and picks a country code. The view model
 * is created in onCreate and bound into the layout in onCreateView, so it exists before any
 * binding uses it. The phone field validates through the view model. The country field lists each
 * of the view model's countries as "name (+code)". Inside AccountDataActivity an options menu adds
 * a save item that starts verification, and the view model reports failures back through onError.
 */
package com.dorrodor.firstsetup.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.databinding.SetupPhoneNumberFragmentBinding
import com.dorrodor.firstsetup.viewmodel.SetupPhoneNumberListener
import com.dorrodor.firstsetup.viewmodel.SetupPhoneNumberViewModel
import com.dorrodor.loginsignup.view.AccountDataActivity
import java.util.Locale

class SetupPhoneNumberFragment: FirstSetupStepFragment<SetupPhoneNumberViewModel>(), SetupPhoneNumberListener {

    private var binding: SetupPhoneNumberFragmentBinding? = null

    override fun getTitle(): String {
        return this.getLocalized(R.string.setup_phoneNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement FirstSetupNavigationListener, or this cast throws a
        // ClassCastException.
        viewModel = SetupPhoneNumberViewModel(requireActivity(), this, activity as FirstSetupNavigationListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The options menu, with its save item, is enabled only when the host is
        // AccountDataActivity.
        setHasOptionsMenu(activity is AccountDataActivity)

        binding = SetupPhoneNumberFragmentBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        binding!!.editTextPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE)
        binding!!.editTextPhoneNumber.validationListener = object : HeaderAndEditTextView.ValidationListener {
            override fun onShowValidationRules() {

            }

            override fun isValid(value: String): Boolean {
                return viewModel.isPhoneNumberValid(value)
            }
        }
        // Each entry pairs a name with a code, for example a country named Spain with code +34
        // shows as "Spain (+34)". The entries keep the order of viewModel.countries.
        binding!!.editTextCountryCode.setup(viewModel.countries.map { "${it.getCountryName()} (${it.getPhoneCodeWithPlus()})" }, this)
        
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    /**
     * message is a string resource id. The progress dialog is hidden here in case a request was
     * running when the error arrived.
     */
    override fun onError(message: Int) {
        showOkAlertDialog(message, R.string.generic_warning)
        hideProgressDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.install, menu)

        val menuItem = menu.findItem(R.id.done)

        menuItem?.let {
            // Locale.ROOT keeps the uppercasing the same on every device, avoiding locale-specific
            // rules such as Turkish dotted i.
            it.title = this.getLocalized(R.string.generic_save).uppercase(Locale.ROOT)
        }
        menuItem?.apply {setupStyle()}
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The done item starts phone verification and returns true to mark the click as
            // handled.
            R.id.done -> {
                viewModel.onRequestPhoneNumberVerification()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
