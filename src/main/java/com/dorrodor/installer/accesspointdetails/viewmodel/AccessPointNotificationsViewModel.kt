/*
 * Backs an access point's notification list by combining paged results from the cloud service with
 * notifications read from the device over Bluetooth. reload asks for cloud page 1 and, when a
 * Bluetooth device was found for the access point, sends either one combined request or separate
 * error, alarm and info requests through the pooled negotiator. Replies come back through the
 * listener callbacks; each accepted reply updates bleActiveNotifications, and the BLE and cloud
 * lists are merged into notifications. The empty-state visibility is then refreshed and Listener
 * is told, and onDestroy unregisters from the pool.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointNotificationDTO
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetNotificationsAlarmRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetNotificationsErrorRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetNotificationsInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetNotificationsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetNotificationsResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetNotificationsResponsePayloadV6
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.BR
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.areNewNotificationsSupported
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall
import java.util.Locale

class AccessPointNotificationsViewModel(val accessPoint: AccessPoint) : BaseObservable(), JWAccessAutomationNegotiatorListener {

    var listener: Listener? = null
    /**
     * Cloud results across all loaded pages, in page order; cleared only when page 1 arrives.
     */
    val apiNotifications = ArrayList<AccessPointNotificationDTO>()
    val bleActiveNotifications = ArrayList<AccessPointNotificationDTO>()
    /**
     * Rebuilt as a new list on every merge, so a caller holding an earlier reference keeps the old
     * contents.
     */
    var notifications = ArrayList<AccessPointNotificationDTO>()

    /**
     * Last page that loaded successfully; loadMore() asks for the page after it.
     */
    private var currentPage = 1
    private var isLoadingMore = false
    /**
     * Guards loadMore so that only one service call runs at a time; a call made meanwhile is
     * dropped, though reload still sends its Bluetooth requests.
     */
    private var isLoading = false
    private var isEndReached = false
    /**
     * Resolved once at construction; if the access point has no device, or no Bluetooth device is
     * found for it, the Bluetooth path is skipped for this view model's lifetime.
     */
    private val bluetoothDevice : JWAccessAutomationBleDevice? = accessPoint.device?.let { NegotiatorsPool.getBluetoothDevice(it) }

    /**
     * When true, the service is asked with the active filter set to true, otherwise with null;
     * false also forces cloud entries into the merge.
     */
    var onlyActive : Boolean = true

    /**
     * The setter notifies data binding on every assignment, even if the value is unchanged.
     */
    @Bindable
    var emptyCollectionVisibility = View.GONE
        set(value){
            field = value
            notifyPropertyChanged(BR.emptyCollectionVisibility)
        }

    fun reload(){
        loadMore(1)
        if(bluetoothDevice != null){
            // The requests are sent only from inside this callback, and each send is skipped when
            // the callback gets no item or the item has no negotiator.
            NegotiatorsPool.registerIfAlreadyExists(bluetoothDevice, this) {
                item ->
                if(bluetoothDevice.areNewNotificationsSupported()){
                    // the new notification format needs one request per notification kind

                    // error notifications
                    item?.negotiator?.sendRequestMessage(GetNotificationsErrorRequestMessage(accessPoint.accessIdx))
                    // alarm notifications
                    item?.negotiator?.sendRequestMessage(GetNotificationsAlarmRequestMessage(accessPoint.accessIdx))
                    // info notifications
                    item?.negotiator?.sendRequestMessage(GetNotificationsInfoRequestMessage(accessPoint.accessIdx))
                }else{
                    // get all notifications
                    item?.negotiator?.sendRequestMessage(GetNotificationsRequestMessage(accessPoint.accessIdx))
                }

            }
        }
    }

    interface Listener{
        fun onNotificationsUpdated()
    }

    /**
     * Any single failed request detaches this view model from the pool for the device.
     */
    override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
        NegotiatorsPool.unregister(bluetoothDevice, this)
    }

    override fun onPushReceived(message: ResponseMessage?) {
        if(message == null){
            return
        }
        // Pushes with a notification code take the same path as direct replies; pushes with any
        // other code are ignored.
        when(message.code){
            Message.Code.GET_NOTIFICATIONS,
            Message.Code.GET_NOTIFICATIONS_ERROR,
            Message.Code.GET_NOTIFICATIONS_ALARM,
            Message.Code.GET_NOTIFICATIONS_INFO ->{
                onResponseReceived(message)
            }
            else -> {}
        }
    }

    override fun onResponseReceived(message: ResponseMessage?) {
        // Only ACK replies in either payload format change the list; other replies leave all lists
        // as they are.
        if((message?.payload is GetNotificationsResponsePayload
                        || message?.payload is GetNotificationsResponsePayloadV6)
                && message.payload?.result == ResponsePayload.Result.ACK){
            // Each reply replaces the entries of its own message code, whatever order the
            // error, alarm and info replies arrive in.
            bleActiveNotifications.removeAll { message.replacesNotification(it) }
            bleActiveNotifications.addAll(message.toActiveNotifications(accessPoint))
            mergeNotifications()
            // Empty-state visibility follows the merged list, not the BLE list alone.
            emptyCollectionVisibility = if(notifications.isEmpty()) View.VISIBLE else View.GONE
            listener?.onNotificationsUpdated()

        }
    }

    override fun onAsyncResponseReceived(message: ResponseMessage?) {
    }

    override fun onConnected() {
    }

    override fun onDisconnected() {
    }

    private fun mergeNotifications(){
        // forced is true when onlyActive is off or no pool item exists for the access point; cloud
        // entries are then kept even if the last known status is offline.
        notifications = accessPoint.mergeBleAndCloudNotifications(bleActiveNotifications, apiNotifications, !onlyActive || NegotiatorsPool.getItem(accessPoint) == null)
    }

    fun loadMore(){
        loadMore(page = currentPage + 1)
    }

    private fun loadMore(page: Int){
        if(isLoading){
            return
        }
        isLoading = true
        // Page 1 counts as a first load; any later page counts as loading more.
        isLoadingMore = page > 1

        // Pages are 15 items long; scId must be non-null here or the !! throws before any call is
        // made.
        handleCall(
                JWServicesFactory.AccessAutomation.accessPointService.getAccessPointNotifications(
                        accessPoint.scId!!,
                        if(onlyActive) true else null,
                        page,
                        15
                ),
                { onLoad(page, it.page) },
                {
                    // This callback resets the flags and refreshes the empty state without
                    // touching the lists or currentPage, so a following loadMore asks for the same
                    // page again.
                    isLoading = false
                    isLoadingMore = false
                    emptyCollectionVisibility = if(notifications.isNotEmpty()) View.GONE else View.VISIBLE
                    listener?.onNotificationsUpdated()

                }
        )
    }

    private fun onLoad(pageIndex: Int, page: Page<AccessPointNotificationDTO>){
        val items = page.items
        // Page 1 starts over, so a reload drops older cloud entries before adding the new ones.
        if(pageIndex == 1){
            apiNotifications.clear()
        }
        currentPage = pageIndex
        // SCUtils.isEndReached decides from the page whether more pages exist.
        isEndReached = SCUtils.isEndReached(page)
        apiNotifications.addAll(items)
        mergeNotifications()
        isLoading = false
        isLoadingMore = false
        emptyCollectionVisibility = if(notifications.isNotEmpty()) View.GONE else View.VISIBLE
        listener?.onNotificationsUpdated()

    }

    fun isLoading() = isLoading
    fun isLoadinMore() = isLoadingMore
    fun isEndReached() = isEndReached

    fun onDestroy(){
        NegotiatorsPool.unregister(bluetoothDevice, this)
    }
}
/** An error, alarm or info reply replaces the entries of its own kind; the combined reply replaces all. */
fun ResponseMessage.replacesNotification(notification: AccessPointNotificationDTO): Boolean = when (code) {
    Message.Code.GET_NOTIFICATIONS_ERROR -> notification.isError
    Message.Code.GET_NOTIFICATIONS_ALARM -> notification.isAlarm
    // An info reply replaces entries that are neither errors nor alarms; the combined
    // GET_NOTIFICATIONS code, or any other code, clears every BLE entry.
    Message.Code.GET_NOTIFICATIONS_INFO -> !notification.isError && !notification.isAlarm
    else -> true
}
/**
 * Both payload classes are tested on their own, so a payload matching both would add entries from
 * each.
 */
