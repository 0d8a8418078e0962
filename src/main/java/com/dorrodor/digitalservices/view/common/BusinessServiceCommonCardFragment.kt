/*
 * Builds the shared body of a business service card. It reads the product from the arguments,
 * picks the product item that fits the signed-in user, binds both into a card view model, and
 * nests a footer fragment supplied by the subclass. The footer's load callback copies the footer
 * container's visibility into this card's badge flag. A posted layout check turns on read more
 * when the description is cut off.
 */
package com.dorrodor.digitalservices.view.common

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.BusinessServiceCommonCardBinding
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.view.footer.BusinessServiceFooterCardFragment
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.Settings

abstract class BusinessServiceCommonCardFragment: SCGenericFragment() {

    var binding: BusinessServiceCommonCardBinding? = null
    private var footerToLoad : SCGenericFragment? = null
    protected lateinit var viewModel: BusinessServiceCommonCardViewModel
    private var scProductCommon: SCProductCommon = SCProductCommon()
    /**
     * Read lazily from the arguments on first access. It is null when the argument is missing or
     * is not a KindOfCard.
     */
    val kindOfCard: BusinessServiceCommonCardFragment.KindOfCard? by lazy {
        arguments?.getSerializable(KIND_OF_CARD) as? BusinessServiceCommonCardFragment.KindOfCard
    }

    enum class KindOfCard {
        FROM_ACTIVE,
        FROM_WALLET
    }

    enum class KindOfFooter {
        FOOTER_AS_CARD_VIEW,
        FOOTER_ONLY_BUTTON
    }

      companion object {
         const val USER_ROLE_STATUS = "userRoleStatus"
         const val KIND_OF_CARD = "kindOfCard"
         const val SC_PRODUCT_ITEM_COMMON = "scProductItemCommon"
         const val SC_PRODUCT_COMMON = "scProductCommon"
     }

    /**
     * Subclasses return the footer to nest, or null for none. BusinessServiceFooterCardFragment
     * runs such a callback from onViewCreated.
     */
    abstract fun footerToLoad(finishLoadViewListener: () -> Unit) : SCGenericFragment?

    override fun onStart() {
        // Set before super.onStart() so that the base class reads false when it starts.
        setTitleOnStart = false
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding after the view is gone. The posted description check reaches the
        // binding only through safe calls.
        binding = null;
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BusinessServiceCommonCardBinding.inflate(inflater, container, false)
        // A missing or wrong-typed argument falls back to an empty product.
        scProductCommon = (arguments?.getSerializable(SC_PRODUCT_COMMON) as? SCProductCommon)?: SCProductCommon()
        val user = Settings.get(context).user
        val userRoleStatus = UserRoleStatus.getUserRoleStatus(user)
        // SKU of the first variant, or null when there are no variants. It is used as the second
        // choice below.
        val s = scProductCommon.variant.firstOrNull()?.sku
        // Prefer the item of the current user and role, then the one of the first variant, then any item
        val item = scProductCommon.items
            .firstOrNull { it.userId == user?.userId && it.roleConfigurationId == user?.roleConfigurationId } ?:
            scProductCommon.items.firstOrNull { it.sku == s } ?: scProductCommon.items.firstOrNull() ?: SCProductItem()

        // Must be assigned before the footer is loaded, because the footer's load callback writes
        // to this lateinit view model.
        viewModel = BusinessServiceCommonCardViewModel(scProductCommon, item, kindOfCard, userRoleStatus)
        binding?.viewModel = viewModel
        // Inside the callback, footerToLoad is the property, so the callback sees the footer only
        // after this assignment has finished. The label lets the callback stop early when there is
        // no activity.
        footerToLoad = footerToLoad  f@{
            if (footerToLoad is BusinessServiceFooterCardFragment) {
                 val activity = activity ?: return@f
                 val footerViewModel = (footerToLoad as? BusinessServiceFooterCardFragment)?.binding?.viewModel
                 // With no footer view model, the badge stays visible.
                 val footerContainerVisible = footerViewModel?.isFooterContainerVisible(activity) ?: true
                 viewModel.isConteinrBadgeVisible = footerContainerVisible
            }
        }

        // Posted so the check runs after the description has been laid out. Before that, layout is
        // null and the check is skipped.
        binding?.descriptionBusinessServiceCommonCard?.post f@{
            val layout = binding?.descriptionBusinessServiceCommonCard?.layout ?: return@f
            // The last line's ellipsis count is above zero only when the text was truncated, for
            // example a description cut at its maximum line count.
            val ellipsisCount = layout.getEllipsisCount(layout.lineCount - 1)
            if (ellipsisCount > 0) {
                viewModel.isReadMoreVisible = true
            }
        }
        // Nothing is pushed when the subclass returns null.
        footerToLoad?.let { loadChildFragment(it) }

        val drawableFromResID : Drawable? = SCUtils.getDrawableFromResID(activity, scProductCommon.type?.imageForTheProductType)
        binding?.logoImage?.setImageDrawable(drawableFromResID)
        binding?.buttonReadMore?.underline()
        return binding?.root
    }

    private fun loadChildFragment(fragment: SCGenericFragment) {
        // Nests the footer in child_layout, passing the card kind's name, or null when kindOfCard
        // is null.
        pushChild(R.id.child_layout, fragment, false, kindOfCard?.name)
    }
}
