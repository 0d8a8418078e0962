/*
 * Displays one direction of organization requests, incoming or outgoing, as a table whose first
 * row is a column header and whose later rows are requests read from
 * OrganizationsRequestsViewModel. Each request is wrapped in an Item that turns raw fields into
 * display text, and HeaderItem overrides those same getters to return column titles instead. One
 * view holder type binds both kinds, changing fonts and background per kind. Taps on a row's
 * action button go through the Listener with the original request, so the caller decides what
 * happens.
 */
package com.dorrodor.settings.view.organization_requests

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationRequest
import com.brivemex.sdk.api.services.accessautomation.response.organization.OrganizationRequestStatus
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.databinding.OrganizationRequestViewBinding
import com.dorrodor.settings.viewmodel.organization_requests.OrganizationsRequestsViewModel
import com.dorrodor.utils.SCUtils

import org.joda.time.DateTime

/**
 * The constructor arguments are not kept as fields; setNewItems must be called with them again
 * whenever the data changes.
 */
class OrganizationRequestsAdapter(viewModel: OrganizationsRequestsViewModel, listener: Listener, isOutcoming: Boolean) :
    RecyclerView.Adapter<OrganizationRequestsAdapter.OrganizationRequestViewHolder>() {

    /**
     * Holds only request rows; the header is kept apart and is never part of this list.
     */
    private var items: List<Item> = emptyList()
    /**
     * Assigned in setNewItems, which init calls, so it is set before any bind.
     */
    private lateinit var header: Item

    init {
        setNewItems(viewModel, listener, isOutcoming)
    }

    /**
     * Returns the pending rows themselves, not a Boolean; an empty list means none are pending,
     * and the header is never included.
     */
    fun hasPendingRequest(): List<Item> = items.filter { it.isPendingStatus }

    /**
     * Rebuilds the header and every row from the view model and redraws the whole list, so
     * listener or direction changes apply to all rows at once.
     */
    fun setNewItems(viewModel: OrganizationsRequestsViewModel, listener: Listener, isOutcoming: Boolean) {
        header = HeaderItem(isOutcoming)
        items = viewModel.getRequests(isOutcoming).map { Item(it, listener, isOutcoming) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationRequestViewHolder {
        return OrganizationRequestViewHolder(parent)
    }

    /**
     * One extra row for the header, so an empty request list still shows a single header row;
     * three requests give four rows.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }

    /**
     * Row 0 is the header and later rows shift down by one: position 2 binds items[1].
     */
    override fun onBindViewHolder(holder: OrganizationRequestViewHolder, position: Int) {
        if (position == 0) {
            holder.bind(header)
        } else {
            holder.bind(items[position - 1])
        }
    }

    /**
     * Open so HeaderItem can reuse the same getters, which lets the header and request rows bind
     * through the same layout fields. A null request yields an item with no name, date or status.
     */
    open inner class Item(request: OrganizationRequest?, var listener: Listener?, val isOutcoming: Boolean) {
        private val name: String? = request?.organization?.name
        private val date: DateTime? = request?.requestDate?.toDateTime()
        private val status: OrganizationRequestStatus? = request?.status
        /**
         * Both notes fall back to an empty string, so they are never null, even for the header,
         * whose request is null.
         */
        private val note: String? = request?.installer?.note ?: ""
        private val adminNote: String? = request?.adminNote ?: ""
        open val isHeader: Boolean = false

        /**
         * Reads listener when tapped, not when the item is built, so a later change to listener is
         * honored; with a null request, as in the header, the tap does nothing.
         */
        var onButtonTap: View.OnClickListener = View.OnClickListener {
            request?.let {
                this.listener?.didTapOnActionButton(it)
            }
        }

        open fun getOrganizationName(context: Context) = name
        open fun getFormattedDate(context: Context) = date?.getLocalizedDateTime(context)

        @StringRes
        internal open fun getStatusLabelResId(): Int {
            // A missing status is labeled as pending here, but isPendingStatus and
            // isButtonActionsVisible compare the raw value, so such a row shows "pending" without
            // the resend button and is not returned by hasPendingRequest.
            return when (status ?: OrganizationRequestStatus.PENDING) {
                OrganizationRequestStatus.APPROVED -> R.string.common_label_approved
                OrganizationRequestStatus.PENDING -> R.string.common_label_pending
                OrganizationRequestStatus.DECLINED_BY_USER -> R.string.common_label_declined_by_user
                OrganizationRequestStatus.DECLINED_BY_ADMIN -> R.string.common_label_declined_by_admin
            }
        }

        open fun getStatus(context: Context) = JWLocalizer.get(getStatusLabelResId(), context)
        open fun getButtonActions(context: Context) =
            JWLocalizer.get(R.string.common_label_RESEND_MAIL, context).uppercase()

        open fun getButtonActionsTextColor(context: Context) =
            ContextCompat.getColor(context, R.color.scPrimary)

        /**
         * The resend button appears only in the incoming list and only while the request is still
         * pending.
         */
        open fun isButtonActionsVisible() = !isOutcoming && status == OrganizationRequestStatus.PENDING

        val isPendingStatus get() = status == OrganizationRequestStatus.PENDING
        open fun getNote(context: Context) = note?.trim()
        open fun getAdminNote(context: Context) = adminNote?.trim()
    }

    /**
     * Passes no request and no listener, so its button tap is a no-op and its raw fields stay
     * empty; every visible text comes from the overrides below.
     */
    inner class HeaderItem(isOutcoming: Boolean) : Item(
        null,
        null,
        isOutcoming,
    ) {
        override val isHeader = true

        override fun getOrganizationName(context: Context): String {
            return JWLocalizer.get(R.string.common_label_ORGANIZATION, context)
        }

        override fun getFormattedDate(context: Context): String {
            return JWLocalizer.get(R.string.common_label_DATE, context)
        }

        override fun getButtonActions(context: Context): String {
            return JWLocalizer.get(R.string.common_label_ACTIONS, context)
        }

        override fun getButtonActionsTextColor(context: Context): Int {
            return ContextCompat.getColor(context, R.color.scDark)
        }

        /**
         * Shows the actions column title whenever rows in this direction can show a button, that
         * is, for the incoming list.
         */
        override fun isButtonActionsVisible(): Boolean {
            return !isOutcoming
        }

        @StringRes
        override fun getStatusLabelResId(): Int {
            return R.string.common_label_STATUS
        }

        override fun getNote(context: Context): String {
            return JWLocalizer.get(R.string.common_label_REQUEST_DESCRIPTION, context)
        }

        override fun getAdminNote(context: Context): String {
            return JWLocalizer.get(R.string.common_label_REQUEST_RESPONSE, context)
        }
    }

    interface Listener {
        fun didTapOnActionButton(request: OrganizationRequest)
    }

    inner class OrganizationRequestViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.organization_request_view, parent, false)
        ) {

        private val binding: OrganizationRequestViewBinding = OrganizationRequestViewBinding.bind(itemView)

        /**
         * Holders are recycled between the header and request rows because only one view type
         * exists, so both branches set the background, typeface and size of every label and of the
         * button, leaving nothing from the previous binding.
         */
        fun bind(item: Item) {
            if (item.isHeader) {
                binding.root.setBackgroundResource(R.color.scGreyLightest)
                val boldFont = WLFonts.Type.bold.typeface
                // The header uses the 14 size and request rows the 15 size, both read through
                // SCUtils.getDimensionInDp.
                val fontSize = SCUtils.getDimensionInDp(itemView.context, R.dimen.scTextSize14).toFloat()
                listOf(binding.labelOrganization, binding.labelDate, binding.labelStatus, binding.labelRequestDescription, binding.labelRequestResponse).forEach { label ->
                    label.typeface = boldFont
                    label.setTextSize(fontSize)
                }
                binding.buttonActions.typeface = boldFont
                binding.buttonActions.setTextSize(fontSize)
            } else {
                binding.root.setBackgroundResource(R.color.scLight)
                val regularFont = WLFonts.Type.regular.typeface
                val fontSize = SCUtils.getDimensionInDp(itemView.context, R.dimen.scTextSize15).toFloat()
                listOf(binding.labelOrganization, binding.labelDate, binding.labelStatus, binding.labelRequestDescription, binding.labelRequestResponse).forEach { label ->
                    label.typeface = regularFont
                    label.setTextSize(fontSize)
                }
                // Request rows keep the button bold while their labels are regular, so the action
                // stands out.
                binding.buttonActions.typeface = WLFonts.Type.bold.typeface
                binding.buttonActions.setTextSize(fontSize)
            }
            // Hands the item and its direction to the layout's binding variables, and the item
            // supplies all of the row's text.
            binding.item = item
            binding.isOutcoming = item.isOutcoming
        }
    }
}