fun ResponseMessage.toActiveNotifications(accessPoint: AccessPoint): ArrayList<AccessPointNotificationDTO> {
    val array = ArrayList<AccessPointNotificationDTO>()
    (this.payload as? GetNotificationsResponsePayload)?.let{
        array.addAll(it.toActiveNotifications(accessPoint))
    }
    (this.payload as? GetNotificationsResponsePayloadV6)?.let{
        array.addAll(it.toActiveNotifications(accessPoint, this.code))
    }
    return array
}
private fun GetNotificationsResponsePayload.toActiveNotifications(accessPoint: AccessPoint) : ArrayList<AccessPointNotificationDTO>{
    val array = ArrayList<AccessPointNotificationDTO>()
    // The manufacturer enum name is upper-cased with the root locale, so the key does not change
    // with the device language.
    val manufacturerKey = accessPoint.manufacturer.name.uppercase(Locale.ROOT)
    // Zero entries are skipped; toUByte keeps codes in 0 to 255, so a stored -1 yields 255 and the
    // key "access-point.notifications.255." followed by the manufacturer key.
    this.er?.filter { it.toInt() != 0 }?.forEach {
        array.add(AccessPointNotificationDTO("access-point.notifications.${it.toUByte().toInt()}.${manufacturerKey}", true, isError = true))
    }
    this.al?.filter { it.toInt() != 0 }?.forEach {
        array.add(AccessPointNotificationDTO("access-point.notifications.${it.toUByte().toInt()}.${manufacturerKey}", true, isAlarm = true ))
    }
    this.info?.filter { it.toInt() != 0 }?.forEach {
        // Info entries set neither the error nor the alarm flag.
        array.add(AccessPointNotificationDTO("access-point.notifications.${it.toUByte().toInt()}.${manufacturerKey}", true))
    }
    return array
}
/**
 * This format carries no kind per entry, so the kind comes from the reply's message code; a
 * combined reply would mark all entries as info.
 */
