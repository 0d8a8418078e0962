/*
 * Keeps the views of a numeric parameter card in step with an AccessPointNumParameterCardViewModel
 * and sends clicks back to it. setViewModel registers the model as observed slot 0 and marks it
 * dirty. Property changes reported through onFieldChange each set one bit in mDirtyFlags, and
 * requestRebind leads to executeBindings, which calls only the getters whose bits are set and
 * pushes the results onto the views. Bit 0x1 (whole model) is in every value mask, while bit
 * 0x8000 (invalidate all) also re-attaches the four click listeners, which all funnel into
 * _internalCallbackOnClick by source id.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the four mCallback objects can report clicks to this
 * instance, each with its own source id.
 */
public class AccessPointSetupParameterNumCardViewBindingImpl extends AccessPointSetupParameterNumCardViewBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-update bits: 0x1 for the whole view model, 0x2 to 0x4000 for single properties as
     * marked in onChangeViewModel, and 0x8000 for a full rebind. It starts at -1, with every bit
     * set, and is guarded by synchronized(this) wherever it is read or changed after construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView10;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView9;
    /**
     * Click relays that have no state of their own beyond a source id; they read nothing from the
     * model when created.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public AccessPointSetupParameterNumCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 12-slot array (indexes 0 to 11), which the private
        // constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterNumCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, and slot 0 is the view model registered in
        // setViewModel. Array positions must match the layout: for example, bindings[11] is the
        // edit button and bindings[8] is the seek bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (com.dorrodor.common.view.components.SCTextView) bindings[6]
            , (com.dorrodor.common.view.components.SCTextView) bindings[7]
            );
        // Clears each bound view's tag once that view has been taken out of the bindings array.
        this.bgFirstBadge.setTag(null);
        this.buttonEdit.setTag(null);
        this.firstBadge.setTag(null);
        this.helpBadge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dorrodor.common.view.components.SCTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (com.dorrodor.common.view.components.SCTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.seekBar.setTag(null);
        this.textViewIdx.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewValue.setTag(null);
        // Links the root view to this binding so that the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback136 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        mCallback133 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        mCallback134 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        // Sets only bit 0x8000, so the first executeBindings attaches the listeners and applies
        // default values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them; 0x8000 alone matches every update mask
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 847, the same id that setViewModel announces. Any other id
        // leaves the state unchanged and returns false. A non-null object of another type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointNumParameterCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.parameters.viewmodel.AccessPointNumParameterCardViewModel ViewModel) {
        // Moves observed slot 0 to the new model, so that the model's property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new model refreshes all view values. Listeners
            // are not re-attached because they read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. The boolean result tells the base class whether a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointNumParameterCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.parameters.viewmodel.AccessPointNumParameterCardViewModel ViewModel, int fieldId) {
        // fieldId 0 is handled like a new model: bit 0x1 refreshes every value. Each other known
        // fieldId sets one property bit, and unknown ids return false, so no rebind is scheduled
        // for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // alpha
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            // backgroundDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // backgroundAccentColor
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 378) {
            // idxBackgroundDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // backgroundInvertedColor
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 379) {
            // idxHelpBackgroundDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 380) {
            // idxHelpDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 787) {
            // textColor
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 839) {
            // valueWithLabel
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 257) {
            // edited
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 256) {
            // editable
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 836) {
            // value
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 513) {
            // minValue
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 508) {
            // maxValue
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive while
        // the views are being updated then set fresh bits and schedule another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaxValue = null;
        int viewModelTextColorInt = 0;
        int viewModelTextColorInt_aPPAccentValuesScBlueColorInt = 0;
        boolean viewModelIsEdited = false;
        // The model is read once so the whole pass uses the same one. With a null model every
        // local keeps its default: alpha 0f makes the root fully transparent, visibilities of 0
        // equal View.VISIBLE, the index text becomes "0" and buttonEdit is GONE.
        com.dorrodor.installer.parameters.viewmodel.AccessPointNumParameterCardViewModel viewModel = mViewModel;
        int viewModelBackgroundAccentColorInt = 0;
        int viewModelEuHelpBadgeVisibility = 0;
        android.graphics.drawable.Drawable viewModelIdxHelpDrawable = null;
        android.graphics.drawable.Drawable viewModelIdxHelpBackgroundDrawable = null;
        com.dorrodor.utils.SCColor viewModelTextColor = null;
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelIdxBackgroundDrawable = null;
        int viewModelBackgroundInvertedColorInt = 0;
        int viewModelValue = 0;
        boolean viewModelIsEditable = false;
        int viewModelHelpVisibility = 0;
        int viewModelIdxVisibility = 0;
        android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;
        com.dorrodor.utils.SCColor viewModelBackgroundAccentColor = null;
        java.lang.String viewModelValueWithLabel = null;
        float viewModelAlpha = 0f;
        com.dorrodor.utils.SCColor viewModelBackgroundInvertedColor = null;
        int viewModelIdx = 0;
        java.lang.String viewModelMinValue = null;
        java.lang.String stringValueOfViewModelIdx = null;
        int viewModelVisibilityIsEditable0ViewVISIBLEViewGONE = 0;
        float viewModelIsEditableSeekBarAlpha = 0f;

        // 0xffff covers the model bit, the fourteen property bits and the invalidate bit. Each
        // inner mask joins 0x8000, 0x1 and one property bit; for example, 0x8009 is invalidate +
        // model + backgroundAccentColor (0x8).
        if ((dirtyFlags & 0xffffL) != 0) {
            if ((dirtyFlags & 0x8009L) != 0) {
                if (viewModel != null) {
                    viewModelBackgroundAccentColor = viewModel.getBackgroundAccentColor();
                }
                // A null color leaves the int at 0, which the accent background then turns into a
                // color drawable of 0.
                if (viewModelBackgroundAccentColor != null) {
                    viewModelBackgroundAccentColorInt = viewModelBackgroundAccentColor.get();
                }
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                if (viewModel != null) {
                    viewModelIdxHelpDrawable = viewModel.getIdxHelpDrawable();
                }
            }
            // Example: a change to value (fieldId 836) sets only 0x1000. Since 0x1000 & 0x9001 is
            // non-zero, only getValue is called here and only setProgress runs below, while 0x8001
            // and the other masks miss.
            if ((dirtyFlags & 0x9001L) != 0) {
                if (viewModel != null) {
                    viewModelValue = viewModel.getValue();
                }
            }
            // The editable flag drives three things at once: the edit button's visibility, the
            // seek bar's enabled state and the seek bar's alpha.
            if ((dirtyFlags & 0x8801L) != 0) {
                if (viewModel != null) {
                    viewModelIsEditable = viewModel.isEditable();
                }
                if (viewModelIsEditable) {
                    dirtyFlags |= 0x280000L;
                }
                else {
                    dirtyFlags |= 0x140000L;
                }
                viewModelVisibilityIsEditable0ViewVISIBLEViewGONE = ((viewModelIsEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // a read-only parameter shows a dimmed seek bar
                viewModelIsEditableSeekBarAlpha = ((viewModelIsEditable) ? (1.0f) : (0.75f));
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                if (viewModel != null) {
                    viewModelMaxValue = viewModel.getMaxValue();
                }
            }
            // isEdited is also read when textColor (0x100) changes, because the value text color
            // depends on both. The mask 0x8501 covers edited (0x400), textColor and the model.
            if ((dirtyFlags & 0x8501L) != 0) {
                if (viewModel != null) {
                    viewModelIsEdited = viewModel.isEdited();
                }
                // Bit 0x10000 lies above the 0xffff range of mDirtyFlags and exists only in this
                // local copy. It triggers the text color read below when the value is not edited.
                if (viewModelIsEdited) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Title, index, index visibility and badge visibilities have no property bits of their
            // own. They refresh only on a new model, on fieldId 0 or on invalidateAll.
            if ((dirtyFlags & 0x8001L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelEuHelpBadgeVisibility = viewModel.getEuHelpBadgeVisibility();
                    viewModelIdxVisibility = viewModel.getIdxVisibility();
                    viewModelHelpVisibility = viewModel.getHelpVisibility();
                    viewModelIdx = viewModel.getIdx();
                }
                // This runs even with a null model, so the index then shows "0" instead of being
                // cleared.
                stringValueOfViewModelIdx = java.lang.String.valueOf(viewModelIdx);
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                if (viewModel != null) {
                    viewModelBackgroundInvertedColor = viewModel.getBackgroundInvertedColor();
                }
                if (viewModelBackgroundInvertedColor != null) {
                    viewModelBackgroundInvertedColorInt = viewModelBackgroundInvertedColor.get();
                }
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                if (viewModel != null) {
                    viewModelTextColor = viewModel.getTextColor();
                }
                if (viewModelTextColor != null) {
                    viewModelTextColorInt = viewModelTextColor.get();
                }
            }
            if ((dirtyFlags & 0x8011L) != 0) {
                if (viewModel != null) {
                    viewModelIdxBackgroundDrawable = viewModel.getIdxBackgroundDrawable();
                }
            }
            if ((dirtyFlags & 0x8003L) != 0) {
                if (viewModel != null) {
                    viewModelAlpha = viewModel.getAlpha();
                }
            }
            if ((dirtyFlags & 0xa001L) != 0) {
                if (viewModel != null) {
                    viewModelMinValue = viewModel.getMinValue();
                }
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                if (viewModel != null) {
                    viewModelValueWithLabel = viewModel.getValueWithLabel();
                }
            }
            if ((dirtyFlags & 0x8005L) != 0) {
                if (viewModel != null) {
                    viewModelBackgroundDrawable = viewModel.getBackgroundDrawable();
                }
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                if (viewModel != null) {
                    viewModelIdxHelpBackgroundDrawable = viewModel.getIdxHelpBackgroundDrawable();
                }
            }
        }
        // not edited: the value text uses the view model's text color
        if ((dirtyFlags & 0x10000L) != 0) {
            // This read is needed when only edited (0x400) is dirty, because 0x8101 then misses
            // and viewModelTextColorInt would stay 0. Example: dirty is 0x400 and isEdited is
            // false, so 0x10000 is set, the color is read here, and textViewValue uses it below.
            if (viewModel != null) {
                viewModelTextColor = viewModel.getTextColor();
            }
            if (viewModelTextColor != null) {
                viewModelTextColorInt = viewModelTextColor.get();
            }
        }
        if ((dirtyFlags & 0x8501L) != 0) {
            // Edited values are shown in SCColor.scBlue; all other values use the model's text
            // color.
            viewModelTextColorInt_aPPAccentValuesScBlueColorInt = ((viewModelIsEdited) ? (com.dorrodor.utils.SCColor.scBlue.get()) : (viewModelTextColorInt));
        }

        if ((dirtyFlags & 0x8041L) != 0) {
            // setBackground needs API 16, setAlpha needs API 11 and setBackgroundTintList needs
            // API 21. Below those levels the calls are skipped and the views keep whatever they
            // had.
            if (getBuildSdkInt() >= 16) {
                this.bgFirstBadge.setBackground(viewModelIdxHelpBackgroundDrawable);
            }
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            // One help visibility drives both the badge and its background. The index container
            // mboundView1 follows the index visibility.
            this.bgFirstBadge.setVisibility(viewModelHelpVisibility);
            this.firstBadge.setVisibility(viewModelHelpVisibility);
            this.helpBadge.setVisibility(viewModelEuHelpBadgeVisibility);
            this.mboundView1.setVisibility(viewModelIdxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIdx, stringValueOfViewModelIdx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Listeners are attached only on an invalidate pass. They hold no model reference, so
            // they stay valid across setViewModel.
            this.buttonEdit.setOnClickListener(mCallback136);
            this.helpBadge.setOnClickListener(mCallback134);
            this.mboundView1.setOnClickListener(mCallback133);
            this.textViewTitle.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            this.buttonEdit.setVisibility(viewModelVisibilityIsEditable0ViewVISIBLEViewGONE);
            this.seekBar.setEnabled(viewModelIsEditable);
            if (getBuildSdkInt() >= 11) {
                this.seekBar.setAlpha(viewModelIsEditableSeekBarAlpha);
            }
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            if (getBuildSdkInt() >= 16) {
                this.firstBadge.setBackground(viewModelIdxHelpDrawable);
            }
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            if (getBuildSdkInt() >= 21) {
                // One text color is shared by the help badge tint, the min and max labels and the
                // title.
                this.helpBadge.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTextColorInt));
            }
            this.mboundView10.setTextColor(viewModelTextColorInt);
            this.mboundView9.setTextColor(viewModelTextColorInt);
            this.textViewTitle.setTextColor(viewModelTextColorInt);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(viewModelAlpha);
            }
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundDrawable);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundAccentColorInt));
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // Min and max arrive as strings and only label the ends of the seek bar; this method
            // does not set the seek bar's range.
            this.mboundView10.setText(viewModelMaxValue);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.mboundView9.setText(viewModelMinValue);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelValue);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textViewIdx, viewModelIdxBackgroundDrawable);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            this.textViewIdx.setTextColor(viewModelBackgroundInvertedColorInt);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValue, viewModelValueWithLabel);
        }
        if ((dirtyFlags & 0x8501L) != 0) {
            this.textViewValue.setTextColor(viewModelTextColorInt_aPPAccentValuesScBlueColorInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // mViewModel is read at click time, so clicks go to whichever model is current and do
        // nothing while it is null.
        com.dorrodor.installer.parameters.viewmodel.AccessPointNumParameterCardViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onHelpIdxClicked();
                }
                break;
            }
            // The help badge (2) and the title (3) share the label help action. The index area (1)
            // has its own action, the edit button (4) starts editing, and any other id does
            // nothing.
            case 2:
            case 3: {
                if (viewModel != null) {
                    viewModel.onHelpLabelClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.editNumParameter();
                }
                break;
            }
        }
    }
}
