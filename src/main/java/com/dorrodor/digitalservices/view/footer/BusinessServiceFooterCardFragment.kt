/*
 * Shows the footer of a business service card. getInstance packs the product, item, user role
 * status and card kind into the arguments, and onCreateView rebuilds a footer view model from
 * them. The switch and the button forward to the parent fragment as listener. That listener is
 * held only between onResume and onPause, so actions outside that window are dropped. The parent
 * can push a new cart through setNewCart, and the finish callback given to getInstance runs once
 * the view is created.
 */
package com.dorrodor.digitalservices.view.footer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.dorrodor.business.model.digitalservice.SCCart
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.BusinessServiceFooterCardBinding
import com.dorrodor.digitalservices.actionlistener.footer.BusinessServiceFooterCardActionListener
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonCardFragment
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterCardViewModel

class BusinessServiceFooterCardFragment : SCGenericFragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Set only by getInstance, on the instance rather than in the arguments, and invoked from
     * onViewCreated.
     */
    private var finishLoadViewListener : (() -> Unit)? = null
    private var viewModel: BusinessServiceFooterCardViewModel? = null
    var binding: BusinessServiceFooterCardBinding? = null
    private var scProductCommon: SCProductCommon = SCProductCommon()
    private var scProductItem: SCProductItem = SCProductItem()
    private var listener: BusinessServiceFooterCardActionListener? = null
    /**
     * The getter reads the arguments on every access and yields null if the entry is missing or of
     * another type.
     */
    private val userRoleStatus : UserRoleStatus? get() =  arguments?.getSerializable(BusinessServiceCommonCardFragment.USER_ROLE_STATUS) as? UserRoleStatus

    companion object {
         fun getInstance(kindOfCard: BusinessServiceCommonCardFragment.KindOfCard,
                         item: SCProductCommon, productItem: SCProductItem,
                         userRoleStatus: UserRoleStatus?, finishLoadListener: (() -> Unit)?) : BusinessServiceFooterCardFragment {
             val frgmnt = BusinessServiceFooterCardFragment()
             frgmnt.finishLoadViewListener = finishLoadListener
             val bundle = Bundle()
             bundle.putSerializable(BusinessServiceCommonCardFragment.SC_PRODUCT_COMMON, item)
             bundle.putSerializable(BusinessServiceCommonCardFragment.SC_PRODUCT_ITEM_COMMON, productItem)
             bundle.putSerializable(BusinessServiceCommonCardFragment.USER_ROLE_STATUS, userRoleStatus)
             bundle.putSerializable(BusinessServiceCommonCardFragment.KIND_OF_CARD, kindOfCard)
             frgmnt.arguments = bundle
             return frgmnt
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null;
    }

    fun setNewCart(scCart: SCCart?) {
        // Does nothing until onCreateView has built the view model.
        viewModel?.set(scCart)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BusinessServiceFooterCardBinding.inflate(inflater, container, false)
        scProductCommon = (arguments?.getSerializable(BusinessServiceCommonCardFragment.SC_PRODUCT_COMMON) as? SCProductCommon) ?: SCProductCommon()
        scProductItem = (arguments?.getSerializable(BusinessServiceCommonCardFragment.SC_PRODUCT_ITEM_COMMON) as? SCProductItem) ?: SCProductItem()
        val kind =  arguments?.getSerializable(BusinessServiceCommonCardFragment.KIND_OF_CARD) as? BusinessServiceCommonCardFragment.KindOfCard
        viewModel = BusinessServiceFooterCardViewModel(scProductCommon, scProductItem, kind, userRoleStatus)
        binding?.viewModel = viewModel
        // Set before the listener is attached, so the initial state does not trigger
        // onCheckedChanged.
        binding?.switchFooter?.isChecked = viewModel?.isSwitchChecked ?: false
        binding?.switchFooter?.setOnCheckedChangeListener(this)
        binding?.footerButton?.setOnClickListener f@{
               // The label allows an early return if no view model exists.
               viewModel ?: return@f
               // Chooses add to cart when the view model says so, otherwise renew. canRenew is
               // passed as false when the view model gives no answer.
               if (viewModel?.isButtonAddToCart() == true) listener?.onAddToCartPressed(viewModel!!, scProductCommon, userRoleStatus)
               else listener?.onRenewPressed(viewModel!!, scProductCommon, userRoleStatus, viewModel?.canRenew() ?: false)
        }
        return binding?.root
    }

    override fun onStart() {
        setTitleOnStart = false
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The parent fragment acts as listener only if it implements the footer interface;
        // otherwise button and switch actions reach no one.
        listener = parentFragment as? BusinessServiceFooterCardActionListener
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that no callback reaches the parent while this fragment is paused.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, which is when the parent card reads this footer's binding and
        // view model.
        finishLoadViewListener?.invoke()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Ignores changes made before the view model exists.
        viewModel ?: return
        // The callback reverts the switch without notifying this listener again
        listener?.onRecurringChanged(viewModel!!, scProductCommon, userRoleStatus, isChecked) {
            // Example: if the switch is turned on and the parent reverts it, the switch goes back
            // to off with no second call to onRecurringChanged.
            buttonView?.setOnCheckedChangeListener(null)
            buttonView?.isChecked = !isChecked
            buttonView?.setOnCheckedChangeListener(this)
        }
    }
}
