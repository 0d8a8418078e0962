/*
 * Hosts a list of editable model items as a child fragment and uses it as the edit screen for a
 * model of type T. Validation and saving are handed to the list's view model, which is the
 * listViewModel a subclass supplies. After a successful save the edit tracker is reset, so
 * canGoBack becomes true again, and onSuccessfullySaved returns the inherited view model's item to
 * the calling activity. Calling this fragment as a function passes a new item list on to the child
 * list.
 */
package com.dorrodor.editmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.common.view.SCActivity
import com.dorrodor.databinding.EditItemModelFragmentBinding
import com.dorrodor.edititem.EditItemFragment
import com.dorrodor.utils.getJWErrorMessageLabel
import java.io.Serializable

abstract class ModelEditItemFragment<T : SCGenericModel> : EditItemFragment<T>(), ModelEditItemListener<T>,
    (List<ModelItem>) -> Unit {

    private var binding: EditItemModelFragmentBinding? = null

    override fun invoke(items: List<ModelItem>) = modelEditItemListFragment.invoke(items)

    abstract val listViewModel: ModelEditItemListViewModel<T>

    /**
     * Created on first access and given listViewModel at once, because the list fragment reads its
     * viewModel when its view is created; every onCreateView pushes this same instance.
     */
    private val modelEditItemListFragment by lazy { ModelEditItemListFragment<T>().apply {
        viewModel = listViewModel
    }}

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        binding = EditItemModelFragmentBinding.inflate(inflater, container, false)

        pushChild(R.id.frame_container, modelEditItemListFragment)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun isValid(): Boolean = modelEditItemListFragment.viewModel.isValid()

    override fun save(listener: (T?, Throwable?) -> Unit) {
        val viewModel = modelEditItemListFragment.viewModel
        // If the fragment has no context, nothing is saved and the listener is never called.
        val context = context ?: return
        viewModel.saveAndPrepare(context, {
            listener.invoke(it, null)
            listViewModel.didEditChecker.reset()
        }) {
            // The error callback shows the alert before it reports the failure.
            showOkAlertDialog(it?.getJWErrorMessageLabel(),R.string.error_generic_message, R.string.generic_error)
            listener.invoke(null, it)
        }
    }

    override fun onSuccessfullySaved() {
        activity?.let {
            val intent = Intent().apply {
                putExtra("item", viewModel.item as Serializable)
            }
            it.setResult(Activity.RESULT_OK, intent)
        }
        super.onSuccessfullySaved()
    }

    override fun canGoBack(): Boolean = !listViewModel.didEditChecker.hasEdited()

    fun onFatalError() {
        showOkAlertDialog(R.string.error_generic_message, R.string.generic_error,
            object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    runGoBack()
                }

                override fun dialogCallBackNegative() {
                }
            }, false
        )
    }

    override fun getEditTitleLabelResId(): Int = R.string.supplier_edit
    override fun getNewTitleLabelResId(): Int = R.string.supplier_new
}
