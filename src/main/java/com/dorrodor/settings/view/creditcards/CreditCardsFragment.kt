/*
 * Shows the user's credit cards in a swipe-to-refresh list and lets them add, edit and delete
 * cards, handing the loading and server work to a CreditCardsPresenter. newInstance must be used
 * to create it, because it sets the presenter that onCreateView passes the adapter to before
 * starting the first load. Results come back through the CreditCardsContract.View callbacks, which
 * refill the adapter, hide the progress dialog or show error alerts. Adding a card asks the
 * presenter for a URL and opens it in MobilePaymentActivity. That activity's result returns
 * through paymentResultLauncher and the OnMobilePaymentEventListener callbacks, and a completed
 * payment reloads the list.
 */
package com.dorrodor.settings.view.creditcards

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLColors
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.dorrodor.R
import com.dorrodor.business.model.CreditCard
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.common.view.MainWebViewFragment
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.CreditCardsFragmentBinding
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.mobilepayment.MobilePaymentActivity
import com.dorrodor.mobilepayment.OpenWith
import com.dorrodor.settings.CreditCardsContract
import com.dorrodor.settings.adapter.CreditCardsAdapter
import com.dorrodor.settings.adapter.SwipeToDeleteCallbackRightToLeft
import com.dorrodor.settings.listener.EditCreditCardListener
import com.dorrodor.settings.presenter.CreditCardsPresenter
import com.dorrodor.utils.AvailableFeaturesChecker

class CreditCardsFragment : SCGenericFragment(), CreditCardsContract.View, MobilePaymentActivity.OnMobilePaymentEventListener {

    companion object {
        fun newInstance(): CreditCardsFragment {
            val fragment = CreditCardsFragment()
            fragment.setPresenter(CreditCardsPresenter(fragment))
            return fragment
        }
    }

    /**
     * Nullable because it is valid only between onCreateView and onDestroyView, where it is set
     * back to null; reads use ?. so calls after the view is gone do nothing.
     */
    private var binding: CreditCardsFragmentBinding? = null
    /**
     * Built in onCreate, so it already exists when onCreateView attaches it to the list.
     */
    private lateinit var adapter: CreditCardsAdapter
    /**
     * Set by newInstance through setPresenter; because it is lateinit, any use before that throws.
     */
    private lateinit var presenter: CreditCardsPresenter
    /**
     * Last refreshing state pushed to the swipe layout, so repeated calls with the same value are
     * skipped.
     */
    private var lastIsRefreshing = false
    /**
     * Limits the automatic opening of the add-card flow on an empty list to once per fragment
     * instance, even though the list is reloaded on every resume.
     */
    private var alreadyOpenAddNewCreditCard = false

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CreditCardsFragmentBinding.inflate(layoutInflater, container, false).apply {
            presenter = this@CreditCardsFragment.presenter
            val recyclerView = this.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(container?.context)
            recyclerView.adapter = adapter

            this@CreditCardsFragment.presenter.setAdapter(adapter, requireContext())

            // Swiping a card asks for confirmation before deleting it
            val swipeDelete: SwipeToDeleteCallbackRightToLeft = object : SwipeToDeleteCallbackRightToLeft() {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle(JWLocalizer.get(R.string.generic_warning, activity))
                    // Not cancelable, so the user must choose Yes or No, and the swiped row is
                    // then either deleted or restored.
                    builder.setCancelable(false)
                    builder.setMessage(JWLocalizer.get(R.string.creditCards_delete_message, activity))
                    builder.setPositiveButton(JWLocalizer.get(R.string.generic_yes, activity)) { dialog, which ->
                        showProgressDialog()
                        // The card is looked up by the holder's position at the moment Yes is
                        // pressed; the progress dialog shown above is hidden in
                        // onCreditCardSuccessfullyDeleted or onFailedDeletingCreditCard.
                        this@CreditCardsFragment.presenter.deleteCreditCard(adapter.getItem(viewHolder.absoluteAdapterPosition))
                        dialog.dismiss()
                        adapter.notifyDataSetChanged()
                    }
                    builder.setNegativeButton(JWLocalizer.get(R.string.generic_no, activity)) { dialog, which ->
                        adapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
                        dialog.dismiss()
                        adapter.notifyDataSetChanged()
                    }
                    val deleteDialog = builder.create()
                    deleteDialog.show()
                }
            }

            // Swipe-to-delete is attached only when isReadOnly equals false; otherwise rows cannot
            // be swiped.
            if (this@CreditCardsFragment.presenter.isReadOnly == false) {
                val itemTouchHelper = ItemTouchHelper(swipeDelete)
                itemTouchHelper.attachToRecyclerView(recyclerView)
            }

            val swipeRefreshLayout = this.swipeRefreshLayout
            swipeRefreshLayout.setColorSchemeColors(WLColors.Type.primary.get())
            swipeRefreshLayout.setOnRefreshListener { this@CreditCardsFragment.presenter.loadCreditCards() }

            addCreditCardFab.setOnClickListener {
                onAddCreditCart()
            }

