/*
 * Binds a layout of two form boxes and two add-component cards to an
 * AccessPointComponentsAndDetailsViewModel. Setters and change callbacks only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the view-model values whose bits are set, and pushes them into the included
 * form-box bindings and the directly bound views. The two included FormBoxBinding objects get the
 * same lifecycle owner and pending-state checks as this binding, and they run at the end of each
 * pass. Clicks on either card come back through _internalCallbackOnClick to the view model.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click Listener so that both card listeners created in the constructor report to
 * this object, each with its own source id.
 */
public class AccessPointComponentsAndDetailsLayoutBindingImpl extends AccessPointComponentsAndDetailsLayoutBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * Slot layout for mapBindings: the root, in slot 0, contains two form_box includes placed in
     * slots 7 and 8, and 13 slots are allocated in total.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"form_box", "form_box"}
            , new int[] {7, 8}
            , new int[] {com.dorrodor.R.layout.form_box, com.dorrodor.R.layout.form_box});
        // Views found by resource id go to slots 9 to 12. Slots 1 to 6 hold the views the layout
        // binds directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrodor.R.id.inner_form_layout_container_components, 9);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view_components, 10);
        sViewsWithIds.put(com.dorrodor.R.id.inner_form_layout_container_details, 11);
        sViewsWithIds.put(com.dorrodor.R.id.recycler_view_details, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @androidx.annotation.NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView3;
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @androidx.annotation.NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;

    public AccessPointComponentsAndDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the 13-element array whose slots are
        // cast into the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AccessPointComponentsAndDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: ids 0 and 1 for the two form boxes and 2
        // for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dorrodor.databinding.FormBoxBinding) bindings[7]
            , (com.dorrodor.databinding.FormBoxBinding) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Marks each form box as contained in this binding, so its bindings are driven from this
        // binding's pass (see executeBindingsOn at the end of executeBindings).
        setContainedBinding(this.formBoxComponents);
        setContainedBinding(this.formBoxDetails);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view. The same is done
        // for each directly bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback44 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets the constant values and reads the view
        // model, even while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        formBoxComponents.invalidateAll();
        formBoxDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (formBoxComponents.hasPendingBindings()) {
            return true;
        }
        if (formBoxDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847: viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        formBoxComponents.setLifecycleOwner(lifecycleOwner);
        formBoxDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormBoxComponents((com.dorrodor.databinding.FormBoxBinding) object, fieldId);
            case 1 :
                return onChangeFormBoxDetails((com.dorrodor.databinding.FormBoxBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change in the components form box only sets bit 0x1. That bit lies outside
     * the 0x1fffc mask in executeBindings, so it causes no view-model reads; executeBindingsOn
     * handles the form box at the end of the pass.
     */
    private boolean onChangeFormBoxComponents(com.dorrodor.databinding.FormBoxBinding FormBoxComponents, int fieldId) {
        switch (fieldId) {
            case com.dorrodor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the components box, using bit 0x2.
     */
    private boolean onChangeFormBoxDetails(com.dorrodor.databinding.FormBoxBinding FormBoxDetails, int fieldId) {
        switch (fieldId) {
            case com.dorrodor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps each observed property id of the view model to its own dirty bit, from 0x4 for a
     * whole-object change up to 0x8000. For example, property id 568, marked nextStepsWarning,
     * sets 0x400, which later only recomputes the warning text. Ids without a case return false
     * and cause no rebind.
     */
    private boolean onChangeViewModel(com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case com.dorrodor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // accessPointComponentsAndDetailsVisible
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // accessPointComponentsBoxVisible
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // accessPointComponentsFormBoxEnabled
            case 9: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // accessPointComponentsFormBoxOkay
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // accessPointComponentsFormBoxInError
            case 10: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // firstAddComponentVisible
            case 332: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // componentsFinalizationRequired
            case 156: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // nextStepsWarning
            case 568: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // secondAddComponentVisible
            case 673: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // accessPointDetailsBoxVisible
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // accessPointDetailsFormBoxEnabled
            case 14: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // accessPointDetailsFormBoxOkay
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // accessPointDetailsFormBoxInError
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used whenever the view model is null or a value is not reread in this pass:
        // false, 0 and null.
        boolean isAccessPointComponentsFormBoxOkay = false;
        boolean viewModelIsAccessPointDetailsFormBoxOkay = false;
        boolean viewModelIsAccessPointComponentsFormBoxInError = false;
        int viewModelNextStepsWarning = 0;
        java.lang.String nextStepsWarningText = null;
        boolean viewModelIsAccessPointComponentsAndDetailsVisible = false;
        int accessPointComponentsAndDetailsVisibility = 0;
        boolean viewModelIsAccessPointDetailsFormBoxEnabled = false;
        boolean viewModelIsAccessPointComponentsBoxVisible = false;
        int accessPointComponentsBoxVisibility = 0;
        boolean viewModelIsSecondAddComponentVisible = false;
        int secondAddComponentVisibility = 0;
        boolean viewModelIsAccessPointComponentsFormBoxEnabled = false;
        boolean viewModelIsAccessPointDetailsBoxVisible = false;
        int accessPointDetailsBoxVisibility = 0;
        boolean viewModelIsAccessPointDetailsFormBoxInError = false;
        boolean viewModelIsFirstAddComponentVisible = false;
        int firstAddComponentVisibility = 0;
        boolean viewModelIsComponentsFinalizationRequired = false;
        boolean notComponentsFinalizationRequired = false;
        int textColor = 0;
        int cardBackgroundColor = 0;
        // Reads mViewModel once so that every block in this pass sees the same instance.
        com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel viewModel = mViewModel;

        // 0x1fffc covers bits 0x4 through 0x10000. If only the form-box bits 0x1 or 0x2 are set,
        // no view-model getter is called.
        if ((dirtyFlags & 0x1fffcL) != 0) {


            // Each mask combines 0x10000 (full rebind), 0x4 (view model replaced or wholly
            // changed) and one property bit, here 0x40 for the components okay state.
            if (((dirtyFlags & 0x10044L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isAccessPointComponentsFormBoxOkay
                        isAccessPointComponentsFormBoxOkay = viewModel.isAccessPointComponentsFormBoxOkay();
                    }
            }
            if (((dirtyFlags & 0x14004L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isAccessPointDetailsFormBoxOkay
                        viewModelIsAccessPointDetailsFormBoxOkay = viewModel.isAccessPointDetailsFormBoxOkay();
                    }
            }
            if (((dirtyFlags & 0x10084L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isAccessPointComponentsFormBoxInError
                        viewModelIsAccessPointComponentsFormBoxInError = viewModel.isAccessPointComponentsFormBoxInError();
                    }
            }
            // The int from getNextStepsWarning becomes a string through JWLocalizer.get, using the
            // root view's context. With a null view model, 0 is passed.
            if (((dirtyFlags & 0x10404L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getNextStepsWarning()
                        viewModelNextStepsWarning = viewModel.getNextStepsWarning();
                    }


                    // read JWLocalizer.get(viewModel.getNextStepsWarning(), getRoot().getContext())
                    nextStepsWarningText = com.brivemex.common.utils.JWLocalizer.get(viewModelNextStepsWarning, getRoot().getContext());
            }
            // Visibility example: if the view model reports true, the root layout gets
            // View.VISIBLE; false or a null view model gives View.GONE. The same rule applies to
            // both form boxes and both add-component cards.
            if (((dirtyFlags & 0x1000cL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isAccessPointComponentsAndDetailsVisible()
                        viewModelIsAccessPointComponentsAndDetailsVisible = viewModel.isAccessPointComponentsAndDetailsVisible();
                    }
                if((dirtyFlags & 0x1000cL) != 0) {
                    if(viewModelIsAccessPointComponentsAndDetailsVisible) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.isAccessPointComponentsAndDetailsVisible() ? View.VISIBLE : View.GONE
                    accessPointComponentsAndDetailsVisibility = ((viewModelIsAccessPointComponentsAndDetailsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x12004L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isAccessPointDetailsFormBoxEnabled
                        viewModelIsAccessPointDetailsFormBoxEnabled = viewModel.isAccessPointDetailsFormBoxEnabled();
                    }
            }
            if (((dirtyFlags & 0x10014L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isAccessPointComponentsBoxVisible
                        viewModelIsAccessPointComponentsBoxVisible = viewModel.isAccessPointComponentsBoxVisible();
                    }
                if((dirtyFlags & 0x10014L) != 0) {
                    if(viewModelIsAccessPointComponentsBoxVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isAccessPointComponentsBoxVisible ? View.VISIBLE : View.GONE
                    accessPointComponentsBoxVisibility = ((viewModelIsAccessPointComponentsBoxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x10804L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isSecondAddComponentVisible
                        viewModelIsSecondAddComponentVisible = viewModel.isSecondAddComponentVisible();
                    }
                if((dirtyFlags & 0x10804L) != 0) {
                    if(viewModelIsSecondAddComponentVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.isSecondAddComponentVisible ? View.VISIBLE : View.GONE
                    secondAddComponentVisibility = ((viewModelIsSecondAddComponentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x10024L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isAccessPointComponentsFormBoxEnabled
                        viewModelIsAccessPointComponentsFormBoxEnabled = viewModel.isAccessPointComponentsFormBoxEnabled();
                    }
            }
            if (((dirtyFlags & 0x11004L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isAccessPointDetailsBoxVisible
                        viewModelIsAccessPointDetailsBoxVisible = viewModel.isAccessPointDetailsBoxVisible();
                    }
                if((dirtyFlags & 0x11004L) != 0) {
                    if(viewModelIsAccessPointDetailsBoxVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.isAccessPointDetailsBoxVisible ? View.VISIBLE : View.GONE
                    accessPointDetailsBoxVisibility = ((viewModelIsAccessPointDetailsBoxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x18004L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isAccessPointDetailsFormBoxInError
                        viewModelIsAccessPointDetailsFormBoxInError = viewModel.isAccessPointDetailsFormBoxInError();
                    }
            }
            if (((dirtyFlags & 0x10104L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isFirstAddComponentVisible
                        viewModelIsFirstAddComponentVisible = viewModel.isFirstAddComponentVisible();
                    }
                if((dirtyFlags & 0x10104L) != 0) {
                    if(viewModelIsFirstAddComponentVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.isFirstAddComponentVisible ? View.VISIBLE : View.GONE
                    firstAddComponentVisibility = ((viewModelIsFirstAddComponentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Finalization state picks the colors for both cards together. When finalization is
            // not required, text and icon tint use scPrimaryDarker on an scGreyLighter card; when
            // it is required, scWhite on scRedLighter. A null view model counts as not required.
            if (((dirtyFlags & 0x10204L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isComponentsFinalizationRequired()
                        viewModelIsComponentsFinalizationRequired = viewModel.isComponentsFinalizationRequired();
                    }


                    // read !viewModel.isComponentsFinalizationRequired()
                    notComponentsFinalizationRequired = !viewModelIsComponentsFinalizationRequired;
                if((dirtyFlags & 0x10204L) != 0) {
                    if(notComponentsFinalizationRequired) {
                            dirtyFlags |= 0x4040000L;
                    }
                    else {
                            dirtyFlags |= 0x2020000L;
                    }
                }


                    // read !viewModel.isComponentsFinalizationRequired() ? SCColor.scPrimaryDarker : SCColor.scWhite
                    textColor = ((notComponentsFinalizationRequired) ? (com.dorrodor.utils.SCColor.scPrimaryDarker) : (com.dorrodor.utils.SCColor.scWhite)).get();
                    // read !viewModel.isComponentsFinalizationRequired() ? SCColor.scGreyLighter : SCColor.scRedLighter
                    cardBackgroundColor = ((notComponentsFinalizationRequired) ? (com.dorrodor.utils.SCColor.scGreyLighter) : (com.dorrodor.utils.SCColor.scRedLighter)).get();
            }
        }

        // Each apply block reuses the mask of its read above, so a view is touched only when its
        // source value was recomputed in this pass.
        if ((dirtyFlags & 0x10014L) != 0) {

            this.formBoxComponents.getRoot().setVisibility(accessPointComponentsBoxVisibility);
        }
        if ((dirtyFlags & 0x10024L) != 0) {

            this.formBoxComponents.setIsEnabled(viewModelIsAccessPointComponentsFormBoxEnabled);
        }
        if ((dirtyFlags & 0x10044L) != 0) {

            this.formBoxComponents.setShowCheck(isAccessPointComponentsFormBoxOkay);
        }
        // On a full rebind only: the constant titles, the hidden next arrows and the two card
        // click listeners are set once, not on every property change.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.formBoxComponents.setShowNext(false);
            this.formBoxComponents.setTitleLabelResId(com.dorrodor.R.string.install_accessPointComponents_subtitle);
            this.formBoxDetails.setShowNext(false);
            this.formBoxDetails.setTitleLabelResId(com.dorrodor.R.string.install_accessPointDetails);
                this.mboundView1.setOnClickListener(mCallback44);
                this.mboundView4.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x10084L) != 0) {

            this.formBoxComponents.setShowRedBorder(viewModelIsAccessPointComponentsFormBoxInError);
        }
        if ((dirtyFlags & 0x11004L) != 0) {

            this.formBoxDetails.getRoot().setVisibility(accessPointDetailsBoxVisibility);
        }
        if ((dirtyFlags & 0x12004L) != 0) {

            this.formBoxDetails.setIsEnabled(viewModelIsAccessPointDetailsFormBoxEnabled);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            this.formBoxDetails.setShowCheck(viewModelIsAccessPointDetailsFormBoxOkay);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.formBoxDetails.setShowRedBorder(viewModelIsAccessPointDetailsFormBoxInError);
        }
        if ((dirtyFlags & 0x1000cL) != 0) {

            this.mboundView0.setVisibility(accessPointComponentsAndDetailsVisibility);
        }
        if ((dirtyFlags & 0x10104L) != 0) {

            this.mboundView1.setVisibility(firstAddComponentVisibility);
        }
        // Both cards share one background color and one text color. The icon tint is applied only
        // from API 21, where ImageView.setImageTintList exists; older devices skip the tint.
        if ((dirtyFlags & 0x10204L) != 0) {

            this.mboundView1.setCardBackgroundColor(cardBackgroundColor);
            this.mboundView3.setTextColor(textColor);
            this.mboundView4.setCardBackgroundColor(cardBackgroundColor);
            this.mboundView6.setTextColor(textColor);
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(textColor));
                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(textColor));
            }
        }
        // Both card labels show the same localized warning text.
        if ((dirtyFlags & 0x10404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nextStepsWarningText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, nextStepsWarningText);
        }
        if ((dirtyFlags & 0x10804L) != 0) {

            this.mboundView4.setVisibility(secondAddComponentVisibility);
        }
        // The included form boxes run their own pending bindings last, after this pass has set
        // their visibility, enabled, check and border state.
        executeBindingsOn(formBoxComponents);
        executeBindingsOn(formBoxDetails);
    }

    // Callback Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the first card (mCallback44) and id 2 the second (mCallback45). Both call
        // onAddComponentClicked, and a click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddComponentClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dorrodor.addaccesspoint.viewmodel.AccessPointComponentsAndDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddComponentClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
