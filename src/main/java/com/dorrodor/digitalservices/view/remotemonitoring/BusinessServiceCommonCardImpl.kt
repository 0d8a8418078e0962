/*
 * A product card fragment that wires its two counters and its read-more button to
 * BusinessActionListener calls. Each listener callback it overrides is passed on to the parent
 * fragment. The parent is looked up in onResume and dropped in onPause, so events that arrive
 * while the card is paused are ignored. getInstance puts the card kind, product and role status
 * into the arguments. footerToLoad chooses a footer fragment from the view model's footer kind and
 * hands it the same card data.
 */
package com.dorrodor.digitalservices.view.remotemonitoring

import android.os.Bundle
import android.view.View

import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.BusinessServiceCommonCardBinding
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.view.common.BusinessActionListener
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonCardFragment
import com.dorrodor.digitalservices.view.footer.BusinessServiceFooterCardFragment
import com.dorrodor.digitalservices.view.footer.BusinessServiceFooterOnlyButtonFragment
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterCardViewModel
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterWithButtonCardViewModel

class BusinessServiceCommonCardImpl : BusinessServiceCommonCardFragment(), BusinessActionListener {

    /**
     * Holds the parent fragment when it implements BusinessActionListener. It is null while paused
     * or when the parent does not implement the interface.
     */
    private var listener: BusinessActionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base binding may be null, and in that case no click listeners are set.
        val binding: BusinessServiceCommonCardBinding = binding ?: return
        // Each click reads viewModel.item at click time rather than when the view is created.
        binding.firstCounterContainer.root.setOnClickListener {
            onFirstCounterPressed(viewModel.item)
        }
        binding.secondCounterContainer.root.setOnClickListener {
            onSecondCounterPressed(viewModel.item)
        }
        binding.buttonReadMore.setOnClickListener { onReadMorePressed(viewModel) }
    }

    override fun onResume() {
        super.onResume()
        // This is re-read on every resume, so the card always talks to its current parent.
        listener = parentFragment as? BusinessActionListener
    }

    override fun onPause() {
        super.onPause()
        listener = null
    }

    companion object {

        /**
         * userRoleStatus may be null and is stored as null under its key.
         */
        fun getInstance(
            kindOfCard: KindOfCard,
            scProductCommon: SCProductCommon,
            userRoleStatus: UserRoleStatus?
        ) =
            BusinessServiceCommonCardImpl().apply {
                arguments = Bundle().apply {
                    putSerializable("kindOfCard", kindOfCard)

                    putSerializable("scProductCommon", scProductCommon)
                    putSerializable("userRoleStatus", userRoleStatus)
                }
            }
    }

    override fun footerToLoad(
        finishLoadViewListener: () -> Unit
    ): SCGenericFragment? =
        when (viewModel.getFooterKind()) {
            KindOfFooter.FOOTER_AS_CARD_VIEW -> BusinessServiceFooterCardFragment
                .getInstance(
                    viewModel.kindOfCard ?: KindOfCard.FROM_ACTIVE,
                    viewModel.item,
                    viewModel.productItem,
                    viewModel.userRoleStatus,
                    finishLoadViewListener
                )
            KindOfFooter.FOOTER_ONLY_BUTTON -> BusinessServiceFooterOnlyButtonFragment
                .getInstance(
                    viewModel.kindOfCard ?: KindOfCard.FROM_ACTIVE,
                    viewModel.item,
                    viewModel.productItem,
                    viewModel.userRoleStatus
                )
            else -> null
        }

    /**
     * When listener is null, the safe call yields null and the elvis turns it into Unit, so the
     * event is dropped. Every forwarder below follows this pattern.
     */
    override fun onReadMorePressed(viewModel: BusinessServiceCommonCardViewModel) =
        listener?.onReadMorePressed(viewModel) ?: Unit

    override fun onFirstButtonPressed(
        viewModel: BusinessServiceFooterWithButtonCardViewModel,
        scProductCommon: SCProductCommon,
        scProductItem: SCProductItem,
        userRoleStatus: UserRoleStatus?
    ) =
        listener?.onFirstButtonPressed(viewModel, scProductCommon, scProductItem, userRoleStatus)
            ?: Unit

    override fun onSecondButtonPressed(
        viewModel: BusinessServiceFooterWithButtonCardViewModel,
        scProductCommon: SCProductCommon,
        scProductItem: SCProductItem,
        userRoleStatus: UserRoleStatus?
    ) =
        listener?.onSecondButtonPressed(viewModel, scProductCommon, scProductItem, userRoleStatus)
            ?: Unit

    /**
     * The parameters, including the isOn state and onCancel, are passed unchanged to the parent
     * listener.
     */
    override fun onRecurringChanged(
        viewModel: BusinessServiceFooterCardViewModel,
        businessItemCommon: SCProductCommon,
        userRoleStatus: UserRoleStatus?,
        isOn: Boolean,
        onCancel: () -> Unit
    ) =
        listener?.onRecurringChanged(viewModel, businessItemCommon, userRoleStatus, isOn, onCancel)
            ?: Unit

    override fun onAddToCartPressed(
        viewModel: BusinessServiceFooterCardViewModel,
        businessItemCommon: SCProductCommon,
        userRoleStatus: UserRoleStatus?
    ) =
        listener?.onAddToCartPressed(viewModel, businessItemCommon, userRoleStatus) ?: Unit

    /**
     * canRenew is forwarded as given; this class does not check it.
     */
    override fun onRenewPressed(
        viewModel: BusinessServiceFooterCardViewModel,
        businessItemCommon: SCProductCommon,
        userRoleStatus: UserRoleStatus?,
        canRenew: Boolean
    ) =
        listener?.onRenewPressed(viewModel, businessItemCommon, userRoleStatus, canRenew) ?: Unit

    /**
     * Also reached from the first counter's click listener set in onViewCreated.
     */
    override fun onFirstCounterPressed(businessItemCommon: SCProductCommon) =
        listener?.onFirstCounterPressed(businessItemCommon) ?: Unit

    /**
     * Also reached from the second counter's click listener.
     */
    override fun onSecondCounterPressed(businessItemCommon: SCProductCommon) =
        listener?.onSecondCounterPressed(businessItemCommon) ?: Unit
}
