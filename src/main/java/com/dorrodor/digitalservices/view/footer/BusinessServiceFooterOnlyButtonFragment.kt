/*
 * Shows a product footer card with two buttons. getInstance packs the product, product item, role
 * status and card kind into a Bundle. onCreateView reads that Bundle back, builds the view model
 * and binds it to the layout. Button clicks are passed to the parent fragment's listener together
 * with the view model, product, item and role status. The listener exists only between onResume
 * and onPause, so clicks outside that window do nothing. setNewCart passes a cart to the view
 * model that already exists and does nothing before onCreateView.
 */
package com.dorrodor.digitalservices.view.footer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import com.dorrodor.business.model.digitalservice.SCCart
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.BusinessServiceFooterWithButtonCardBinding
import com.dorrodor.digitalservices.actionlistener.footer.BusinessServiceFooterWithButtonCardActionListener
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonCardFragment
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterWithButtonCardViewModel

class BusinessServiceFooterOnlyButtonFragment : SCGenericFragment() {

    /**
     * Created in onCreateView and not cleared in onDestroyView, so setNewCart still reaches it
     * after the view is gone.
     */
    private var viewModel: BusinessServiceFooterWithButtonCardViewModel? = null

    /**
     * Placeholder defaults. onCreateView replaces them with the argument values, or with fresh
     * instances when a key is missing or holds another type.
     */
    private var scProductCommon = SCProductCommon()
    private var scProductItem = SCProductItem()

    /**
     * Set from parentFragment in onResume and cleared in onPause. It stays null when the parent
     * does not implement the interface.
     */
    private var listener: BusinessServiceFooterWithButtonCardActionListener? = null

    /**
     * Valid from onCreateView until onDestroyView. It is nulled there so the fragment does not
     * keep the destroyed view.
     */
    var binding: BusinessServiceFooterWithButtonCardBinding? = null

    companion object {
        /**
         * These keys must match the ones read in onCreateView. The product item is stored under
         * "scProductItemCommon". userRoleStatus may be null and then reads back as null.
         */
        fun getInstance(
            kindOfCard: BusinessServiceCommonCardFragment.KindOfCard,
            item: SCProductCommon, productItem: SCProductItem,
            userRoleStatus: UserRoleStatus?
        ): BusinessServiceFooterOnlyButtonFragment {
            val fragment = BusinessServiceFooterOnlyButtonFragment()
            val bundle = Bundle()
            bundle.putSerializable("scProductCommon", item)
            bundle.putSerializable("scProductItemCommon", productItem)
            bundle.putSerializable("userRoleStatus", userRoleStatus)
            bundle.putSerializable("kindOfCard", kindOfCard)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BusinessServiceFooterWithButtonCardBinding.inflate(inflater, container, false)

        scProductCommon = arguments?.getSerializable("scProductCommon") as? SCProductCommon ?: SCProductCommon()

        scProductItem = arguments?.getSerializable("scProductItemCommon") as? SCProductItem ?: SCProductItem()

        // kindOfCard and userRoleStatus stay nullable and go to the view model as null when they
        // are absent.
        val kindOfCard = arguments?.getSerializable("kindOfCard") as? BusinessServiceCommonCardFragment.KindOfCard

        val userRoleStatus = arguments?.getSerializable("userRoleStatus") as? UserRoleStatus

        viewModel = BusinessServiceFooterWithButtonCardViewModel(scProductCommon, kindOfCard, userRoleStatus)
        binding?.setViewModel(viewModel)

        // A click while the listener is null, for example when the fragment is paused, is dropped
        // silently.
        binding?.firstButton?.setOnClickListener {
            viewModel?.let {
                listener?.onFirstButtonPressed(it, scProductCommon, scProductItem, userRoleStatus)
            }
        }

        binding?.secondButton?.setOnClickListener {
            viewModel?.let {
                listener?.onSecondButtonPressed(it, scProductCommon, scProductItem, userRoleStatus)
            }
        }

        // binding was assigned at the top of this method, so the assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setNewCart(scCart: SCCart?) {
        viewModel?.set(scCart)
    }

    override fun onStart() {
        // Cleared before super.onStart() so the base class sees false during its own onStart.
        setTitleOnStart = false
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        listener = parentFragment as? BusinessServiceFooterWithButtonCardActionListener
    }

    override fun onPause() {
        super.onPause()
        listener = null
    }
}
