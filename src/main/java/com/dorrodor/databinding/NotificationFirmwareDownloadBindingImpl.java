/*
 * Binds four inputs (a hide-bar flag, firmware download data, a percentage-visible flag and a card
 * view model) onto a notification row of six views: the root layout, an icon, a message text, a
 * percentage layout, a percentage label and a seek bar. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, works out which derived values must be recomputed, and writes only the views
 * whose inputs changed. invalidateAll sets the all bit, so the next pass writes every view.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationFirmwareDownloadBindingImpl extends NotificationFirmwareDownloadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no extra id-only views to
        // hand to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView updateIconView;
    @NonNull
    private final android.widget.LinearLayout percentageLayout;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing percentageLabelView;

    public NotificationFirmwareDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a six-slot array, one slot per bound view. The
        // private constructor then casts each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationFirmwareDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 4 and 2 go to the base type's fields: the root layout, the seek bar and the
        // message text. Slots 1, 3 and 5 are kept in this class's own fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.layoutNotificationFirmwareDownload.setTag(null);
        this.updateIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.updateIconView.setTag(null);
        this.percentageLayout = (android.widget.LinearLayout) bindings[3];
        this.percentageLayout.setTag(null);
        this.percentageLabelView = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[5];
        this.percentageLabelView.setTag(null);
        this.seekBar.setTag(null);
        this.textViewMessage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass writes every view. It must come after all
        // fields are assigned, because that pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is the all bit, and every mask tested first
                // in executeBindings includes it, so this one bit reaches each block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left by a setter or by invalidateAll means a pass is still owed. executeBindings
        // zeroes the field before it writes any view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id to the matching setter and returns false for any
        // other id, so the caller knows the value was not taken. The two boolean ids need a
        // non-null Boolean, since the cast unboxes it. The other two ids need the exact types
        // named.
        boolean variableSet = true;
        if (364 == variableId) {
            setHideBar((boolean) variable);
        }
        else if (197 == variableId) {
            setData((com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData) variable);
        }
        else if (442 == variableId) {
            setIsPercentageVisible((boolean) variable);
        }
        else if (847 == variableId) {
            setViewModel((com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideBar(boolean HideBar) {
        // The value is written outside the lock, and only the dirty bit is set under it.
        // executeBindings reads the value after it has taken the bits, so a set followed by a pass
        // always sees the new value.
        this.mHideBar = HideBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData Data) {
        // data may be null. The next pass then writes no label, zero progress and a hidden
        // percentage layout.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setIsPercentageVisible(boolean IsPercentageVisible) {
        // This is only a request: the pass still hides the percentage while data is null.
        this.mIsPercentageVisible = IsPercentageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(442);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel ViewModel) {
        // A null view model hides the whole row and leaves the colour at 0 and the icon and
        // message at null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. A setter called during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideBar = mHideBar;
        com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData data = mData;
        android.graphics.drawable.Drawable viewModelUpdateIcon = null;
        boolean isPercentageVisible = mIsPercentageVisible;
        boolean dataNotNull = false;
        boolean dataIsNull = false;
        com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel viewModel = mViewModel;
        int dataPercentage = 0;
        int viewModelColor = 0;
        boolean viewModelIsNull = false;
        java.lang.String dataPercentageLabel = null;
        java.lang.String percentageLabelText = null;
        int seekBarProgress = 0;
        android.text.SpannableString viewModelFullDescriptionLabel = null;
        int percentageLayoutVisibility = 0;
        int layoutVisibility = 0;

        // 0x16 covers data, isPercentageVisible and all. The nested 0x12 check (data or all) adds
        // the bits that select the percentage reads: 0x8800 requests both percentage and label
        // when data is present, and 0x11000 skips both when it is null. For example, after
        // setData(null) only 0x2 is set, so 0x11000 is added and getPercentage is never called
        // with null.
        if ((dirtyFlags & 0x16L) != 0) {
                dataNotNull = data != null;
            if ((dirtyFlags & 0x16L) != 0) {
                if (dataNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dataIsNull = data == null;
                if ((dirtyFlags & 0x12L) != 0) {
                    if (dataIsNull) {
                            dirtyFlags |= 0x11000L;
                    }
                    else {
                            dirtyFlags |= 0x8800L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
                // The getters run only when the view model or the all bit changed. A hideBar-only
                // change (0x1) enters this block just to recompute the null check.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    viewModelColor = viewModel.getColor();
                    viewModelUpdateIcon = viewModel.getUpdateIcon();
                    viewModelFullDescriptionLabel = viewModel.getFullDescriptionLabel();
                }
                viewModelIsNull = viewModel == null;
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x8000L) != 0) {
                // safeUnbox turns a null boxed percentage into 0 before it is used as progress.
                dataPercentage = androidx.databinding.ViewDataBinding.safeUnbox(com.dorrodor.business.FirmwareDownloadUpdateNotifierKt.getPercentage(data));
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // The label needs a Context, which is taken from the root view.
                dataPercentageLabel = com.dorrodor.business.FirmwareDownloadUpdateNotifierKt.getPercentageLabel(data, getRoot().getContext());
        }

        if ((dirtyFlags & 0x16L) != 0) {
                // the percentage is only shown while there is data
                if (!dataNotNull) {
                    isPercentageVisible = false;
                }
            if ((dirtyFlags & 0x16L) != 0) {
                if (isPercentageVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Example: isPercentageVisible true with null data gives GONE. Only true with
                // present data gives VISIBLE.
                percentageLayoutVisibility = ((isPercentageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Both values are reset when data is null, so an earlier download's label and
                // progress are overwritten with null and 0.
                percentageLabelText = ((dataIsNull) ? (null) : (dataPercentageLabel));
                seekBarProgress = ((dataIsNull) ? (0) : (dataPercentage));
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // without a view model the bar is hidden
                if (viewModelIsNull) {
                    hideBar = true;
                }
            if ((dirtyFlags & 0x19L) != 0) {
                // Example: setHideBar(false) with a null view model still gives GONE, because
                // hideBar was forced to true just above.
                if (hideBar) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                layoutVisibility = ((hideBar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x18L) != 0) {
                // With a null view model this writes a colour drawable of 0, a null icon
                // background and a null message.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutNotificationFirmwareDownload, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.updateIconView, viewModelUpdateIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, viewModelFullDescriptionLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // This runs whenever hideBar, the view model or the all bit changed.
                this.layoutNotificationFirmwareDownload.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // The percentage layout is shown or hidden as one view.
                this.percentageLayout.setVisibility(percentageLayoutVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The label and progress change only with data or all. Toggling
                // isPercentageVisible alone leaves their last values in place while hidden.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageLabelView, percentageLabelText);
                androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, seekBarProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideBar
        flag 1 (0x2L): data
        flag 2 (0x3L): isPercentageVisible
        flag 3 (0x4L): viewModel
        flag 4 (0x10L): all
        flag 5 (0x20L): data != null is false
        flag 6 (0x40L): data != null is true
        flag 7 (0x80L): hideBar is false
        flag 8 (0x100L): hideBar is true
        flag 9 (0x200L): isPercentageVisible is false
        flag 10 (0x400L): isPercentageVisible is true
        flag 11 (0x800L): percentage label is read
        flag 12 (0x1000L): data == null, no label
        flag 13 (0x2000L): viewModel == null is false
        flag 14 (0x4000L): viewModel == null is true
        flag 15 (0x8000L): percentage is read
        flag 16 (0x10000L): data == null, no progress
    flag mapping end*/
}
