/*
 * Keeps the views of the terms-and-agreements layout in step with a
 * TermsConditionAgreementViewModel: five consent checkboxes with their title and description
 * texts, the sections around them, and an accept button. setViewModel and the view model's
 * property-change notifications set bits in mDirtyFlags, each bit tied to one group of view-model
 * getters. requestRebind later runs executeBindings, which takes and clears those bits under the
 * object lock and writes only the affected values to the views. Clicks on the terms and privacy
 * title and description texts go through four OnClickListener objects that call back into
 * _internalCallbackOnClick, which forwards them to the view model's listener. A null view model
 * yields false checks, null texts, GONE sections and disabled buttons.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.generated.callback.OnClickListener;

/**
 * Implements the click callback interface so the four fixed click listeners report back through
 * one switch keyed by source id.
 */
public class TermsConditionAgreementsBindingImpl extends TermsConditionAgreementsBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound views in
        // 0 to 20: the legal container goes to slot 21 and the agreement title to slot 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.ViewIds.frame_legal_container, 21);
        sViewsWithIds.put(com.dorrodor.R.ViewIds.text_view_title_agreement, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each field name is its index in the bindings array; 1, 5, 9 and 19 are section
     * layouts, 2, 6, 10, 13 and 16 are checkboxes, and the rest are texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView10;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView11;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView12;
    @NonNull
    private final android.widget.CheckBox mboundView13;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView14;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView15;
    @NonNull
    private final android.widget.CheckBox mboundView16;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView17;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView7;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback62;
    /**
     * mCallback60 to mCallback63 carry source ids 1 to 4 in that order. They are built once in the
     * constructor and attached only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;

    public TermsConditionAgreementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 23-entry array, one slot per tagged or id-mapped
        // view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TermsConditionAgreementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, registered as local
        // field 0, is watched. Slot 20 is the accept button, and slots 21 and 22 come from
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.RaisedButton) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (com.dorrodor.common.view.components.SCTextView) bindings[22]
            );
        // Each bound view's tag is reset to null once the view has been located, so the mapping
        // tags do not stay on the views.
        this.acceptBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.CheckBox) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 3);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them under bit 0x20.
        mCallback60 = new OnClickListener(this, 1);
        mCallback63 = new OnClickListener(this, 4);
        mCallback61 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so every view is rewritten, and it is the only bit that attaches the click
                // listeners. Assigning rather than OR-ing drops any bits already pending, which
                // the full refresh covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the only variable id this binding accepts; for any other id nothing is stored and
        // false is returned, so the caller knows it was not applied.
        if (847 == variableId) {
            setViewModel((com.dorrodor.termsAgreement.viewmodel.TermsConditionAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.termsAgreement.viewmodel.TermsConditionAgreementViewModel ViewModel) {
        // Registers the view model as observed local field 0, so its property-change notifications
        // arrive at onFieldChange with localFieldId 0; this replaces whatever was registered in
        // that slot before.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings except the 0x20-only one. A new view
            // model therefore refreshes all texts, checks, listeners, visibilities and enabled
            // states, but does not reattach the click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.termsAgreement.viewmodel.TermsConditionAgreementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.termsAgreement.viewmodel.TermsConditionAgreementViewModel ViewModel, int fieldId) {
        // Maps view-model property ids to dirty bits. Id 0 marks everything through 0x1. 664 sets
        // 0x2, which controls the visibility of the required-field sections. 663 sets 0x4, which
        // controls the enabled state of checkboxes 2, 6 and 10. 1 sets 0x8, which controls the
        // visibility of section 19. 171 sets 0x10, which controls the accept button's enabled
        // state. Texts, check values and check listeners depend only on 0x1 and 0x20, so only id 0
        // or a new view model refreshes them. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 664) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 663) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a notification that lands during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null the branches below still run with these defaults, giving
        // unchecked boxes, null texts and listeners, GONE sections and disabled buttons.
        boolean viewModelCheckCommercialData = false;
        android.text.SpannableString viewModelMarketingDataDescription = null;
        android.text.SpannableString viewModelTermsAndConditionTitle = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelCommercialDataListener = null;
        android.text.SpannableString viewModelMarketingDataTitle = null;
        android.text.SpannableString viewModelPrivacyPolicyDescription = null;
        boolean viewModelCheckPrivacyPolicy = false;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelPrivacyPolicyListener = null;
        boolean viewModelRequiredFiledEnabled = false;
        android.text.SpannableString viewModelPrivacyPolicyTitle = null;
        boolean viewModelCheckUsefulData = false;
        boolean viewModelIsRequiredFiledVisible = false;
        android.text.SpannableString viewModelNecessaryDataTitle = null;
        boolean viewModelCheckNecessaryData = false;
        android.text.SpannableString viewModelTermsAndConditionDescription = null;
        boolean viewModelIsAcceptButtonVisible = false;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelNecessaryDataListener = null;
        boolean viewModelCheckTermsAndCondition = false;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelUsefulDataListener = null;
        android.text.SpannableString viewModelUsefulDataTitle = null;
        int acceptButtonVisibleViewGONEViewVISIBLE = 0;
        android.text.SpannableString viewModelNecessaryDataDescription = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelTermsAndConditionListener = null;
        int requiredFiledEnabledViewGONEViewVISIBLE = 0;
        android.text.SpannableString viewModelUsefulDataDescription = null;
        boolean viewModelContinueButtonEnable = false;
        // Read once into a local so the whole pass works on one view model, even if setViewModel
        // runs meanwhile.
        com.dorrodor.termsAgreement.viewmodel.TermsConditionAgreementViewModel viewModel = mViewModel;

        // 0x3f covers every bit from 0x1 to 0x20; every later mask is a subset of it, so if it is
        // clear no view is touched at all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Texts, check values and checked-change listeners are read only for a new view model
            // (0x1) or a full refresh (0x20); the text getters receive the root view's Context.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCommercialDataPPValue()
                        viewModelCheckCommercialData = viewModel.getCommercialDataPPValue();
                        // read viewModel.getMarketingDataDescription(getRoot().getContext())
                        viewModelMarketingDataDescription = viewModel.getMarketingDataDescription(getRoot().getContext());
                        // read viewModel.getTermsAndConditionTitle(getRoot().getContext())
                        viewModelTermsAndConditionTitle = viewModel.getTermsAndConditionTitle(getRoot().getContext());
                        // read viewModel.getCommercialDataListener()
                        viewModelCommercialDataListener = viewModel.getCommercialDataListener();
                        // read viewModel.getMarketingDataTitle(getRoot().getContext())
                        viewModelMarketingDataTitle = viewModel.getMarketingDataTitle(getRoot().getContext());
                        // read viewModel.getPrivacyPolicyDescription(getRoot().getContext())
                        viewModelPrivacyPolicyDescription = viewModel.getPrivacyPolicyDescription(getRoot().getContext());
                        // read viewModel.getPrivacyPolicyListener()
                        viewModelPrivacyPolicyListener = viewModel.getPrivacyPolicyListener();
                        // read viewModel.getUsefulDataPPValue()
                        viewModelCheckUsefulData = viewModel.getUsefulDataPPValue();
                        // read viewModel.getPrivacyPolicyValue()
                        viewModelCheckPrivacyPolicy = viewModel.getPrivacyPolicyValue();
                        // read viewModel.getNecessaryDataPPValue()
                        viewModelCheckNecessaryData = viewModel.getNecessaryDataPPValue();
                        // read viewModel.getPrivacyPolicyTitle(getRoot().getContext())
                        viewModelPrivacyPolicyTitle = viewModel.getPrivacyPolicyTitle(getRoot().getContext());
                        // read viewModel.getNecessaryDataTitle(getRoot().getContext())
                        viewModelNecessaryDataTitle = viewModel.getNecessaryDataTitle(getRoot().getContext());
                        // read viewModel.getTermsConditionsListener()
                        viewModelTermsAndConditionListener = viewModel.getTermsConditionsListener();
                        // read viewModel.getTermsAndConditionDescription(getRoot().getContext())
                        viewModelTermsAndConditionDescription = viewModel.getTermsAndConditionDescription(getRoot().getContext());
                        // read viewModel.getTermsConditionsValue()
                        viewModelCheckTermsAndCondition = viewModel.getTermsConditionsValue();
                        // read viewModel.getNecessaryDataDescription(getRoot().getContext())
                        viewModelNecessaryDataDescription = viewModel.getNecessaryDataDescription(getRoot().getContext());
                        // read viewModel.getNecessaryDataPPListener()
                        viewModelNecessaryDataListener = viewModel.getNecessaryDataPPListener();
                        // read viewModel.getUsefulDataPPListener()
                        viewModelUsefulDataListener = viewModel.getUsefulDataPPListener();
                        // read viewModel.getUsefulDataTitle(getRoot().getContext())
                        viewModelUsefulDataTitle = viewModel.getUsefulDataTitle(getRoot().getContext());
                        // read viewModel.getUsefulDataDescription(getRoot().getContext())
                        viewModelUsefulDataDescription = viewModel.getUsefulDataDescription(getRoot().getContext());
                    }
            }
            // Runs for a new view model, property 663 or a full refresh.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRequiredFiledEnabled()
                        viewModelRequiredFiledEnabled = viewModel.isRequiredFiledEnabled();
                    }
            }
            // Example: a notification for property 1 leaves dirtyFlags at 0x8, and 0x8 & 0x29 is
            // non-zero, so only this block and the section-19 visibility write run. The result is
            // GONE when isAcceptButtonVisible is false or the view model is null.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.isAcceptButtonVisible()
                    viewModelIsAcceptButtonVisible = viewModel != null ? viewModel.isAcceptButtonVisible() : false;
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelIsAcceptButtonVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.isAcceptButtonVisible() ? View.VISIBLE : View.GONE
                    acceptButtonVisibleViewGONEViewVISIBLE = ((viewModelIsAcceptButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a new view model, property 664 or a full refresh; one visibility value is
            // shared by six views.
            if ((dirtyFlags & 0x23L) != 0) {

                    // read viewModel.isRequiredFiledVisible()
                    viewModelIsRequiredFiledVisible = viewModel != null ? viewModel.isRequiredFiledVisible() : false;
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelIsRequiredFiledVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.isRequiredFiledVisible() ? View.VISIBLE : View.GONE
                    requiredFiledEnabledViewGONEViewVISIBLE = ((viewModelIsRequiredFiledVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a new view model, property 171 or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isContinueButtonEnable()
                        viewModelContinueButtonEnable = viewModel.isContinueButtonEnable();
                    }
            }
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // touched only when its value was just recomputed.
        if ((dirtyFlags & 0x31L) != 0) {

            this.acceptBtn.setEnabled(viewModelContinueButtonEnable);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The section layouts 1, 5 and 9 and the description texts 4, 8 and 12 are shown or
            // hidden together.
            this.mboundView1.setVisibility(requiredFiledEnabledViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(requiredFiledEnabledViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(requiredFiledEnabledViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(requiredFiledEnabledViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(requiredFiledEnabledViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(requiredFiledEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Each checkbox gets its check value before its listener. On the first pass the
            // initial state is therefore applied before any listener is attached and does not
            // reach the view model. The null inverse listener means binding writes nothing back
            // into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelCheckNecessaryData);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, viewModelNecessaryDataListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelNecessaryDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelNecessaryDataDescription);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelCheckUsefulData);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, viewModelUsefulDataListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelUsefulDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelUsefulDataDescription);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView16, viewModelCheckCommercialData);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView16, viewModelCommercialDataListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelMarketingDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelMarketingDataDescription);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelCheckTermsAndCondition);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, viewModelTermsAndConditionListener, (androidx.databinding.InverseBindingListener)null);
            this.mboundView3.setText(viewModelTermsAndConditionTitle);
            this.mboundView4.setText(viewModelTermsAndConditionDescription);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelCheckPrivacyPolicy);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, viewModelPrivacyPolicyListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPrivacyPolicyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPrivacyPolicyDescription);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Only the terms, privacy and necessary-data checkboxes follow isRequiredFiledEnabled;
            // the useful-data and commercial checkboxes are not enabled or disabled here.
            this.mboundView10.setEnabled(viewModelRequiredFiledEnabled);
            this.mboundView2.setEnabled(viewModelRequiredFiledEnabled);
            this.mboundView6.setEnabled(viewModelRequiredFiledEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView19.setVisibility(acceptButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listeners are fixed objects, so they are attached only on a full refresh:
            // texts 3 and 4 open the terms, and texts 7 and 8 open the privacy policy.
            this.mboundView3.setOnClickListener(mCallback60);
            this.mboundView4.setOnClickListener(mCallback61);
            this.mboundView7.setOnClickListener(mCallback62);
            this.mboundView8.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 and 2 call
        // openTermsCondition, and 3 and 4 call openPrivacyPolicy. The view model and its listener
        // are read into locals and null-checked, so a click while either is missing does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.termsAgreement.viewmodel.TermsConditionAgreementViewModel viewModel = mViewModel;
                // viewModel.getListener()
                com.dorrodor.termsAgreement.listener.Listener viewModelListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelListener = viewModel.getListener();

                    if (viewModelListener != null) {
                        // viewModel.getListener().openTermsCondition()
                        viewModelListener.openTermsCondition();
                    }
                }
                break;
            }
            // Terms description text; same path and action as case 1.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.termsAgreement.viewmodel.TermsConditionAgreementViewModel viewModel = mViewModel;
                // viewModel.getListener()
                com.dorrodor.termsAgreement.listener.Listener viewModelListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelListener = viewModel.getListener();

                    if (viewModelListener != null) {
                        // viewModel.getListener().openTermsCondition()
                        viewModelListener.openTermsCondition();
                    }
                }
                break;
            }
            // Privacy-policy title text; the view-model read and null checks match case 1.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.termsAgreement.viewmodel.TermsConditionAgreementViewModel viewModel = mViewModel;
                // viewModel.getListener()
                com.dorrodor.termsAgreement.listener.Listener viewModelListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelListener = viewModel.getListener();

                    if (viewModelListener != null) {
                        // viewModel.getListener().openPrivacyPolicy()
                        viewModelListener.openPrivacyPolicy();
                    }
                }
                break;
            }
            // Privacy-policy description text; same action as case 3.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.termsAgreement.viewmodel.TermsConditionAgreementViewModel viewModel = mViewModel;
                // viewModel.getListener()
                com.dorrodor.termsAgreement.listener.Listener viewModelListener = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelListener = viewModel.getListener();

                    if (viewModelListener != null) {
                        // viewModel.getListener().openPrivacyPolicy()
                        viewModelListener.openPrivacyPolicy();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