private fun GetNotificationsResponsePayloadV6.toActiveNotifications(accessPoint: AccessPoint, messageCode: Message.Code?) : ArrayList<AccessPointNotificationDTO>{
    val array = ArrayList<AccessPointNotificationDTO>()
    val manufacturerKey = accessPoint.manufacturer.name.uppercase(Locale.ROOT)
    // Values are used as they are, with no unsigned conversion, unlike the older format.
    this.notifications?.filter { it != 0 }?.forEach {
        val isError = messageCode == Message.Code.GET_NOTIFICATIONS_ERROR
        val isAlarm = messageCode == Message.Code.GET_NOTIFICATIONS_ALARM
        array.add(AccessPointNotificationDTO("access-point.notifications.${it}.${manufacturerKey}", true, isError = isError, isAlarm = isAlarm))
    }
    return array

}
/**
 * Cloud entries come first and only when the last known status is online or forced is true; BLE
 * entries follow, walked from last to first.
 */
fun AccessPoint.mergeBleAndCloudNotifications(bleNotifications: ArrayList<AccessPointNotificationDTO>, cloudNotifications: ArrayList<AccessPointNotificationDTO>, forced: Boolean = false): ArrayList<AccessPointNotificationDTO> {
    val array = ArrayList<AccessPointNotificationDTO>()
    val accessPointStatus = AccessPointStatusSynchronizer.last(this)

    if(accessPointStatus.isOnline || forced) {
        array.addAll(cloudNotifications)
    }

    // A BLE entry is added only if no active entry of the same notificationType is already in the
    // result. With BLE [A1, A2] of one type and no cloud match, A2 is added first and A1 is then
    // skipped.
    bleNotifications.reversed().forEach {
        if(!array.any {
                    item -> item.active && item.notificationType == it.notificationType
         }){
            array.add(it)
        }
    }
    return array
}
