/*
 * Binds the date-time parameter card by observing one view model and giving each property change
 * notice its own dirty bit. On rebind it writes only the views whose bits are set. Bit 0x1 (new
 * view model or whole-object notice) and bit 0x400 (full rebind) reach every value group. Each of
 * bits 0x2 to 0x200 reaches one group, so a single property change touches a single view setting.
 * Three callback objects created in the constructor route value edits, help taps and index clicks
 * back to the current view model through the _internalCallback methods.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.BR;

/**
 * Implements the three listener interfaces so that the callback objects built in the constructor
 * can call back into this instance, passing their source id.
 */
public class AccessPointSetupParameterDateTimeCardViewBindingImpl extends AccessPointSetupParameterDateTimeCardViewBinding implements com.dorrodor.generated.callback.HeaderListener.Listener, com.dorrodor.generated.callback.HelpListener.Listener, com.dorrodor.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback114;
    private final com.dorrodor.common.view.components.HeaderView.HelpListener mCallback115;
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public AccessPointSetupParameterDateTimeCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, as the casts read them: 0 the root layout, 1 the constraint layout, 2 the
        // index text, 3 and 4 the two badge images, 5 the date-time view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterDateTimeCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[5]
            );
        this.bgFirstBadge.setTag(null);
        this.firstBadge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewIdx.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.dorrodor.generated.callback.HeaderListener(this, 2);
        mCallback115 = new com.dorrodor.generated.callback.HelpListener(this, 3);
        mCallback113 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Called after the callbacks exist because the first pass, driven by bit 0x400, attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is the full-rebind bit: every mask tested in executeBindings includes
                // it, and it alone attaches the listeners.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointDateTimeParameterCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrodor.installer.parameters.viewmodel.AccessPointDateTimeParameterCardViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every value group's mask but not in the listener group's, so a new
            // view model rereads all values while the listeners stay in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointDateTimeParameterCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.parameters.viewmodel.AccessPointDateTimeParameterCardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            // A whole-object notice is handled like a new view model and sets the same bit, 0x1.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // Each property id here and below sets one bit that a single group in executeBindings
            // tests: 56 sets 0x2 (alpha), 74 sets 0x4 (card background), 72 sets 0x8 (index area
            // colour), 378 sets 0x10 (index background), 76 sets 0x20 (index text colour), 379
            // sets 0x40 and 380 sets 0x80 (the two badge drawables), 256 sets 0x100 (editable),
            // 836 sets 0x200 (date-time value).
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 378) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 379) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 836) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Any other property id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under one lock, so bits set while the views are being written
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIdxHelpDrawable = null;
        boolean viewModelHelpEnabled = false;
        int viewModelBackgroundAccentColorGet = 0;
        int viewModelIdx = 0;
        android.graphics.drawable.Drawable viewModelIdxHelpBackgroundDrawable = null;
        com.dorrodor.utils.SCColor viewModelBackgroundInvertedColor = null;
        java.lang.String accessPointDateTimeParameterCardViewModelTitle = null;
        android.graphics.drawable.Drawable viewModelIdxBackgroundDrawable = null;
        java.lang.String viewModelIdxJavaLangStringInt = null;
        int viewModelBackgroundInvertedColorGet = 0;
        com.dorrodor.installer.parameters.viewmodel.AccessPointDateTimeParameterCardViewModel viewModel = mViewModel;
        com.dorrodor.utils.SCColor viewModelBackgroundAccentColor = null;
        int viewModelHelpVisibility = 0;
        boolean viewModelEditable = false;
        org.joda.time.DateTime viewModelValue = null;
        int accessPointDateTimeParameterCardViewModelIdxVisibility = 0;
        float viewModelAlpha = 0f;
        android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;

        // 0x7ff is bits 0x1 through 0x400 together; when none is set, nothing below reads the view
        // model.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Mask 0x401: no single-property bit reaches these five values or the index string, so
            // only a new view model, a whole-object notice or a full rebind refreshes them.
            if((dirtyFlags & 0x401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idxVisibility
                        accessPointDateTimeParameterCardViewModelIdxVisibility = viewModel.getIdxVisibility();
                        // read viewModel.helpVisibility
                        viewModelHelpVisibility = viewModel.getHelpVisibility();
                        // read viewModel.helpEnabled
                        viewModelHelpEnabled = viewModel.getHelpEnabled();
                        // read viewModel.title
                        accessPointDateTimeParameterCardViewModelTitle = viewModel.getTitle();
                        // read viewModel.idx
                        viewModelIdx = viewModel.getIdx();
                    }
                    // read String.valueOf(viewModel.idx)
                    viewModelIdxJavaLangStringInt = java.lang.String.valueOf(viewModelIdx);
            }
            if((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundAccentColor
                        viewModelBackgroundAccentColor = viewModel.getBackgroundAccentColor();
                    }
                    // A null colour holder leaves the int at 0, a transparent colour, which
                    // convertColorToDrawable later wraps as the area's background.
                    if (viewModelBackgroundAccentColor != null) {
                        // read viewModel.backgroundAccentColor.get()
                        viewModelBackgroundAccentColorGet = viewModelBackgroundAccentColor.get();
                    }
            }
            if((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idxHelpDrawable
                        viewModelIdxHelpDrawable = viewModel.getIdxHelpDrawable();
                    }
            }
            if((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idxBackgroundDrawable
                        viewModelIdxBackgroundDrawable = viewModel.getIdxBackgroundDrawable();
                    }
            }
            // The value is reread only for a new view model, a full rebind, or a notice for
            // property id 836 (bit 0x200).
            if((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
            }
            // Bit 0x2, from property id 56, is the only single-property bit that reaches the
            // card's alpha.
            if((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alpha
                        viewModelAlpha = viewModel.getAlpha();
                    }
            }
            if((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editable
                        viewModelEditable = viewModel.isEditable();
                    }
            }
            if((dirtyFlags & 0x405L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundDrawable
                        viewModelBackgroundDrawable = viewModel.getBackgroundDrawable();
                    }
            }
            if((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundInvertedColor
                        viewModelBackgroundInvertedColor = viewModel.getBackgroundInvertedColor();
                    }
                    if (viewModelBackgroundInvertedColor != null) {
                        // read viewModel.backgroundInvertedColor.get()
                        viewModelBackgroundInvertedColorGet = viewModelBackgroundInvertedColor.get();
                    }
            }
            if((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idxHelpBackgroundDrawable
                        viewModelIdxHelpBackgroundDrawable = viewModel.getIdxHelpBackgroundDrawable();
                    }
            }
        }

        if ((dirtyFlags & 0x441L) != 0) {
            // View.setBackground exists only from API 16; on older builds this step is skipped and
            // the badge is left as it was.
            if (getBuildSdkInt() >= 16) {

                this.bgFirstBadge.setBackground(viewModelIdxHelpBackgroundDrawable);
            }
        }
        // Group 0x401 writes both badge visibilities, the index area visibility, the index text,
        // the header label and the help flag together, since they all come from the same read
        // group.
        if ((dirtyFlags & 0x401L) != 0) {

            this.bgFirstBadge.setVisibility(viewModelHelpVisibility);
            this.firstBadge.setVisibility(viewModelHelpVisibility);
            this.mboundView1.setVisibility(accessPointDateTimeParameterCardViewModelIdxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIdx, viewModelIdxJavaLangStringInt);
            com.dorrodor.common.view.components.HeaderView.setLabel(this.timeView, accessPointDateTimeParameterCardViewModelTitle);
            this.timeView.setHasHelp(viewModelHelpEnabled);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            if (getBuildSdkInt() >= 16) {

                this.firstBadge.setBackground(viewModelIdxHelpDrawable);
            }
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // setAlpha needs API 11; below that the card's opacity is left unchanged.
            if (getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(viewModelAlpha);
            }
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundDrawable);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // The accent colour int goes through convertColorToDrawable because the background
            // adapter takes a drawable, not a colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundAccentColorGet));
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // sets. A new view model does not reattach them, and each callback reads mViewModel at the
        // moment it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback113);
            com.dorrodor.common.view.components.HeaderAndDateTimeView.setValueChangeListener(this.timeView, mCallback114);
            com.dorrodor.common.view.components.HeaderView.setHelpClicked(this.timeView, mCallback115);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textViewIdx, viewModelIdxBackgroundDrawable);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.textViewIdx.setTextColor(viewModelBackgroundInvertedColorGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // With a null view model editable stays false, so the date-time view is disabled.
            this.timeView.setEnabled(viewModelEditable);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Passes the DateTime through the view's static setter; it is null when no view model
            // is set.
            com.dorrodor.common.view.components.HeaderAndDateTimeView.setValue(this.timeView, viewModelValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.installer.parameters.viewmodel.AccessPointDateTimeParameterCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local; when it is null the edited value is dropped,
        // otherwise the String from the header listener goes to setValue.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setValue(callbackArg_0);
        }
    }
    public final void _internalCallbackOnHelpClicked(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.installer.parameters.viewmodel.AccessPointDateTimeParameterCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A help tap on the header reaches onHelpLabelClicked only while a view model is set;
            // otherwise the tap is ignored.
            viewModel.onHelpLabelClicked();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dorrodor.installer.parameters.viewmodel.AccessPointDateTimeParameterCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click on the index area, bound view 1 in the listener group, reaches
            // onHelpIdxClicked only while a view model is set.
            viewModel.onHelpIdxClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
