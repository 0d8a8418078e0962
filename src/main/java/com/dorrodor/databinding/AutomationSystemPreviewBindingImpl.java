/*
 * Keeps the map preview screen in step with a MapPreviewViewModel and a MapPreviewListener.
 * Setting either variable, or a change reported by the observed view model, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose group bit is set. Four click listeners share one callback method that
 * switches on a small id: three ids go to the view model and one goes to the listener. Apart from
 * its starting value, mDirtyFlags is read and written only while holding the lock on this binding.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrodor.R;

public class AutomationSystemPreviewBindingImpl extends AutomationSystemPreviewBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts the view with id image_view into slot 15 of the array mapBindings fills; the
        // constructor hands bindings[15] to the base class as a FrameLayout.
        sViewsWithIds.put(R.id.image_view, 15);
    }

    /**
     * Bit map: 0x1 means the view model was replaced or changed as a whole, 0x2 the listener, 0x4
     * to 0x40 one view model field each (ids 255, 77, 598, 48, 260), and 0x80 a full rebind. It
     * starts at -1L so every bit is set until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView12;
    private final com.dorrodor.common.view.components.RaisedButton mboundView14;
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final com.dorrodor.common.view.components.SCTextView mboundView9;
    /**
     * The field suffixes do not match the callback ids: mCallback3 carries id 1, mCallback4 id 2,
     * mCallback5 id 3 and mCallback6 id 4, and _internalCallbackOnClick switches on those ids.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    public AutomationSystemPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array with the layout's views, 15 of them by their binding
        // position and slot 15 through sViewsWithIds, before the private constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AutomationSystemPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setViewModel registers the
        // view model in, and onFieldChange handles only that slot.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.AccessPointStatusView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextView) bindings[11]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            , (com.dorrodor.common.view.components.SCTextView) bindings[13]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free once
        // binding is set up.
        this.accessPointStatusView.setTag(null);
        this.imageViewIconError.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.dorrodor.common.view.components.RaisedButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.SCTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewEmail.setTag(null);
        this.textViewOnlineMessage.setTag(null);
        this.textViewRefernt.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // root.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view field is assigned, so the first binding pass sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask executeBindings tests (0xfd, 0x85, 0x81, 0xc1, 0x91,
                // 0x89, 0xa1, 0x80), so a full rebind rereads every property and reattaches the
                // click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the initial -1L before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 469 or 847, so the caller knows the variable was not
        // taken.
        if (469 == variableId) {
            setListener((com.dorrodor.installer.automationsystems.mapview.listeners.MapPreviewListener) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dorrodor.installer.automationsystems.mapview.listeners.MapPreviewListener Listener) {
        // The listener is not registered for observation, and its bit 0x2 is outside every mask in
        // executeBindings, so a new listener changes no view; it is read only when a click
        // arrives.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(469);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewViewModel ViewModel) {
        // Registration comes before the assignment: slot 0's observer moves from the old view
        // model to the new one, or is dropped for null, so later changes to the new model reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every view-model mask, so a new model refreshes every
            // model-driven view but does not reattach the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as assigning a new model, so all model-driven views are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each field id below sets one bit that wakes exactly one group in executeBindings; for
        // example, 255 sets 0x4, which only the drawable group's mask 0x85 contains.
        if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 598) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids return false and leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets new
        // bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReferenceName = null;
        java.lang.String viewModelOnlineMessageGetContextJavaLangObjectArray = null;
        int viewModelAddressViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDescription = null;
        android.graphics.drawable.Drawable viewModelBadgeDrawableSCUtilsINSTANCEGetDrawableViewModelBadgeDrawableViewModelGetRootGetContext = null;
        java.lang.String viewModelEmail = null;
        int viewModelBadgeDrawableViewGONEViewVISIBLE = 0;
        int viewModelDrawableRes = 0;
        java.lang.String viewModelName = null;
        com.brivemex.common.whitelabel.model.style.WLColors.WLColorInterface viewModelDrawableIconColor = null;
        int viewModelEmailViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAddress = null;
        int viewModelBadgeDrawable = 0;
        int viewModelReferenceNameViewVISIBLEViewGONE = 0;
        int viewModelOnlineMessage = 0;
        // Reads both variables into locals once, so every view in this pass is bound from the same
        // objects.
        com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewViewModel viewModel = mViewModel;
        com.dorrodor.installer.automationsystems.mapview.listeners.MapPreviewListener listener = mListener;
        boolean viewModelReferenceNameJavaLangObjectNull = false;
        boolean viewModelEmailJavaLangObjectNull = false;
        boolean viewModelBadgeDrawableInt0 = false;
        boolean viewModelAddressJavaLangObjectNull = false;
        com.brivemex.common.whitelabel.model.style.WLColors.WLColorInterface viewModelDrawableBackgroundColor = null;

        // 0xfd is every bit except the listener's 0x2, so a listener-only change skips all view
        // model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Example: if only field 255 changed, dirtyFlags is 0x4; 0x4 & 0x85 is non-zero so
            // this group runs, while 0x4 & 0x81 is 0 so names and descriptions are not reread.
            if ((dirtyFlags & 0x85L) != 0) {

                    // With no view model the defaults stay, so setDrawableAndColor later receives
                    // resource 0 and two null colors.
                    if (viewModel != null) {
                        // read viewModel.drawableIconColor
                        viewModelDrawableIconColor = viewModel.getDrawableIconColor();
                        // read viewModel.drawableBackgroundColor
                        viewModelDrawableBackgroundColor = viewModel.getDrawableBackgroundColor();
                        // read viewModel.drawableRes
                        viewModelDrawableRes = viewModel.getDrawableRes();
                    }
            }
            // A null referenceName, including the case with no view model, hides the mboundView12
            // row with GONE; the text is still set to null.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referenceName
                        viewModelReferenceName = viewModel.getReferenceName();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }


                    // read viewModel.referenceName != null
                    viewModelReferenceNameJavaLangObjectNull = (viewModelReferenceName) != (null);
                if((dirtyFlags & 0x81L) != 0) {
                    if(viewModelReferenceNameJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.referenceName != null ? View.VISIBLE : View.GONE
                    viewModelReferenceNameViewVISIBLEViewGONE = viewModelReferenceNameJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null email hides the mboundView10 row with GONE while textViewEmail still gets the
            // null text.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }


                    // read viewModel.email != null
                    viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelEmailJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.email != null ? View.VISIBLE : View.GONE
                    viewModelEmailViewVISIBLEViewGONE = viewModelEmailJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // onlineMessage is an int that JWLocalizer.get turns into a string using the root's
            // context and an empty argument array; with no view model the value passed is 0.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onlineMessage
                        viewModelOnlineMessage = viewModel.getOnlineMessage();
                    }


                    // read viewModel.onlineMessage.get(getContext())
                    viewModelOnlineMessageGetContextJavaLangObjectArray = com.brivemex.common.utils.JWLocalizer.get(viewModelOnlineMessage, getRoot().getContext(), new java.lang.Object[]{});
            }
            // A badge value of 0, which is also the value when there is no view model, gives GONE;
            // any other value gives VISIBLE. The drawable is still looked up through SCUtils even
            // when the value is 0.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeDrawable
                        viewModelBadgeDrawable = viewModel.getBadgeDrawable();
                    }
                    // read viewModel.badgeDrawable == 0
                    viewModelBadgeDrawableInt0 = (viewModelBadgeDrawable) == (0);
                if((dirtyFlags & 0x89L) != 0) {
                    if(viewModelBadgeDrawableInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.badgeDrawable == 0 ? View.GONE : View.VISIBLE
                    viewModelBadgeDrawableViewGONEViewVISIBLE = viewModelBadgeDrawableInt0 ? android.view.View.GONE : android.view.View.VISIBLE;


                    // read com.dorrodor.utils.SCUtils.INSTANCE.getDrawableFromResID(getRoot().getContext(), viewModel.badgeDrawable)
                    viewModelBadgeDrawableSCUtilsINSTANCEGetDrawableViewModelBadgeDrawableViewModelGetRootGetContext = com.dorrodor.utils.SCUtils.INSTANCE.getDrawableFromResID(getRoot().getContext(), viewModelBadgeDrawable);
            }
            // A null address hides the mboundView8 row with GONE and sets the text of mboundView9
            // to null.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }


                    // read viewModel.address != null
                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelAddressJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.address != null ? View.VISIBLE : View.GONE
                    viewModelAddressViewVISIBLEViewGONE = viewModelAddressJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The apply phase reuses the same masks, so each view is written only when its group was
        // recomputed above and never with stale default locals.
        if ((dirtyFlags & 0x85L) != 0) {

            com.dorrodor.common.view.components.AccessPointStatusView.setDrawableAndColor(this.accessPointStatusView, viewModelDrawableRes, viewModelDrawableBackgroundColor, viewModelDrawableIconColor);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewIconError, viewModelBadgeDrawableSCUtilsINSTANCEGetDrawableViewModelBadgeDrawableViewModelGetRootGetContext);
            this.imageViewIconError.setVisibility(viewModelBadgeDrawableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView10.setVisibility(viewModelEmailViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmail, viewModelEmail);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView12.setVisibility(viewModelReferenceNameViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRefernt, viewModelReferenceName);
        }
        // Attaches the clicks: mboundView14 to id 4 (listener), mboundView6 to id 1 (call),
        // mboundView7 to id 2 (navigate) and textViewEmail to id 3 (sendEmail).
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView14.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.textViewEmail.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView8.setVisibility(viewModelAddressViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAddress);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOnlineMessage, viewModelOnlineMessageGetContextJavaLangObjectArray);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel or mListener at click time, not the values from the last
        // executeBindings, so a variable set just before the click is used even before any rebind.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Skips silently when there is no view model or no clicked view, because the
                // Context handed to the view model comes from the clicked view.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.sendEmail(callbackArg_0.getContext());
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.call(callbackArg_0.getContext());
                }
                break;
            }
            case 4: {
                // listener.showMoreDetails()
                com.dorrodor.installer.automationsystems.mapview.listeners.MapPreviewListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // The listener case needs no Context, so only a null listener stops it.
                if (listenerJavaLangObjectNull) {

                    listener.showMoreDetails();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.navigate(callbackArg_0.getContext());
                }
                break;
            }
        }
    }
}
