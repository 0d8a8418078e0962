/*
 * Edits and saves a PIN setting. It inflates a data-bound layout whose PIN field is masked,
 * limited to four characters and checked by the view model, and it shows a save action in the
 * toolbar. The fragment is the view model's listener, so the view model drives loaders, result
 * dialogs, warnings and toolbar refreshes through the callbacks below. Saving happens only through
 * the toolbar item, which checks the current PIN again before it calls the view model's save. A
 * provider given to newInstance is carried in the fragment arguments.
 */
package com.dorrodor.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.homeassistant.Provider
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericSettingsFragment
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.databinding.HomeAssistantSettingsFragmentBinding
import com.dorrodor.settings.viewmodel.HomeAssistantSettingsViewModel
import java.util.Locale

class HomeAssistantSettingsFragment : SCGenericSettingsFragment(), HomeAssistantSettingsViewModel.Listener {

    /**
     * Built on first use in onCreateView or the options-menu callbacks, which run while the
     * fragment is attached, so activity is available to the view model; the fragment passes itself
     * as the listener.
     */
    private val viewModel by lazy { HomeAssistantSettingsViewModel(this, activity) }
    /**
     * Set only between onCreateView and onDestroyView, so the fragment keeps no reference to a
     * destroyed view hierarchy.
     */
    private var binding: HomeAssistantSettingsFragmentBinding? = null

    override fun getTitle() = JWLocalizer.get(R.string.settings_smartHomeValidation_title, activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the system never calls onCreateOptionsMenu and the save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.home_assistant_settings_menu, menu)
        val item = menu.findItem(R.id.save)
        item?.title = getLocalized(R.string.generic_save).uppercase(Locale.ROOT)
        item?.setupStyle()
        item?.setupIcon(activity, R.drawable.ic_check, true, false)
        // Visibility follows viewModel.canSave() each time the menu is rebuilt, and
        // notifySaveToolbar forces that rebuild.
        item.isVisible = viewModel.canSave()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            // Checks the PIN held by the view model again, even if the field's own validation
            // already ran. An invalid PIN shows the criteria dialog instead of saving, and the
            // click is still reported as handled.
            if (!viewModel.isPinValid(viewModel.currentPin)) {
                (activity as? SCActivity)?.showOkAlertDialog(
                        R.string.settings_smartHomeValidation_pin_criteria, R.string.generic_warning
                )
            } else {
                viewModel.doSaveCall()
            }
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeAssistantSettingsFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel
        // Sets the done action, masked input and a four-character limit; the limit caps length
        // only, and content rules come from isPinValid below.
        binding.homeAssistantSettingsPin.setImeOption(EditorInfo.IME_ACTION_DONE)
        binding.homeAssistantSettingsPin.setPasswordTransformationMethod()
        binding.homeAssistantSettingsPin.setMaxLength(4)
        binding.homeAssistantSettingsPin.setValidationListener(object : HeaderAndEditTextView.ValidationListener {
            override fun onShowValidationRules() {
                (activity as? SCActivity)?.showOkAlertDialog(
                        R.string.settings_smartHomeValidation_pin_criteria, R.string.generic_warning
                )
            }

            override fun isValid(value: String): Boolean {
                // Uses the same rule as the save check, so the field and the toolbar agree on what
                // is valid.
                return viewModel.isPinValid(value)
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun showLoader() {
        (activity as? SCActivity)?.showProgressDialog()
    }

    override fun hideLoader() {
        (activity as? SCActivity)?.hideProgressDialog()
    }

    /**
     * The success and failure dialogs differ only in their title. In both, pressing OK closes the
     * host activity when forceGoBack is set and otherwise leaves the screen open.
     */
    override fun showAlertOKDialog(success: Boolean, forceGoBack: Boolean, message: String) {
        if (success) {
            (activity as? SCActivity)?.showOkAlertDialog(
                    message,
                    JWLocalizer.get(R.string.generic_success, activity),
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            if (forceGoBack) {
                                activity?.finish()
                            }
                        }

                        override fun dialogCallBackNegative() {}
                    },
                    false
            )
        } else {
            (activity as? SCActivity)?.showOkAlertDialog(
                    message,
                    JWLocalizer.get(R.string.generic_error, activity),
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            if (forceGoBack) {
                                activity?.finish()
                            }
                        }

                        override fun dialogCallBackNegative() {}
                    },
                    false
            )
        }
    }

    override fun notifySaveToolbar(canSave: Boolean) {
        // canSave is not read here. Invalidating the menu makes the system call
        // onCreateOptionsMenu again, which asks the view model directly.
        activity?.invalidateOptionsMenu()
    }

    override fun showWarningDialog(message: String) {
        (activity as? SCActivity)?.showOkAlertDialog(
                message,
                JWLocalizer.get(R.string.generic_warning, activity)
        )
    }

    companion object {
        const val EXTRA_PROVIDER = "extraProvider"

        /**
         * Stores the provider as a Serializable under EXTRA_PROVIDER in the arguments bundle,
         * which the framework keeps when it recreates the fragment.
         */
        fun newInstance(provider: Provider): HomeAssistantSettingsFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_PROVIDER, provider)
            val fragment = HomeAssistantSettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
