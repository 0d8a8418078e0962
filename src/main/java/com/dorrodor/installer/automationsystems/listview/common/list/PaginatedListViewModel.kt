package com.dorrodor.installer.automationsystems.listview.common.list

import android.view.View
import androidx.databinding.Bindable
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.common.providers.BeaconProvider
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.viewmodel.ObservableViewModel
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.BluetoothUtils
import java.util.LinkedList

/**
 * this is a root class to manage a paginated (or not paginated) list
 * @param T the type of the single element of the list
 * @param blueToothListener listener (implemented by parent) to manage bluetooth access points
 * @param listener listener (implemented by parent) notified with the items after each load
 * @param connectionListener listener (implemented by parent) to manage connection events
 */
abstract class PaginatedListViewModel<T>(
    var blueToothListener: BluetoothListener? = null,
    var listener: ((items: List<T>) -> Unit)?,
    var connectionListener: ((status: Boolean) -> Unit)? = null
) : ObservableViewModel(),
    DeviceProvider.Listener, AccessPointStatusSynchronizer.Listener,
    JWSdkBleImpl.BluetoothConnectionStatusChangedListener {

    companion object {
        /**
         * Default page length; with the default isEndReached, a page returning fewer than 16 items
         * ends the list.
         */
        const val PAGE_SIZE = 16
    }

    /**
     * flag that when set to true never the fab button is shown
     */
    var forceHideFabButton = false

    /**
     * flag that when set to true, always results in the fab button shown (even if list empty)
     */
    var forceVisibleFabButton = false

    /**
     * flag that when true always shows the header even if there's no items in the list
     */
    var forceVisibileHeaderIfEmpty: Boolean = false
        @Bindable get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.forceVisibileHeaderIfEmpty)
        }

    var searchQuery: String? = null
        set(value) {
            field = value
            // Every new query restarts from page 1, whose load clears the current items. The load
            // is forced, so it runs even if page 1 is the last requested page.
            startUpdatingItems(1, true)
        }

    /**
     * callback used to add a new element to the list
     * it's called by addBtnClickEvent
     */
    var listenerAddButton : AddButtonClick? = null

    /**
     * Mutated in place by loadItems and handed to the listener as the same list object, so later
     * loads change what the listener received.
     */
    val items = arrayListOf<T>()

    /**
     * when not set (default = true) the end of the list has been reached, so a spinner
     * at the end of the bottom should not be shown
     */
    var isEndReached: Boolean = true

    /**
     * default page size
     */
    internal open val pageSize: Int = PAGE_SIZE

    /**
     * Rebuilt on each device or access point event, and only after onCreate with a bluetooth
     * listener set.
     */
    protected val bluetoothDevices = LinkedList<JWBleDevice>()

    @Bindable
    var emptyCollectionVisibility = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.emptyCollectionVisibility)
        }

    /**
     * visibility of the add fab (floating action button)
     */
    @get:Bindable
    open var fabButtonVisibility: Int = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.fabButtonVisibility)
        }

    /**
     * visibility of the add button in the header
     */
    @get:Bindable
    open var addButtonVisibility: Int = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.addButtonVisibility)
        }



    /**
     * resource id layout for the header.
     */
    @get:Bindable
    open var headerLayout: Int = 0

    /**
     * string resource id of the label for the add button
     */
    @get:Bindable
    open var labelAddButton: Int = R.string.selectDevice_add
        set(value) {
            field = value
            notifyPropertyChanged(BR.labelAddButton)
        }

    /**
     * registers the bluetooth and access point listeners
     * (only when a bluetooth listener is set)
     */
    fun onCreate() {
        // onDestroy unregisters under the same check, so blueToothListener should keep its null or
        // non-null state between onCreate and onDestroy.
        if (blueToothListener != null) {
            DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter())
                    .registerListener(this)

            JWSdkBleAccessAutomation.getInstance()
                    .registerListener(this)
            AccessPointStatusSynchronizer.registerListener(this)
            // Fills bluetoothDevices right away with devices the provider already knows, before
            // any change event arrives.
            updateBluetoothAccessPoint()
        }
    }

    interface AddButtonClick {
        fun addBtnClickEvent()
    }

    /**
     * index of the page that is currently being loaded
     */
    var loadingPageIndex: Int? = null
        internal set

    /**
     * indicates the last page that was loaded
     */
    var lastLoadedPageIndex: Int? = null
        internal set

    /**
     * sub-classes must implement this method to start updating the items
     */
    protected abstract fun updateItems(page: Int)

    /**
     * set the list of the loaded items and do some initial check
     * it's simply adds the loaded items into existing ones
     * (the first page replaces them).
     * this method requires a map method to map the loaded items into the
     * generic list type
     * @param pageIndex the page that is loaded
     * @param page the loaded page
     * @param getItemsFromPage a lambda transformer/mapper to extract the list of inner items
     * from a loaded page
     * @param itemsToPrefix items to prefix before the loaded page (useful to prepend some item)
     */
    fun <I> loadItems(
            pageIndex: Int,
            page: Page<I>?,
            getItemsFromPage: (Page<I>?) -> List<T>,
            itemsToPrefix: List<T> = listOf()
    ) {
        // Prefix items come first, and the combined list drives isEndReached. With pageSize 16,
        // one prefix item plus 15 loaded items makes 16, so the list is not marked as ended.
        val allItems = itemsToPrefix + getItemsFromPage(page)
        loadItems(pageIndex, allItems)
    }

    /**
     * set the list of the loaded items and do some initial check
     * it's simply adds the loaded items into existing ones
     * (the first page replaces them).
     * @param pageIndex the page that is loaded
     * @param newItems the list of items to set
     */
    fun loadItems(
            pageIndex: Int,
            newItems: List<T>
    ) {
        lastLoadedPageIndex = pageIndex
        // Page 1 replaces the list. Any other index appends, whatever order the pages arrive in.
        if (pageIndex == 1) {
            items.clear()
        }
        for (currentItem in newItems) {
            // adds only item not equal to ones already present
            if (!checkDuplicated(currentItem, items))
                items.add(currentItem)
        }
        // With pageSize 16, a page of 10 ends the list. A full page of 16 keeps it open, so a
        // further request is needed to learn that nothing is left.
        isEndReached = isEndReached(pageIndex, newItems)

        resetEmptyView()
        // Runs after the visibility flags are updated, so the listener sees them consistent with
        // items.
        listener?.invoke(items)
    }

    /**
     * override this method (default implementation sets the end of lists
     * if the page size is lower than required) to provide a good way to
     * determine when the end of the list is reached
     */
    open fun isEndReached(page: Int, newItems: List<T>): Boolean {
        return ((newItems).size < pageSize)
    }

    /**
     * start to load items.
     * (useful to call directly from subclasses, before other operations (like reload))
     * @param page the page to load
     * @param forced flag indicating if the load should be load even if current loading page
     * has the same index
     */
    fun startUpdatingItems(page: Int, forced: Boolean = false) {
        // When checkPageIndex returns false, every request reaches updateItems.
        if (checkPageIndex()) {
            // loadingPageIndex is not cleared when a load finishes. Asking again for the last
            // requested page therefore needs forced = true.
            if ((loadingPageIndex != null) &&
                    (loadingPageIndex!=null) &&
                    (loadingPageIndex==page) &&
                    !forced) return;
        }

        // Set before updateItems so a call made during the load sees this page as in progress.
        loadingPageIndex = page
        updateItems(page)
    }

    fun addBtnClickEvent() {
        listenerAddButton?.addBtnClickEvent()
    }

    /**
     * unregisters the listeners registered in onCreate
     */
    fun onDestroy() {
        if (blueToothListener != null) {
            DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter())
                    .unregisterListener(this)
            JWSdkBleAccessAutomation.getInstance()
                    .unregisterListener(this)
            AccessPointStatusSynchronizer.unregisterListener(this)
        }
    }

    /**
     * called to determine if an item is already present in a list
     * @param currentItem the item to match
     * @param newItems the current list of items
     */
    open fun checkDuplicated(currentItem: T, newItems: List<T>): Boolean {
        return false
    }

    /**
     * when true, startUpdatingItems skips a page that is already being loaded
     */
    open fun checkPageIndex(): Boolean {
        return true
    }

    /**
     * inspects if, at the current stage, the list is empty
     * @return true if empty, false otherwise
     */
    @Bindable
    open fun isEmpty() = items.isEmpty()

    /**
     * resets the visiblity for the list/spinner
     * (notifies also the fact that the items should be checked
     * again -> useful!)
     * if list not empty, it should show list
     * if list empty, shows the no items fragment
     */
    open fun resetEmptyView() {
        emptyCollectionVisibility = if (isEmpty()) View.VISIBLE else View.GONE
        // forceHideFabButton wins over forceVisibleFabButton. Otherwise the fab shows only when
        // forced visible or the list has items.
        fabButtonVisibility = if (forceHideFabButton || ((!forceVisibleFabButton) && isEmpty())) View.GONE else View.VISIBLE
        // Refreshes bindings on isEmpty, which has no setter to notify them.
        notifyPropertyChanged(BR.empty)
    }

    /**
     * Bluetooth section: every change refreshes the bluetooth devices
     */

    override fun onConnectionStatusChanged(status: JWSdkBleImpl.ConnectionStatus) {
       updateBluetoothAccessPoint()
    }

    override fun onDeviceAppeared(gate: JWBleDevice) {
        updateBluetoothAccessPoint()
    }

    override fun onDeviceDisappeared(gate: JWBleDevice) {
        updateBluetoothAccessPoint()
    }

    /**
     * updates the items in the bluetooth list
     */
    private fun updateBluetoothAccessPoint() {

        // Cleared and rebuilt on every event, so devices the provider no longer lists drop out.
        bluetoothDevices.clear()
        val devices = DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter())
            .buildList()
        for (it in devices) {
            bluetoothDevices.add(it)
        }
        blueToothListener?.onBluetoothItemsUpdated()
    }

    @Bindable
    fun isInstaller(): Boolean = AvailableFeaturesChecker.isInstallerMode()

    /**
     *  listener implementation
     */
    override fun onDeviceChanged(gate: JWBleDevice) {
        updateBluetoothAccessPoint()
    }

    /**
     * A scan failure leaves bluetoothDevices as it was.
     */
    override fun onDeviceProviderFailed(failure: BeaconProvider.ScanFailure) {

    }
    override fun onAccessPointStatusUpdated(accessPoint: AccessPoint) {
        updateBluetoothAccessPoint()
    }

    /**
     * override the method below to set optionally a first filter
     */
    open fun setFirstFilter(position: Int, value: String) {

    }
    /**
     * override the method below to set optionally a second filter
     */
    open fun setSecondFilter(position: Int, value: String) {

    }

    /**
     * override the method below to set optionally a third filter
     */
    open fun setThirdFilter(position: Int, value: String) {

    }

    /**
     * override the method below to set optionally a fourth filter
     */
    open fun setFourthFilter(position: Int, value: String) {

    }

    /**
     * customizable image and text field to display when there are no elements to show
     */
    @get:Bindable
    open var noItemsImage: Int = R.drawable.ic_device

    /**
     * customizable image and text field to display when there are no elements to show
     */
    @get:Bindable
    open var noItemsTitle: Int = R.string.dashboard_noItems_title

    /**
     * customizable image and text field to display when there are no elements to show
     */
    @get:Bindable
    open var noItemsDetails: Int = R.string.dashboard_noItems_details

    /**
     * customizable visibility of details text
     */
    @get:Bindable
    var descriptionNoItemsVisiblity: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.descriptionNoItemsVisiblity)
        }


}