            // First load; onResume loads again, so the list is fetched twice when the screen first
            // appears.
            this@CreditCardsFragment.presenter.loadCreditCards()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In installer mode a banner names the user's current role, and it shows an empty
        // description when there is no user or role; in other modes the banner is hidden.
        if(AvailableFeaturesChecker.isInstallerMode()) {
            val currentRole = settings.user?.getCurrentRole()
            val roleDescription = currentRole?.getLocalizedDescription(requireContext()) ?: ""
            val text = JWLocalizer.get(R.string.common_label_currentRoleData, context , mapOf("currentRole" to roleDescription))
            binding?.notificationCurrentRole?.currentRoleTextView?.text =  BusinessUtils.formatString(text, roleDescription)
        } else {
            binding?.notificationCurrentRole?.currentRoleContainer?.visibility = View.GONE
        }
        enableSwipeRefresh(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping a card opens EditCreditCardFragment as a dialog unless the screen is read-only;
        // when the edit listener fires, the list is redrawn and reloaded.
        adapter = CreditCardsAdapter { creditCard ->
            val addCreditCardsListener = EditCreditCardListener {
                adapter.notifyDataSetChanged()
                presenter.loadCreditCards()
            }
            if (presenter.isReadOnly == false) {
                EditCreditCardFragment.newInstance(creditCard, addCreditCardsListener).show(childFragmentManager, EditCreditCardFragment::class.simpleName)
            }
        }
        setHasOptionsMenu(false)
    }

    private fun enableSwipeRefresh(pEnable: Boolean) {
        binding?.run {
            swipeRefreshLayout.isEnabled = pEnable
        }
    }

    fun setPresenter(presenter: CreditCardsPresenter) {
        this.presenter = presenter
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.swipeRefreshLayout?.setOnRefreshListener(null)
    }

    override fun setSwipeRefreshing(isRefreshing: Boolean) {
        // For example, two calls with true set the layout once, and a following call with false
        // turns the spinner off and stores false.
        if (lastIsRefreshing != isRefreshing) {
            binding?.swipeRefreshLayout?.isRefreshing = isRefreshing
            lastIsRefreshing = isRefreshing
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes back to the front, for example after the payment
        // activity closes.
        presenter.loadCreditCards()
    }

    override fun onCreditCardSuccessfullyDeleted(creditCard: CreditCard) {
        hideProgressDialog()
        presenter.loadCreditCards()
    }

    override fun onFailedDeletingCreditCard(creditCard: CreditCard, error: Throwable?) {
        hideProgressDialog()
        // A null error or one that is not a ResponseException leaves responseException null and
        // gives the generic message; only RECURRING_PAYMENT_ACTIVE selects the recurring-payment
        // message.
        val responseException = (error as? ResponseException)
        val messageId = if(responseException?.jwErrorCode == ErrorCode.RECURRING_PAYMENT_ACTIVE)
            R.string.common_creditCards_DELETE_DEFAULT_CARD_RECURRING_ACTIVE
        else
            R.string.creditCards_deleteErrorGeneric
        showOkAlertDialog(messageId, R.string.generic_error)
    }

    override fun getTitle(): String {
        return getLocalized(R.string.common_label_BUSINESS_creditCards_title)
    }

    private fun onAddCreditCart(){
        presenter.addCreditCard()
    }


    override fun onAddCreditCardUrlRetrieved(url: String) {
        hideProgressDialog()
        val openWith = OpenWith(OpenWith.Type.CREDIT_CARD, url)
        // The URL is opened as a credit card flow, and the activity's result comes back through
        // paymentResultLauncher.
        MobilePaymentActivity.startForResult(this, openWith,true, CreditCardsActivity::class.java, paymentResultLauncher)
    }

    override fun onMobilePaymentCompleted(objectId: String?, type: OpenWith.Type?) {
        presenter.loadCreditCards()
    }
    override fun onMobilePaymentFailed(objectId: String?, type: OpenWith.Type, result: MainWebViewFragment.ResultOperationWebView?) {
        // Null, canceled and timed-out results end without a message; any other failure shows the
        // generic error.
        if(result != null && result != MainWebViewFragment.ResultOperationWebView.CANCELED && result != MainWebViewFragment.ResultOperationWebView.TIMEOUT) {
            hideProgressDialog()
            showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
        }
    }
    /**
     * Registered in a property initializer so that it exists before the fragment is created, as
     * registerForActivityResult requires; it passes whether the result was RESULT_OK and the
     * returned data, with this fragment as the listener.
     */
    private val paymentResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        MobilePaymentActivity.managePaymentResult(result.resultCode == Activity.RESULT_OK, result.data, this)
    }

    override fun onAddCreditCardUrlFailed() {
        hideProgressDialog()
        showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
    }

    override fun showCreditCards(creditCards: List<CreditCard>) {
        adapter.set(creditCards)
        // For example, a first load with no cards sets the flag and opens the add flow, and a
        // later empty reload after returning does not open it again.
        if(creditCards.isEmpty() && !alreadyOpenAddNewCreditCard) {
            alreadyOpenAddNewCreditCard = true
            onAddCreditCart()
        }
    }
}
