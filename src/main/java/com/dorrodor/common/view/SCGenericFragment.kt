/*
 * Gives the app's screens a shared DialogFragment base, and most of its helpers pass the call on
 * to the host SCActivity. Most helpers return quietly when the fragment is detached. A permission
 * launcher is registered when the object is built and a Bluetooth launcher in onCreate. The
 * permission callback decides whether BLE scanning starts or stops, and whether a location lookup
 * left waiting by getAddressFromUserLocation runs. onResume and onPause send tracker actions and
 * link them through the stored trace, and onStart sets the toolbar title. Back navigation goes
 * from executeGoBack to canGoBack, then to runGoBack or to alertBeforeGoBack and saveBeforeGoBack.
 */
package com.dorrodor.common.view

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.brivemex.common.tracking.model.Trace
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.installer.automationsystems.mapview.LocationTracker
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.Settings
import java.util.BitSet
import kotlin.math.log

abstract class SCGenericFragment : DialogFragment() {

    /**
     * Loaded on first access from the application context, so it does not depend on the fragment
     * being attached at that moment.
     */
    val settings: Settings by lazy { Settings.get(SCApplication.getStaticInstance().applicationContext) }

    /**************************************
     * Bluetooth initialization
     **************************************/

    lateinit var requestBluetoothLauncher: ActivityResultLauncher<Intent>
        private set

    /**
     * Read once, in onCreate, when requestBluetoothLauncher is registered. Subclasses therefore
     * override this property to handle the result; the default ignores it.
     */
    open val onRequestBluetoothResult: ActivityResultCallback<ActivityResult> = ActivityResultCallback {
        //Override to implement
    }

    /**
     * Holds the lookup that getAddressFromUserLocation wants to run once fine location is granted.
     * It is cleared before it is invoked and whenever the permission is denied, so one request
     * runs it at most once.
     */
    private var pendingLocationLookup: (() -> Unit)? = null

    /**
     * Runs after every multiple-permission request made through multiplePermissionLauncher. Only
     * results that contain the fine-location key touch BLE scanning and the pending lookup. Every
     * result is then passed to onPermissionsResults.
     */
    private val onPermissionResultsFromLauncher: ActivityResultCallback<Map<String, Boolean>> = ActivityResultCallback { it: Map<String, Boolean> ->
        val permissionsAllKeys = it.keys
        var isBackgroundLocationPermissionRequired: Boolean = false

        if (activity is SCActivity) {
            // A host that is not an SCActivity is treated as not needing background location.
            isBackgroundLocationPermissionRequired = (activity as SCActivity).isBackgroundPermissionRequired()
        }

        if (it.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (it.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                // The lookup is copied and the field cleared first, so a lookup that starts
                // another permission request cannot be run a second time from the field.
                val lookup = pendingLocationLookup
                pendingLocationLookup = null
                lookup?.invoke()
                // The fine-location key is already known to be in the map, so this loop takes its
                // branch whenever background location is required. It starts the follow-up request
                // through the same launcher, reports the current results and returns before BLE
                // scanning starts.
                for (item in permissionsAllKeys) {
                    if (item == Manifest.permission.ACCESS_FINE_LOCATION) {
                        if (isBackgroundLocationPermissionRequired) {
                            (activity as? SCActivity)?.askForLocationBLEPermission(this@SCGenericFragment, multiplePermissionLauncher, false)
                            onPermissionsResults(it)
                            return@ActivityResultCallback
                        }
                    }
                }

                // Reached when fine location is granted and no background step is required.
                SCApplication.get(activity).startBLEScanning()
            } else {
                // A denial drops the waiting lookup so a later grant cannot run a stale one.
                pendingLocationLookup = null
                SCApplication.get(activity).stopBLEScanning()
            }
        }

        onPermissionsResults(it)
    }

