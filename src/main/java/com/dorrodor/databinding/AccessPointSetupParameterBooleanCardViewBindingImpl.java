/*
 * Drives the boolean parameter card. It copies the view model's title, index, visibilities,
 * colors, drawables, alpha, editable state and switch value into the views, and sends switch
 * toggles, help clicks and index-area clicks back to the model. setViewModel registers the model
 * as observable slot 0, and onChangeViewModel turns each property change id into one dirty bit.
 * executeBindings takes a snapshot of the bits under the lock, re-reads only the properties whose
 * bits are set, and writes only the views those bits feed. Every property mask also includes the
 * whole-model bit 0x1 and the full-rebind bit 0x400, so a new model or invalidateAll refreshes
 * every view, while the listeners are attached only on 0x400.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrodor.common.view.components.HeaderAndSwitchView;
import com.dorrodor.common.view.components.HeaderView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.generated.callback.HeaderAndSwitchListener;
import com.dorrodor.generated.callback.HelpListener;
import com.dorrodor.generated.callback.OnClickListener;
import com.dorrodor.installer.parameters.viewmodel.AccessPointBooleanParameterCardViewModel;
import com.dorrodor.utils.SCColor;

public class AccessPointSetupParameterBooleanCardViewBindingImpl extends AccessPointSetupParameterBooleanCardViewBinding implements HeaderAndSwitchListener.Listener, HelpListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because none of the six slots is located by a view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final HeaderAndSwitchView.HeaderAndSwitchListener mCallback221;
    @Nullable
    private final HeaderView.HelpListener mCallback222;
    /**
     * The three wrappers forward events with source ids 2 (switch change), 3 (help label) and 1
     * (index area click) to the _internalCallback methods below.
     */
    @Nullable
    private final View.OnClickListener mCallback220;

    public AccessPointSetupParameterBooleanCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root LinearLayout, 1 index area ConstraintLayout, 2 index text, 3 badge
        // background, 4 badge, 5 switch view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterBooleanCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setViewModel registers the model into.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (HeaderAndSwitchView) bindings[5]
            , (SCTextViewNoLineSpacing) bindings[2]
            );
        // Clears each mapped view's tag after mapping has used it.
        this.bgFirstBadge.setTag(null);
        this.firstBadge.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.switchView.setTag(null);
        this.textViewIdx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new HeaderAndSwitchListener(this, 2);
        // The listeners are built before invalidateAll, so the first binding pass has them ready
        // to attach under flag 0x400.
        mCallback222 = new HelpListener(this, 3);
        mCallback220 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the "null" flag. Every mask in executeBindings includes it, so the next
                // pass reads all properties and attaches the listeners.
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
        // 847 is viewModel's variable id. Other ids return false untouched.
        if (847 == variableId) {
            setViewModel((AccessPointBooleanParameterCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccessPointBooleanParameterCardViewModel ViewModel) {
        // Moves observer slot 0 to the new model, so its property changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so one bit marks all model-driven views for
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other slot reports no change.
                return onChangeViewModel((AccessPointBooleanParameterCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccessPointBooleanParameterCardViewModel ViewModel, int fieldId) {
        // Each property id sets one bit, for example id 378 sets 0x10, and in executeBindings mask
        // 0x411 then re-reads idxBackgroundDrawable and resets the index text background. Title,
        // index, visibilities and helpEnabled have no id here, so they refresh only on a
        // whole-model or _all change (bit 0x1). Unknown ids return false and nothing rebinds.
        switch (fieldId) {
            case com.dorrodor.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 56: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 72: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 378: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 379: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 380: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 256: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 836: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A change that lands during this pass sets fresh bits
        // for a later pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model is null: null title and drawables, 0 for ints and colors,
        // false flags and alpha 0f. So a null model shows the index text "0" through
        // String.valueOf(0) on a fully transparent card.
        String viewModelTitle = null;
        String viewModelIdxJavaLangObjectNull = null;
        Drawable viewModelBackgroundDrawable = null;
        int viewModelBackgroundAccentColorJavaLangObjectNullBackgroundAccentColorGet = 0;
        Drawable viewModelIdxBackgroundDrawable = null;
        boolean viewModelHelpEnabled = false;
        boolean viewModelEditable = false;
        int viewModelIdxVisibility = 0;
        Drawable viewModelIdxHelpDrawable = null;
        boolean viewModelValue = false;
        float viewModelAlpha = 0f;
        int viewModelIdx = 0;
        Drawable viewModelIdxHelpBackgroundDrawable = null;
        int viewModelHelpVisibility = 0;
        SCColor viewModelBackgroundAccentColor = null;
        SCColor viewModelBackgroundInvertedColor = null;
        int viewModelBackgroundInvertedColorGet = 0;

        AccessPointBooleanParameterCardViewModel viewModel = mViewModel;

        // 0x7ff covers all eleven bits. With none set, the reads are skipped, though the writes
        // below still test their own masks.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idxVisibility
                    viewModelIdxVisibility = viewModel.getIdxVisibility();
                    // read viewModel.helpVisibility
                    viewModelHelpVisibility = viewModel.getHelpVisibility();
                    // read viewModel.helpEnabled
                    viewModelHelpEnabled = viewModel.getHelpEnabled();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.idx
                    viewModelIdx = viewModel.getIdx();
                }
                // read String.valueOf(viewModel.idx)
                viewModelIdxJavaLangObjectNull = String.valueOf(viewModelIdx);
            }
            // 0x409 means the model or its backgroundAccentColor changed.
            if ((dirtyFlags & 0x409L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundAccentColor
                    viewModelBackgroundAccentColor = viewModel.getBackgroundAccentColor();
                }
                // read (viewModel.backgroundAccentColor) != (null) ? viewModel.backgroundAccentColor.get() : 0
                if (viewModelBackgroundAccentColor != null) {
                    // A null SCColor leaves the value at 0, which convertColorToDrawable below
                    // turns into a drawable of color 0.
                    viewModelBackgroundAccentColorJavaLangObjectNullBackgroundAccentColorGet = viewModelBackgroundAccentColor.get();
                }
            }
            if ((dirtyFlags & 0x481L) != 0 && viewModel != null) {
                // read viewModel.idxHelpDrawable
                viewModelIdxHelpDrawable = viewModel.getIdxHelpDrawable();
            }
            if ((dirtyFlags & 0x411L) != 0 && viewModel != null) {
                // read viewModel.idxBackgroundDrawable
                viewModelIdxBackgroundDrawable = viewModel.getIdxBackgroundDrawable();
            }
            // The switch value refreshes on bit 0x200 (value property) or a model change.
            if ((dirtyFlags & 0x601L) != 0 && viewModel != null) {
                // read viewModel.value
                viewModelValue = viewModel.getValue();
            }
            if ((dirtyFlags & 0x403L) != 0 && viewModel != null) {
                // read viewModel.alpha
                viewModelAlpha = viewModel.getAlpha();
            }
            // Bit 0x100 comes from property id 256, and it enables or disables the switch view
            // further down.
            if ((dirtyFlags & 0x501L) != 0 && viewModel != null) {
                // read viewModel.editable
                viewModelEditable = viewModel.isEditable();
            }
            if ((dirtyFlags & 0x405L) != 0 && viewModel != null) {
                // read viewModel.backgroundDrawable
                viewModelBackgroundDrawable = viewModel.getBackgroundDrawable();
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundInvertedColor
                    viewModelBackgroundInvertedColor = viewModel.getBackgroundInvertedColor();
                }
                // As with the accent color, a missing inverted color gives 0 as the index text
                // color.
                if (viewModelBackgroundInvertedColor != null) {
                    viewModelBackgroundInvertedColorGet = viewModelBackgroundInvertedColor.get();
                }
            }
            if ((dirtyFlags & 0x441L) != 0 && viewModel != null) {
                // read viewModel.idxHelpBackgroundDrawable
                viewModelIdxHelpBackgroundDrawable = viewModel.getIdxHelpBackgroundDrawable();
            }
        }
        // View.setBackground exists from API 16, so older devices skip this badge background.
        if ((dirtyFlags & 0x441L) != 0 && getBuildSdkInt() >= 16) {
            this.bgFirstBadge.setBackground(viewModelIdxHelpBackgroundDrawable);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.bgFirstBadge.setVisibility(viewModelHelpVisibility);
            this.firstBadge.setVisibility(viewModelHelpVisibility);
            this.mboundView1.setVisibility(viewModelIdxVisibility);
            // The title, help enabled flag and index text are written only on bit 0x1 or 0x400,
            // matching their reads above.
            HeaderView.setLabel(this.switchView, viewModelTitle);
            this.switchView.setHasHelp(viewModelHelpEnabled);
            TextViewBindingAdapter.setText(this.textViewIdx, viewModelIdxJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x481L) != 0 && getBuildSdkInt() >= 16) {
            this.firstBadge.setBackground(viewModelIdxHelpDrawable);
        }
        // View.setAlpha exists from API 11.
        if ((dirtyFlags & 0x403L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView0.setAlpha(viewModelAlpha);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // ViewBindingAdapter.setBackground is used here without an API check, unlike the
            // direct setBackground calls.
            ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundDrawable);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelBackgroundAccentColorJavaLangObjectNullBackgroundAccentColorGet));
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners do not depend on the model, so they are attached only on a full rebind.
            // The callbacks read mViewModel when an event fires.
            this.mboundView1.setOnClickListener(mCallback220);
            HeaderAndSwitchView.setValueChangeListener(this.switchView, mCallback221);
            HeaderView.setHelpClicked(this.switchView, mCallback222);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.switchView.setEnabled(viewModelEditable);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Pushes the model value into the switch. A user toggle comes back through
            // _internalCallbackOnChecked.
            HeaderAndSwitchView.setValue(this.switchView, viewModelValue);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            ViewBindingAdapter.setBackground(this.textViewIdx, viewModelIdxBackgroundDrawable);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // The inverted background color becomes the index text color.
            this.textViewIdx.setTextColor(viewModelBackgroundInvertedColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnChecked(int sourceId , boolean callbackArg_0) {
        // Reads the current model at event time, so after a swap events go to the new model, and
        // with no model the toggle is dropped. sourceId is not checked because only one switch
        // listener exists.
        AccessPointBooleanParameterCardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setValue(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnHelpClicked(int sourceId) {
        // Help label click from the switch header. It is ignored when no model is set.
        AccessPointBooleanParameterCardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onHelpLabelClicked();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Click on the index area (slot 1) calls onHelpIdxClicked, and it is ignored when no model
        // is set.
        AccessPointBooleanParameterCardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onHelpIdxClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.alpha
        flag 2 (0x4L): viewModel.backgroundDrawable
        flag 3 (0x8L): viewModel.backgroundAccentColor
        flag 4 (0x10L): viewModel.idxBackgroundDrawable
        flag 5 (0x20L): viewModel.backgroundInvertedColor
        flag 6 (0x40L): viewModel.idxHelpBackgroundDrawable
        flag 7 (0x80L): viewModel.idxHelpDrawable
        flag 8 (0x100L): viewModel.editable
        flag 9 (0x200L): viewModel.value
        flag 10 (0x400L): null
    flag mapping end*/
}
