/*
 * Holds typed references to the views of the access_point_details_installer_fragment layout
 * together with the AccessPointDetailsForInstallerViewModel bound to it. The static inflate and
 * bind factories hand that layout id to the data binding library, which returns a concrete
 * subclass. That subclass passes every located view into the protected constructor and implements
 * setViewModel. Views that come from included layouts arrive as their own binding objects rather
 * than as bare views. Every view field is final and set once, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.MapView;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract with a protected constructor, so callers get an instance only through inflate or bind
 * and hold it by this type.
 */
public abstract class AccessPointDetailsInstallerFragmentBinding extends ViewDataBinding {
  /**
   * attachmentList, documentsList and galleryPreviewFragment are bare FrameLayout containers;
   * nothing in this class adds content to them.
   */
  @NonNull
  public final FrameLayout attachmentList;

  @NonNull
  public final LinearLayoutCompat buttonCall;

  @NonNull
  public final LinearLayoutCompat buttonDevice;

  @NonNull
  public final LinearLayoutCompat buttonEmail;

  @NonNull
  public final LinearLayoutCompat buttonNavigate;

  @NonNull
  public final LinearLayoutCompat buttonSite;

  @NonNull
  public final FrameLayout documentsList;

  @NonNull
  public final FrameLayout galleryPreviewFragment;

  /**
   * Fields typed as another binding class stand for an included layout; reach its views through
   * that object's own fields, for example layoutInfo's, not through this class.
   */
  @NonNull
  public final NotificationAccessPointBoardReplacementNeededBinding layoutAccessPointBoardReplacementNeeded;

  @NonNull
  public final NotificationAccessPointCleanDeviceBinding layoutAccessPointCleanDevice;

  /**
   * This field and the next share NotificationFirmwareDownloadBinding but are two separate
   * includes, so each holds its own views and changing one leaves the other as it was.
   */
  @NonNull
  public final NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadAccessPoint;

  @NonNull
  public final NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadDevice;

  @NonNull
  public final NotificationAccessPointFirmwareUpdateAvailableBinding layoutAccessPointFirmwareUpdateAvailable;

  @NonNull
  public final NotificationAccessPointHasPendingObjectsBinding layoutAccessPointHasPendingObjects;

  @NonNull
  public final NotificationAccessPointInMaintenanceBinding layoutAccessPointInMaintenance;

  /**
   * Typed NotificationAccessPointGenericBinding like layoutAccessPointOtaBoardRunning further
   * down; the two are distinct instances of the same included layout.
   */
  @NonNull
  public final NotificationAccessPointGenericBinding layoutAccessPointLastActiveNotification;

  @NonNull
  public final NotificationAccessPointMissingComponentPicturesBinding layoutAccessPointMissingComponentPictures;

  @NonNull
  public final NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice;

  @NonNull
  public final NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired;

  @NonNull
  public final NotificationNotPairedWithEndUserBinding layoutAccessPointNotPairedWithEndUser;

  @NonNull
  public final NotificationAccessPointGenericBinding layoutAccessPointOtaBoardRunning;

  @NonNull
  public final NotificationAccessPointRemovedBinding layoutAccessPointRemoved;

  /**
   * A plain LinearLayoutCompat, not an include binding, unlike most layout-prefixed fields around
   * it.
   */
  @NonNull
  public final LinearLayoutCompat layoutContacts;

  @NonNull
  public final NotificationDeviceFirmwareUpdateAvailableBinding layoutDeviceFirmwareUpdateAvailable;

  @NonNull
  public final AccessPointInfoInstallerBinding layoutInfo;

  @NonNull
  public final NotificationDeviceEsimExpirationBinding layoutNotificationDeviceEsimExpiration;

  /**
   * The Maps SDK requires the host to forward lifecycle calls to a MapView; this binding only
   * exposes the view and forwards none of them.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The overlay and supportSpeedDial are held as separate fields; this class does not connect
   * them, so any link between the two is made by whoever uses the binding.
   */
  @NonNull
  public final SpeedDialOverlayLayout overlay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AccessPointWarrantyInstallerBinding shortcuts;