    /**
     * Registered in a property initializer, which is early enough for registerForActivityResult.
     * It must stay below onPermissionResultsFromLauncher, because property initializers run in
     * order and the callback has to be assigned first.
     */
    val multiplePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), onPermissionResultsFromLauncher)

    /**
     * Hook for subclasses, called after the internal handling with the unchanged result map. It is
     * skipped only in no case: the background-location branch calls it before returning.
     */
    open fun onPermissionsResults(results: Map<String, Boolean>) {

    }

    /**************************************
     * / BLUETOOTH
     **************************************/

    open fun getTitle(): String? {
        // A null title is passed on to the toolbar unchanged.
        return null
    }

    /**
     * When false, onStart leaves the title alone; setToolbarStyle still sets it.
     */
    var setTitleOnStart = true

    private var forceSetOnlyPrimaryTitleValue: Boolean = false
    /**
     * When true, setTitle always writes to the main toolbar title, even when the activity shows
     * split content.
     */
    var forceSetOnlyPrimaryTitle: Boolean
        get() = forceSetOnlyPrimaryTitleValue
        set(value) {
            forceSetOnlyPrimaryTitleValue = value
        }

    /**
     * Result of the last Tracker.track call. onPause passes it back in so the pause event is
     * linked to the resume trace, then replaces it.
     */
    private var trace: Trace? = null

    /**
     * The Bluetooth launcher is registered here, which is still before the fragment is created and
     * so allowed. requestBluetoothLauncher cannot be read before this runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Set Bluetooth launcher
        requestBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), onRequestBluetoothResult)
    }

    open fun getResumeTrackerAction(): TrackerAction? {
        return null
    }

    override fun onResume() {
        super.onResume()

        // Nothing is tracked, and trace keeps its old value, when the subclass returns no action.
        getResumeTrackerAction()?.let {
            trace = Tracker.track(it)
        }
    }

    open fun getPauseTrackerAction(): TrackerAction? {
        return null
    }

    override fun onPause() {
        super.onPause()

        // If no resume action was tracked, the trace passed here is the one from an earlier cycle,
        // or null.
        getPauseTrackerAction()?.let {
            trace = Tracker.track(it, null, trace)
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on each start, so the title is set again when the fragment comes back to the
        // foreground.
        if (setTitleOnStart) setTitle()
    }

    @JvmOverloads
    fun getLocalized(stringRes: Int, args: Map<String, String>? = null): String {
        // Returns an empty string when detached, so callers never get null.
        if (activity == null) return ""
        return (activity as SCActivity).getLocalized(stringRes, args)
    }

    @JvmOverloads
    fun getLocalized(stringKey: String, args: Map<String, String>? = null): String {
        if (activity == null) return ""
        return (activity as SCActivity).getLocalized(stringKey, args)
    }

    fun checkPermission(permission: String,
                        code: Int,
                        drawableRes: Int,
                        messageRes: Int,
                        resultLauncher: ActivityResultLauncher<Array<String>>,
                        onGrantedAlready: (() -> Unit)?) {
        // Does nothing when detached. The activity gets the generic warning title and this
        // fragment along with the caller's launcher and already-granted callback.
        if (activity != null) {
            (activity as SCActivity).checkLocationBLEPermission(permission,
                    code,
                    drawableRes,
                    R.string.generic_warning,
                    messageRes,
                    onGrantedAlready,
                    this,
                    resultLauncher,
                    false)
        }
    }

    /**
     * Decides whether alertBeforeGoBack offers a Save button.
     */
    open fun showSaveInBeforeGoBacPopup(): Boolean {
        return true
    }

    /**
     * Display a dialog built from string resources. A negativeRes of 0 means no negative button.
     */
    fun createAndShowDialog(
        labelRes: Int,
        messageRes: Int,
        positiveRes: Int,
        positiveListener: () -> Unit,
        negativeRes: Int,
        negativeListener: (() -> Unit)?
    ) {
        // The String overload adds a negative button only when both label and listener are
        // non-null. For example, negativeRes = 0 with a listener still gives no negative button.
        createAndShowDialog(
            getLocalized(labelRes),
            getLocalized(messageRes),
            getLocalized(positiveRes),
            positiveListener,
            negativeRes.takeIf { it != 0 }?.let { getLocalized(it) },
            negativeListener
        )
    }

    fun createAndShowDialog(
        labelRes: String,
        messageRes: String,
        positiveRes: String,
        positiveListener: () -> Unit,
        negativeRes: String?,
        negativeListener: (() -> Unit)?
    ) {
        // Built with the fragment's current context, using the framework AlertDialog and not the
        // AndroidX one.
        val dialogBuilder = AlertDialog.Builder(context)

        dialogBuilder
            .setTitle(labelRes)
            .setMessage(messageRes)
            .setPositiveButton(positiveRes) { dialog, _ -> positiveListener() }
        // A label without a listener, or a listener without a label, both leave the negative
        // button out.
        if (negativeRes != null && negativeListener != null) {
            dialogBuilder.setNegativeButton(negativeRes) { dialog, _ -> negativeListener() }
        }
        dialogBuilder.create().show()
    }

    /**
     * Set fragment title after DFLT logic
     */
    open fun setTitle() {
        //IMPORTANT: getTitle can return null. It does not affect setMainTitleToolbar ot setSecondaryTitleToolbar
        val activity = this.activity as? SCActivity ?: return
        // Example: with forceSetOnlyPrimaryTitle false and loadContentViewSplittedActivity true,
        // the title goes to the secondary toolbar; in every other case it goes to the main
        // toolbar.
        if (this.forceSetOnlyPrimaryTitle) {
            activity.setMainTitleToolbar(this.getTitle())
        } else {
            if (activity.loadContentViewSplittedActivity) activity.setSecondaryTitleToolbar(this.getTitle())
            else activity.setMainTitleToolbar(this.getTitle())
        }
    }

    fun setToolbarStyle(transparent: Boolean) {
        val activity = this.activity as SCActivity? ?: return
        activity.setToolbarTransparent(transparent)
        // Light content over a transparent bar, dark content over the opaque bar.
        activity.setToolbarContentColor(if (transparent) SCColor.scLight else SCColor.scDarker)
        activity.showCorrectMenuIcon()
        activity.invalidateOptionsMenu()

        val window = activity.window
        if (transparent)
            window.statusBarColor = Color.TRANSPARENT
        else
            window.statusBarColor = SCColor.scTopBar.get()

        if (transparent) {
            val uiOptions = activity.window.decorView.systemUiVisibility
            // Masking with 0xFFFFFFFFL keeps the int's 32 bits as a non-negative long, so a
            // negative flag value does not set the BitSet's upper bits.
            val bitSet = BitSet.valueOf(longArrayOf(uiOptions.toLong() and 0xFFFFFFFFL))
            // bit index of View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (8192)
            bitSet[log(8192f, 2f).toInt()] = false
            // BitSet.toLongArray returns an empty array when no bits remain set, and that case
            // becomes 0.
            val newUiOptions = bitSet.toLongArray().firstOrNull()?.toInt() ?: 0

            activity.window.decorView.systemUiVisibility = newUiOptions
        } else {
            var newUiOptions = activity.window.decorView.systemUiVisibility
            // For the opaque bar the light-status-bar flag is turned on, which gives dark status
            // icons.
            newUiOptions = newUiOptions or (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            activity.window.decorView.systemUiVisibility = newUiOptions
        }

        // Title is set again after the toolbar and its menu icon have changed.
        setTitle()
    }

    /**
     * The history flag is used only together with a tag. Without a tag the plain push is used and
     * history is ignored.
     */
    fun pushFragment(
        fragment: androidx.fragment.app.Fragment,
        containerResId: Int,
        tag: String? = null,
        history: Boolean? = null
    ) {
        val activity = this.activity as SCActivity? ?: return
        if (tag != null) {
            if (history == null) {
                activity.pushFragmentWithTag(fragment, containerResId, tag)
            } else {
                activity.pushFragmentWithTag(fragment, containerResId, tag, history)
            }
        } else {
            activity.pushFragment(fragment, containerResId)
        }
    }

    fun pushFragment(fragment: androidx.fragment.app.Fragment, containerResId: Int) {
        pushFragment(fragment, containerResId, null, null)
    }

    fun pushFragment(fragment: androidx.fragment.app.Fragment, containerResId: Int, tag: String) {
        pushFragment(fragment, containerResId, tag, null)
    }

    /**
     * Substitute of the method popLastFragment() to pop a fragment with the tag name.
     * @param tag name of fragment to pop.
     */
    fun popFragment(tag: String, alsoBackstack: Boolean) {
        (activity as? SCActivity)?.popFragment(tag, alsoBackstack)
    }

    fun popLastFragment() {
        // Does nothing when detached.
        val activity = this.activity as SCActivity? ?: return
        activity.popLastFragment()
    }

    /**
     * Hide the keyboard.
     */
    fun hideKeyboard() {
        // Each lookup returns early on null, so it is harmless to call before the view exists or
        // after it is detached.
        val view = this.view ?: return
        val windowToken = view.windowToken ?: return
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Mount the runnable on the UI thread.
     * @param runnable runnable to set on the UI thread.
     */
    fun runOnUiThread(runnable: Runnable) {
        // The runnable is dropped, never queued, when the fragment has no activity.
        val activity = this.activity ?: return
        activity.runOnUiThread(runnable)
    }

    fun runOnUiThread(runnable: () -> Unit) {
        // Lambda overload that wraps the block in a Runnable so both call styles share one path.
        runOnUiThread(Runnable { runnable() })
    }

    /**
     * Uses commit(), so unlike pushChild it is not meant to run after the state is saved.
     */
    internal fun showChild(fragment: Fragment) {
        this.childFragmentManager.beginTransaction()
            .show(fragment)
            .commit()
    }

    @JvmOverloads
    fun pushChild(
        containerResId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        tag: String? = null
    ) {
        // An already added fragment is only shown again: it is not replaced, and addToBackStack
        // and tag are ignored.
        if (fragment.isAdded) {
            //if it is already added, we will show it
            showChild(fragment)
        } else {
            // Child transactions are skipped when this fragment is no longer added. This check is
            // made only on the replace path.
            if (!this.isAdded) return
            val transaction = this.childFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(containerResId, fragment, tag)
            if (addToBackStack) transaction.addToBackStack(null)
            // Allows state loss, so the push still goes through after the state is saved, at the
            // cost of not being restored.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Unlike the other overload, this one has no isAdded check on this fragment and always adds to
     * the back stack, using the given enter and exit animations.
     */
    fun pushChild(containerResId: Int, fragment: Fragment, enter: Int, exit: Int) {
        if (fragment.isAdded) {
            showChild(fragment)
        } else {
            this.childFragmentManager.beginTransaction()
                .setCustomAnimations(enter, exit)
                .replace(containerResId, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    fun hideChild(fragment: Fragment?) {
        if (fragment == null) return

        // Already hidden fragments are skipped so no empty transaction is committed.
        if (!fragment.isHidden) {
            this.childFragmentManager.beginTransaction()
                .hide(fragment)
                .commit()
        }
    }

    fun hideChild(fragment: Fragment?, enter: Int, exit: Int) {
        if (fragment == null) return

        if (!fragment.isHidden) {
            this.childFragmentManager.beginTransaction()
                .setCustomAnimations(enter, exit)
                .hide(fragment)
                .commit()
        }
    }

    fun removeChild(fragment: Fragment?) {
        if (fragment == null) return

        // Only fragments that are still added are removed; null or detached ones are ignored.
        if (fragment.isAdded) {
            this.childFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    fun <T> findChild(id: Int): T? {
        if (!isAdded) return null
        // The cast is unchecked because T is erased, so a mismatch shows up as a
        // ClassCastException where the caller uses the result.
        return childFragmentManager.findFragmentById(id) as T?
    }

    /**
     * Show the progress dialog.
     */
    fun showProgressDialog() {
        // Does nothing when detached, like the other dialog and toolbar forwards below.
        val activity = this.activity as SCActivity? ?: return
        activity.showProgressDialog()
    }

    /**
     * Hide the progress dialog.
     */
    fun hideProgressDialog() {
        val activity = this.activity as SCActivity? ?: return
        activity.hideProgressDialog()
    }

    /**
     *
     * Show the alert dialog for a help to the user.
     *
     *
     * \param message  Message to set on alert dialog.
     * \param title    Title to set on alert dialog.
     */
    fun showHelpAlertDialog(message: CharSequence, title: CharSequence) {
        val activity = this.activity as SCActivity? ?: return
        activity.showHelpAlertDialog(message, title)
    }

    /**
     *
     * Show the alert dialog for a help to the user.
     *
     *
     * @param messageLabelResId Resource id to get string to set on alert dialog.
     * @param titleLabelResId   Resource id to get string to set on alert dialog.
     */
    fun showHelpAlertDialog(messageLabelResId: Int, titleLabelResId: Int) {
        val activity = this.activity as SCActivity? ?: return
        activity.showHelpAlertDialog(messageLabelResId, titleLabelResId)
    }

    /**
     *
     * Show the alert dialog for a text message to the user.
     *
     *
     * @param message          message to set on alert dialog.
     * @param title            title to set on alert dialog.
     * @param listener         callback to help to maintain the flow of ok clicked.
     * @param showCancelButton flag to show a "Cancel" button or not.
     */
    fun showOkAlertDialog(
        message: CharSequence,
        title: CharSequence,
        listener: SCActivity.DialogCallBack? = null,
        showCancelButton: Boolean = false
    ) {
        val activity = this.activity as SCActivity? ?: return
        activity.showOkAlertDialog(message, title, listener, showCancelButton)
    }

    /**
     *
     * Show the alert dialog for a text message to the user.
     *
     *
     * @param messageLabelResId Resource id to get string to set on alert dialog.
     * @param titleLabelResId   Resource id to get string to set on alert dialog.
     * @param listener          callback to help to maintain the flow of ok clicked.
     * @param showCancelButton  flag to show a "Cancel" button or not.
     */
    @JvmOverloads
    fun showOkAlertDialog(
        messageLabelResId: Int,
        titleLabelResId: Int,
        listener: SCActivity.DialogCallBack? = null,
        showCancelButton: Boolean = false
    ) {
        val activity = this.activity as SCActivity? ?: return
        activity.showOkAlertDialog(
            messageLabelResId,
            titleLabelResId,
            listener,
            showCancelButton
        )
    }

    fun showOkAlertDialog(
        messageLabelResId: Int,
        titleLabelResId: Int,
        listener: SCActivity.DialogCallBack? = null,
        positiveMessageResId: Int,
        negativeMessageResId: Int,
        showCancelButton: Boolean = false
    ) {
        val activity = this.activity as SCActivity? ?: return
        activity.showOkAlertDialog(
            messageLabelResId,
            titleLabelResId,
            listener,
            positiveMessageResId,
            negativeMessageResId,
            showCancelButton
        )
    }

    /**
     * Show alert dialog of two strings messages to user.
     * @param messageLabel          message to set on alert dialog, used instead of messageLabelResId when not null.
     * @param messageLabelResId     message to set on alert dialog.
     * @param titleLabelResId       title to set on alert dialog.
     * @param listener              callback to execute if 'yes' press.
     * @param showCancelButton      flag to show a "Cancel" button or not.
     */
    @JvmOverloads
    fun showOkAlertDialog(
        messageLabel: CharSequence?,
        messageLabelResId: Int,
        titleLabelResId: Int,
        listener: SCActivity.DialogCallBack? = null,
        showCancelButton: Boolean = false,
    ) {
        val activity = this.activity as SCActivity? ?: return
        // A non-null messageLabel takes priority over messageLabelResId. In that case the title is
        // localized here, because the CharSequence overload expects finished text.
        if (messageLabel != null) {
            activity.showOkAlertDialog(
                messageLabel,
                getLocalized(titleLabelResId),
                listener,
                showCancelButton
            )
        } else {
            activity.showOkAlertDialog(
                messageLabelResId,
                titleLabelResId,
                listener,
                showCancelButton
            )
        }
    }

    fun showOkAlertDialogWithTimeout(
        messageLabel: CharSequence?,
        messageLabelResId: Int,
        titleLabelResId: Int,
        closeAfterSeconds: Int,
        listener: SCActivity.DialogCallBack? = null,
        showCancelButton: Boolean = false
    ) {
        val activity = this.activity as SCActivity? ?: return
        // The message falls back to the localized resource. OK and Cancel labels are supplied
        // here, and closeAfterSeconds is passed on to the activity.
        activity.showOkAlertDialog(
            messageLabel ?: getLocalized(messageLabelResId),
            getLocalized(titleLabelResId),
            listener,
            getLocalized(R.string.generic_ok),
            getLocalized(R.string.generic_cancel),
            showCancelButton,
            closeAfterSeconds
        )
    }

    fun showMultipleButtonsAlert(
        titleResId: Int,
        messageResId: Int,
        positiveButton: Pair<Int, () -> Unit>,
        negativeButton: Pair<Int, () -> Unit>,
        otherButtons: List<Pair<Int, () -> Unit>>
    ) {
        val activity = this.activity as SCActivity? ?: return

        activity.showMultipleButtonsAlert(titleResId, messageResId, positiveButton, negativeButton, otherButtons)
    }

    fun showMultipleButtonsAlert(
        title: String,
        message: String,
        positiveButton: Pair<String, () -> Unit>,
        negativeButton: Pair<String, () -> Unit>,
        otherButtons: List<Pair<String, () -> Unit>>
    ) {
        val activity = this.activity as SCActivity? ?: return

        activity.showMultipleButtonsAlert(title, message, positiveButton, negativeButton, otherButtons)
    }

    /**
     * Dismiss the alert dialog for a text messages.
     */
    fun dismissOkAlertDialog() {
        val activity = this.activity as SCActivity? ?: return
        activity.dismissOkAlertDialog()
    }

    /* Internal function to trigger the event and allow for use within the current fragment */
    open fun runGoBack() {
        // Example: with 3 entries the last fragment is popped; with exactly 1 the whole activity
        // finishes. A count of 0 also pops.
        if (parentFragmentManager.backStackEntryCount == 1) {
            // There is no fragment in the backstack i.e. we reached home. Finish the application
            activity?.finish()
        } else {
            popLastFragment()
        }
    }

    /*
    * Alert before executing runGoBack to warn user about unsaved data.
    * */
    open fun alertBeforeGoBack() {
        // When checkAction returns false, navigation happens at once without a dialog.
        if (checkAction()) {
            // Positive "stay" only closes the dialog, neutral "yes" goes back, and the optional
            // negative "save" saves first and then goes back.
            val dialogBuilder = AlertDialog.Builder(context)
                .setTitle(getLocalized(R.string.generic_warning))
                .setMessage(getLocalized(R.string.generic_message_exitWithoutSaving))
                .setPositiveButton(getLocalized(R.string.generic_stayHere)) { dialog, which -> dialog.dismiss() }
                .setNeutralButton(getLocalized(R.string.generic_yes)) { dialog, which ->
                    dialog.dismiss()
                    runGoBack()
                }

            if (showSaveInBeforeGoBacPopup()) {
                dialogBuilder.setNegativeButton(getLocalized(R.string.generic_save)) { dialog, _ ->
                    dialog.dismiss()
                    // runGoBack runs only when the subclass calls the completion; an override that
                    // never calls it leaves the screen in place.
                    saveBeforeGoBack { runGoBack() }
                }
            }

            dialogBuilder.create().show()
        } else {
            runGoBack()
        }
    }

    open fun canGoBack(): Boolean {
        return true
    }

    /**
     * Always returns true, reporting the back event as handled whether it navigated or showed the
     * warning.
     */
    fun executeGoBack(): Boolean {
        if (canGoBack()) runGoBack()
        else alertBeforeGoBack()
        return true
    }

    open fun saveBeforeGoBack(completion: () -> Unit) {
        // Default has nothing to save and continues straight away.
        completion()
    }

    /*
    * Restarts the flow from the home screen.
    * */
    fun restartFromHome() {
        activity?.restartFromHome()
    }

    fun openPopupEnableBluetooth() {
        BluetoothUtils.requestEnableBluetooth(this)
    }

    open fun openPopupDeviceNotDetect(requiredForAction: Boolean = false) {
        // requiredForAction chooses the stronger message. Hosts that are not an SCActivity get no
        // dialog.
        if (activity is SCActivity) {
            (activity as SCActivity).showOkAlertDialog(
                if (requiredForAction) R.string.popupDeviceNotDetect_message_required else R.string.popupDeviceNotDetect_message,
                R.string.popupDeviceNotDetect_title
            )
        }
    }

    fun showToolBar() {
        // Calls showToolBar only when the toolbar is currently hidden; hideToolbar below is the
        // mirror case.
        if (activity != null && activity is SCActivity && (activity as SCActivity).isToolbarVisible() == false) {
            (activity as SCActivity).showToolBar()
        }
    }

    fun hideToolbar() {
        if (activity != null && activity is SCActivity && (activity as SCActivity).isToolbarVisible() == true) {
            (activity as SCActivity).hideToolBar()
        }
    }

    fun setBackIconToolbar() {
        if (activity != null && activity is SCActivity) {
            (activity as SCActivity).setMenuIconBack()
        }
    }

    fun setCloseIconToolbar() {
        if (activity != null && activity is SCActivity) {
            (activity as SCActivity).setCloseButton()
        }
    }

    fun resetToolbarMenuIcon() {
        if (activity is SCActivity) {
            // The drawer button is restored only when a back icon is currently set.
            if ((activity as SCActivity).isBackIconSetted()) (activity as SCActivity?)?.setDrawerMenuButton()
        }
    }

    fun hideLeftButtonToolbar() {
        if (activity != null && activity is SCActivity) {
            (activity as SCActivity).hideLeftButton()
        }
    }

    /**
     * Runs on the UI thread. It needs foreground location permission and enabled GPS, and then
     * calls completion with the first address the LocationTracker reports. completion is not
     * called when GPS is off or permission is not granted.
     */
    fun getAddressFromUserLocation(completion: (AddressInformation?) -> Unit) {
        runOnUiThread {
            val activity = this.activity ?: return@runOnUiThread

            // Local helper, checked each time onGrantedAlready runs so it sees the current GPS
            // setting.
            fun userHasGPS(): Boolean {
                return ((context?.getSystemService(Context.LOCATION_SERVICE)) as LocationManager).isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                )
            }

            val onGrantedAlready = {
                if (userHasGPS()) {

                    showProgressDialog()

                    var locationTracker: LocationTracker? = null

                    // The variable is declared before the tracker is built so the callback can
                    // refer to it. On the first result the tracker is stopped and the reference
                    // cleared before completion runs.
                    locationTracker = LocationTracker(null) { addressInformation ->
                        locationTracker?.stop()
                        locationTracker = null

                        completion(addressInformation)

                        // Progress dialog shown at the start of the lookup is hidden once the
                        // address has been handed over.
                        hideProgressDialog()
                    }

                    locationTracker?.start(activity)
                } else {
                    // With GPS disabled the user gets a warning and completion is never called.
                    showOkAlertDialog(R.string.accessPoint_details_commands_locationServicesDisabled, R.string.generic_warning)
                }
            }

            // Stored before the permission check so that, if a request is launched, the permission
            // callback runs the lookup. The already-granted path clears it first, so the lookup
            // does not also run from the field.
            pendingLocationLookup = { onGrantedAlready() }
            (activity as SCActivity).checkForegroundLocationPermission(1002, {
                pendingLocationLookup = null
                onGrantedAlready()
            }, this, multiplePermissionLauncher)
        }
    }

    /**
     * Check if the fragment is in a Dialog with the right mode to get cornered-bottom empty screen compact.
     * @return true if the fragment is in dialog mode popup.
     */
    fun useEmptyCollectionViewCompactMode(): Boolean {
        // True only for an SCDialogFragment in POPUP mode; every other fragment gets false.
        return if (this is SCDialogFragment) {
            this.mode == SCDialogFragment.Mode.POPUP
        } else false
    }
}
