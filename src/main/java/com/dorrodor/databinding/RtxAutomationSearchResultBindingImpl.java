/*
 * Fills a search-result card from a SearchRTXAutomationResultViewModel: title, subtitle, client
 * details, site, address, button text, button icons, access point status and which button row
 * shows. setViewModel stores the model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * either bit triggers a full re-read in executeBindings. The model gets no observer, so later
 * changes inside it appear only after another setViewModel or invalidateAll. executeBindings
 * snapshots and clears the flags under the object lock and reads every getter once. It then
 * converts the four button resource ids to drawables, derives the two row visibilities and writes
 * everything to the views in one pass.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.radiotransmitters.searchRTX.viewmodel.SearchRTXAutomationResultViewModel;

public class RtxAutomationSearchResultBindingImpl extends RtxAutomationSearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps views that have ids but no bound value to slots 19 to 23 of the bindings array; slots 0
    // to 18 hold the bound views.
    sViewsWithIds.put(R.id.heading_content, 19);
    sViewsWithIds.put(R.id.automation_info_content, 20);
    sViewsWithIds.put(R.id.image_view_radio, 21);
    sViewsWithIds.put(R.id.guideline_top, 22);
    sViewsWithIds.put(R.id.guideline_bottom, 23);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  /**
   * Shows the client name, while mboundView5 shows the site name, mboundView6 the address and
   * mboundView8 the phone number.
   */
  @NonNull
  private final SCTextView mboundView4;

  @NonNull
  private final SCTextView mboundView5;

  @NonNull
  private final SCTextView mboundView6;

  @NonNull
  private final SCTextView mboundView8;

  // dirty flag: bit 0 = viewModel changed, bit 1 = full rebind, bits 2-5 = twoButtons branches
  private long mDirtyFlags = -1L;

  // -----------------------------------------------------------------
  // Binding Internal Logic
  // ----------------------------------------------------------------- 

  public RtxAutomationSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings builds a 24-slot array with indices 0 to 23, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private RtxAutomationSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero observed field slots; nothing here calls updateRegistration, so onFieldChange
    // has nothing to dispatch.
    super(bindingComponent, root, 0
        , (com.dorrodor.common.view.components.AccessPointStatusView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
        , (com.dorrodor.common.view.components.SCTextView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (com.dorrodor.common.view.components.SCTextView) bindings[18]
        , (com.dorrodor.common.view.components.SCTextView) bindings[3]
        , (com.dorrodor.common.view.components.SCTextView) bindings[2]
        );
    // Clearing the tags drops the binding markers that mapBindings used to find each bound view.
    this.accessPointStatusView.setTag(null);
    this.clientEmail.setTag(null);
    this.containerViewButtons2.setTag(null);
    this.containerViewButtons4.setTag(null);
    this.containerViewRadioAndLabel.setTag(null);
    this.imageViewButton21.setTag(null);
    this.imageViewButton22.setTag(null);
    this.imageViewButton41.setTag(null);
    this.imageViewButton42.setTag(null);
    this.imageViewButton43.setTag(null);
    this.imageViewButton44.setTag(null);
    // The root ScrollView and the four text views without ids are kept private, because only this
    // class writes to them.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.dorrodor.common.view.components.SCTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.dorrodor.common.view.components.SCTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (com.dorrodor.common.view.components.SCTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvButtons.setTag(null);
    this.tvSubtitleValue.setTag(null);
    this.tvTitleValue.setTag(null);
    setRootTag(root);
    // Requests the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value with the full-rebind bit; executeBindings treats this
      // the same as a new model, because both bits fall inside the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 847 is accepted and routed to setViewModel; any other id returns false.
    if (847 == variableId) {
      setViewModel((SearchRTXAutomationResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchRTXAutomationResultViewModel ViewModel) {
    // Stores the model, marks bit 0x1, notifies listeners of property 847 and schedules
    // executeBindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(847);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change callback returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears under the lock so that a setViewModel arriving during the bind sets
      // fresh bits and schedules another pass.
      mDirtyFlags = 0;
    }
    // These defaults apply when the model is null: texts and Integers are null, the visibility is
    // 0 (View.VISIBLE) and twoButtons is false.
    java.lang.String viewModelClientEmail = null;
    java.lang.Integer viewModelButtonDrawable2 = null;
    com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus accessPointInstallationStatus = null;
    com.dorrodor.radiotransmitters.searchRTX.viewmodel.SearchRTXAutomationResultViewModel viewModel = mViewModel;
    com.dorrodor.business.model.accesspoint.AccessPoint.RealTimeStatus viewModelRealTimeStatus = null;
    java.lang.String viewModelClientPhoneNumber = null;
    java.lang.String viewModelButtonsText = null;
    int viewModelRadioVisibility = 0;
    java.lang.Integer viewModelButtonDrawable1 = null;
    java.lang.Integer viewModelButtonDrawable3 = null;
    java.lang.String viewModelTitle = null;
    java.lang.Integer viewModelButtonDrawable4 = null;
    java.lang.String viewModelAddress = null;
    boolean viewModelTwoButtons = false;
    java.lang.String viewModelSiteName = null;
    java.lang.String viewModelClientName = null;
    java.lang.String viewModelSubtitle = null;
    android.graphics.drawable.Drawable viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable1 = null;
    android.graphics.drawable.Drawable viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable2 = null;
    android.graphics.drawable.Drawable viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable3 = null;
    android.graphics.drawable.Drawable viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable4 = null;
    int viewModelTwoButtonsViewVISIBLEViewGONE = 0;
    int viewModelTwoButtonsViewGONEViewVISIBLE = 0;
    com.dorrodor.business.model.accesspoint.AccessPoint viewModelAccessPoint = null;

    // Both bit 0x1 and bit 0x2 lead here, so each rebind re-reads every getter, and nothing is
    // bound one field at a time.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model the getters are skipped and the derived values below come from the
      // defaults. twoButtons false makes containerViewButtons2 GONE and containerViewButtons4
      // VISIBLE, and the drawable lookups receive null resource ids.
      if (viewModel != null) {
        // read viewModel.getClientEmail()
        viewModelClientEmail = viewModel.getClientEmail();
        // read viewModel.getButtonDrawable(2)
        viewModelButtonDrawable2 = viewModel.getButtonDrawable(2);
        // read viewModel.getRealTimeStatus()
        viewModelRealTimeStatus = viewModel.getRealTimeStatus();
        // read viewModel.getClientPhoneNumber()
        viewModelClientPhoneNumber = viewModel.getClientPhoneNumber();
        // read viewModel.getRadioVisibility()
        viewModelRadioVisibility = viewModel.getRadioVisibility();
        // read viewModel.getButtonDrawable(1)
        viewModelButtonDrawable1 = viewModel.getButtonDrawable(1);
        // read viewModel.getButtonDrawable(3)
        viewModelButtonDrawable3 = viewModel.getButtonDrawable(3);
        // read viewModel.getTitle()
        viewModelTitle = viewModel.getTitle();
        // read viewModel.getButtonDrawable(4)
        viewModelButtonDrawable4 = viewModel.getButtonDrawable(4);
        // read viewModel.getAddress()
        viewModelAddress = viewModel.getAddress();
        // read viewModel.isTwoButtons()
        viewModelTwoButtons = viewModel.isTwoButtons();
        // read viewModel.getSiteName()
        viewModelSiteName = viewModel.getSiteName();
        // read viewModel.getClientName()
        viewModelClientName = viewModel.getClientName();
        // read viewModel.getSubtitle()
        viewModelSubtitle = viewModel.getSubtitle();
        // read viewModel.getAccessPoint()
        viewModelAccessPoint = viewModel.getAccessPoint();
        // read viewModel.getButtonsText(getRoot().getContext())
        viewModelButtonsText = viewModel.getButtonsText(getRoot().getContext());
      }
    // Records the chosen twoButtons branch in the local copy of the flags, 0x8 and 0x20 when true
    // and 0x4 and 0x10 when false; mDirtyFlags itself is not touched.
    if((dirtyFlags & 0x3L) != 0) {
      if(viewModelTwoButtons) {
          dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
      }
      else {
          dirtyFlags |= 0x4L;
              dirtyFlags |= 0x10L;
      }
    }


        // read com.dorrodor.utils.SCUtils.INSTANCE.getDrawableFromResID(getRoot().getContext(), ViewModelButtonDrawable1)
        viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable1 = com.dorrodor.utils.SCUtils.INSTANCE.getDrawableFromResID(getRoot().getContext(), viewModelButtonDrawable1);
        // read com.dorrodor.utils.SCUtils.INSTANCE.getDrawableFromResID(getRoot().getContext(), ViewModelButtonDrawable2)
        viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable2 = com.dorrodor.utils.SCUtils.INSTANCE.getDrawableFromResID(getRoot().getContext(), viewModelButtonDrawable2);
        // read com.dorrodor.utils.SCUtils.INSTANCE.getDrawableFromResID(getRoot().getContext(), ViewModelButtonDrawable3)
        viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable3 = com.dorrodor.utils.SCUtils.INSTANCE.getDrawableFromResID(getRoot().getContext(), viewModelButtonDrawable3);
        // read com.dorrodor.utils.SCUtils.INSTANCE.getDrawableFromResID(getRoot().getContext(), ViewModelButtonDrawable4)
        viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable4 = com.dorrodor.utils.SCUtils.INSTANCE.getDrawableFromResID(getRoot().getContext(), viewModelButtonDrawable4);
        // read viewModel.isTwoButtons() ? View.VISIBLE : View.GONE
        viewModelTwoButtonsViewVISIBLEViewGONE = ((viewModelTwoButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.isTwoButtons() ? View.GONE : View.VISIBLE
        viewModelTwoButtonsViewGONEViewVISIBLE = ((viewModelTwoButtons) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


        // Reads the installation status only when an access point exists; otherwise
        // setTypeAndStatus receives null for it.
        if (viewModelAccessPoint != null) {
          // read viewModel.getAccessPoint().getInstallationStatus()
          accessPointInstallationStatus = viewModelAccessPoint.getInstallationStatus();
        }
    }
    // Writes every view in one pass, and the text setters receive null when the model or a getter
    // returned null.
    if ((dirtyFlags & 0x3L) != 0) {

      // The status view receives the access point, the real-time status and the installation
      // status in one call.
      com.dorrodor.common.view.components.AccessPointStatusView.setTypeAndStatus(this.accessPointStatusView, viewModelAccessPoint, viewModelRealTimeStatus, accessPointInstallationStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientEmail, viewModelClientEmail);
      // The two visibilities are always opposite: twoButtons true makes the two-button row VISIBLE
      // and the four-button row GONE, and false does the reverse.
      this.containerViewButtons2.setVisibility(viewModelTwoButtonsViewVISIBLEViewGONE);
      this.containerViewButtons4.setVisibility(viewModelTwoButtonsViewGONEViewVISIBLE);
      this.containerViewRadioAndLabel.setVisibility(viewModelRadioVisibility);
      // Each drawable is resolved once and reused: drawable 1 goes to imageViewButton21 and
      // imageViewButton41, and drawable 2 to imageViewButton22 and imageViewButton42.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewButton21, viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable1);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewButton22, viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable2);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewButton41, viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable1);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewButton42, viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable2);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewButton43, viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable3);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewButton44, viewModelDrawableFromResIDDrawableDefault1MViewModelButtonDrawable4);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelClientName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSiteName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelClientPhoneNumber);
      // The button text was built with the root view's Context during the read step above.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvButtons, viewModelButtonsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitleValue, viewModelSubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleValue, viewModelTitle);
    }
  }
}