  @NonNull
  public final SpeedDialView supportSpeedDial;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The three accordion titles and the three ExpandableLayouts further down share the suffixes 0
   * to 2; this class does not wire expanding or collapsing between them.
   */
  @NonNull
  public final SCTextView textViewAccordion0;

  @NonNull
  public final SCTextView textViewAccordion1;

  @NonNull
  public final SCTextView textViewAccordion2;

  @NonNull
  public final SCTextView textViewCall;

  @NonNull
  public final SCTextView textViewDevice;

  @NonNull
  public final SCTextView textViewDsite;

  @NonNull
  public final SCTextView textViewEmail;

  /**
   * Despite its textView prefix this field is typed AccessPointNotReachableWarningView, not
   * SCTextView like its neighbours.
   */
  @NonNull
  public final AccessPointNotReachableWarningView textViewMessageNotReachable;

  @NonNull
  public final SCTextView textViewNavigate;

  @NonNull
  public final ExpandableLayout viewAccordion0;

  @NonNull
  public final ExpandableLayout viewAccordion1;

  @NonNull
  public final ExpandableLayout viewAccordion2;

  @NonNull
  public final LinearLayoutCompat viewLeft;

  @NonNull
  public final LinearLayoutCompat viewRight;

  @Bindable
  protected AccessPointDetailsForInstallerViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is how
   * many observable objects the subclass tracks, and the base class sizes its observer slots by
   * it.
   */
  protected AccessPointDetailsInstallerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout attachmentList, LinearLayoutCompat buttonCall,
      LinearLayoutCompat buttonDevice, LinearLayoutCompat buttonEmail,
      LinearLayoutCompat buttonNavigate, LinearLayoutCompat buttonSite, FrameLayout documentsList,
      FrameLayout galleryPreviewFragment,
      NotificationAccessPointBoardReplacementNeededBinding layoutAccessPointBoardReplacementNeeded,
      NotificationAccessPointCleanDeviceBinding layoutAccessPointCleanDevice,
      NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadAccessPoint,
      NotificationFirmwareDownloadBinding layoutAccessPointFirmwareDownloadDevice,
      NotificationAccessPointFirmwareUpdateAvailableBinding layoutAccessPointFirmwareUpdateAvailable,
      NotificationAccessPointHasPendingObjectsBinding layoutAccessPointHasPendingObjects,
      NotificationAccessPointInMaintenanceBinding layoutAccessPointInMaintenance,
      NotificationAccessPointGenericBinding layoutAccessPointLastActiveNotification,
      NotificationAccessPointMissingComponentPicturesBinding layoutAccessPointMissingComponentPictures,
      NotificationAccessPointMissingDeviceBinding layoutAccessPointMissingDevice,
      NotificationAccessPointNotPairedBinding layoutAccessPointNotPaired,
      NotificationNotPairedWithEndUserBinding layoutAccessPointNotPairedWithEndUser,
      NotificationAccessPointGenericBinding layoutAccessPointOtaBoardRunning,
      NotificationAccessPointRemovedBinding layoutAccessPointRemoved,
      LinearLayoutCompat layoutContacts,
      NotificationDeviceFirmwareUpdateAvailableBinding layoutDeviceFirmwareUpdateAvailable,
      AccessPointInfoInstallerBinding layoutInfo,
      NotificationDeviceEsimExpirationBinding layoutNotificationDeviceEsimExpiration,
      MapView mapView, SpeedDialOverlayLayout overlay, NestedScrollView scrollView,
      AccessPointWarrantyInstallerBinding shortcuts, SpeedDialView supportSpeedDial,
      SwipeRefreshLayout swipeRefreshLayout, SCTextView textViewAccordion0,
      SCTextView textViewAccordion1, SCTextView textViewAccordion2, SCTextView textViewCall,
      SCTextView textViewDevice, SCTextView textViewDsite, SCTextView textViewEmail,
      AccessPointNotReachableWarningView textViewMessageNotReachable,
      SCTextView textViewNavigate, ExpandableLayout viewAccordion0,
      ExpandableLayout viewAccordion1, ExpandableLayout viewAccordion2,
      LinearLayoutCompat viewLeft, LinearLayoutCompat viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored unchanged with no null check, so the @NonNull annotations hold only
    // as far as the caller passes real views.
    this.attachmentList = attachmentList;
    this.buttonCall = buttonCall;
    this.buttonDevice = buttonDevice;
    this.buttonEmail = buttonEmail;
    this.buttonNavigate = buttonNavigate;
    this.buttonSite = buttonSite;
    this.documentsList = documentsList;
    this.galleryPreviewFragment = galleryPreviewFragment;
    this.layoutAccessPointBoardReplacementNeeded = layoutAccessPointBoardReplacementNeeded;
    this.layoutAccessPointCleanDevice = layoutAccessPointCleanDevice;
    this.layoutAccessPointFirmwareDownloadAccessPoint = layoutAccessPointFirmwareDownloadAccessPoint;
    this.layoutAccessPointFirmwareDownloadDevice = layoutAccessPointFirmwareDownloadDevice;
    this.layoutAccessPointFirmwareUpdateAvailable = layoutAccessPointFirmwareUpdateAvailable;
    this.layoutAccessPointHasPendingObjects = layoutAccessPointHasPendingObjects;
    this.layoutAccessPointInMaintenance = layoutAccessPointInMaintenance;
    this.layoutAccessPointLastActiveNotification = layoutAccessPointLastActiveNotification;
    this.layoutAccessPointMissingComponentPictures = layoutAccessPointMissingComponentPictures;
    this.layoutAccessPointMissingDevice = layoutAccessPointMissingDevice;
    this.layoutAccessPointNotPaired = layoutAccessPointNotPaired;
    this.layoutAccessPointNotPairedWithEndUser = layoutAccessPointNotPairedWithEndUser;
    this.layoutAccessPointOtaBoardRunning = layoutAccessPointOtaBoardRunning;
    this.layoutAccessPointRemoved = layoutAccessPointRemoved;
    this.layoutContacts = layoutContacts;
    this.layoutDeviceFirmwareUpdateAvailable = layoutDeviceFirmwareUpdateAvailable;
    this.layoutInfo = layoutInfo;
    this.layoutNotificationDeviceEsimExpiration = layoutNotificationDeviceEsimExpiration;
    this.mapView = mapView;
    this.overlay = overlay;
    this.scrollView = scrollView;
    this.shortcuts = shortcuts;
    this.supportSpeedDial = supportSpeedDial;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewAccordion0 = textViewAccordion0;
    this.textViewAccordion1 = textViewAccordion1;
    this.textViewAccordion2 = textViewAccordion2;
    this.textViewCall = textViewCall;
    this.textViewDevice = textViewDevice;
    this.textViewDsite = textViewDsite;
    this.textViewEmail = textViewEmail;
    this.textViewMessageNotReachable = textViewMessageNotReachable;
    this.textViewNavigate = textViewNavigate;
    this.viewAccordion0 = viewAccordion0;
    this.viewAccordion1 = viewAccordion1;
    this.viewAccordion2 = viewAccordion2;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  public abstract void setViewModel(@Nullable AccessPointDetailsForInstallerViewModel viewModel);

  @Nullable
  public AccessPointDetailsForInstallerViewModel getViewModel() {
    // Returns mViewModel as it currently stands, which is null until a subclass assigns it.
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot true, root must be non-null, as
   * LayoutInflater requires.
   */
  @NonNull
  public static AccessPointDetailsInstallerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsInstallerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding for its root; the
    // component is handed on to that binding.
    return ViewDataBinding.<AccessPointDetailsInstallerFragmentBinding>inflateInternal(inflater, R.layout.access_point_details_installer_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not resolved against a
   * container and the result is not attached anywhere.
   */
  @NonNull
  public static AccessPointDetailsInstallerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessPointDetailsInstallerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccessPointDetailsInstallerFragmentBinding>inflateInternal(inflater, R.layout.access_point_details_installer_fragment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from access_point_details_installer_fragment, using the
   * default component.
   */
  public static AccessPointDetailsInstallerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessPointDetailsInstallerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns a plain ViewDataBinding, hence
    // the cast.
    return (AccessPointDetailsInstallerFragmentBinding)bind(component, view, R.layout.access_point_details_installer_fragment);
  }
}
