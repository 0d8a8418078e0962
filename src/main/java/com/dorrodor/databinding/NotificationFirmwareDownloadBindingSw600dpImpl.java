/*
 * Binds a firmware download notification card to four variables: a hide flag, the download update
 * data, a percentage-visible flag and the card view model. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits in one locked step, recomputes only the values whose inputs changed and
 * writes them to the views. The view model supplies the card background color, icon and message
 * text, and the data supplies the progress position and percentage label. Card visibility depends
 * on the view model and the hide flag, while the percentage row depends on the data and the
 * percentage flag.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData;
import com.dorrodor.business.FirmwareDownloadUpdateNotifierKt;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel;

public class NotificationFirmwareDownloadBindingSw600dpImpl extends NotificationFirmwareDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The views at binding indexes 1 and 4 have no field in the parent binding, so this class
     * keeps them itself: the icon view gets the update icon and the text view gets the percentage
     * label.
     */
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final SCTextViewNoLineSpacing mboundView4;

    public NotificationFirmwareDownloadBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and returns the five bound views by index. No
        // included layouts or id-only views are mapped, since both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationFirmwareDownloadBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no variable is observed for inner property changes,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatSeekBar) bindings[3]
            , (SCTextViewNoLineSpacing) bindings[2]
            );
        // The tags only serve mapBindings in finding the views, so they are cleared once each view
        // is held by a field.
        this.layoutNotificationFirmwareDownload.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (SCTextViewNoLineSpacing) bindings[4];
        this.mboundView4.setTag(null);
        this.seekBar.setTag(null);
        this.textViewMessage.setTag(null);
        setRootTag(root);
        // Starting fully dirty means the first executeBindings writes every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so each branch runs. It also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged. The two boolean ids
        // need a non-null Boolean, since the cast unboxes it. An unknown id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (364 == variableId) {
            setHideBar((boolean) variable);
        }
        else if (197 == variableId) {
            setData((AccessPointFirmwareDownloadUpdateData) variable);
        }
        else if (442 == variableId) {
            setIsPercentageVisible((boolean) variable);
        }
        else if (847 == variableId) {
            setViewModel((AccessPointNotificationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideBar(boolean HideBar) {
        // The setters use bit 0x1 for the hide flag, 0x2 for data, 0x4 for the percentage flag and
        // 0x8 for the view model, so executeBindings can tell which inputs changed.
        this.mHideBar = HideBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(364);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AccessPointFirmwareDownloadUpdateData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setIsPercentageVisible(boolean IsPercentageVisible) {
        this.mIsPercentageVisible = IsPercentageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(442);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccessPointNotificationCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideBar = mHideBar;
        AccessPointFirmwareDownloadUpdateData data = mData;
        boolean isPercentageVisible = mIsPercentageVisible;
        AccessPointNotificationCardViewModel viewModel = mViewModel;
        Drawable viewModelGetUpdateIcon = null;
        SpannableString viewModelGetFullDescriptionLabel = null;
        int viewModelGetColor = 0;
        boolean dataNotNull = false;
        boolean dataIsNull = false;
        boolean viewModelIsNull = false;
        boolean dataNotNullPercentageVisible = false;
        boolean viewModelIsNullHideBar = false;
        int dataPercentage = 0;
        String dataPercentageLabel = null;
        String dataIsNullPercentageLabel = null;
        int dataIsNullPercentage = 0;
        int percentageVisibility = 0;
        int layoutVisibility = 0;

        // Mask 0x16 covers data, the percentage flag and invalidate-all, which are the inputs of
        // the percentage row visibility.
        if ((dirtyFlags & 0x16L) != 0) {
            // read data != null
            dataNotNull = (data) != (null);
            if((dirtyFlags & 0x16L) != 0) {
                if(dataNotNull) {
                        // Bits from 0x20 upward are never set by setters. They record which side
                        // of each condition this pass took, and later steps test them to decide
                        // what to read.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                // read data == null
                dataIsNull = (data) == (null);
                if((dirtyFlags & 0x12L) != 0) {
                    if(dataIsNull) {
                            // Non-null data sets 0x800 and 0x8000 so the label and percentage are
                            // fetched below. For null data those reads are skipped, and the label
                            // becomes null and the progress 0.
                            dirtyFlags |= 0x11000L;
                    } else {
                            dirtyFlags |= 0x8800L;
                    }
                }
            }
        }
        // Mask 0x19 covers the hide flag, the view model and invalidate-all. The inner mask 0x18
        // narrows this to view model changes, since only those change the color, icon and text.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelGetColor = viewModel.getColor();
                        // read viewModel.updateIcon
                        viewModelGetUpdateIcon = viewModel.getUpdateIcon();
                        // read viewModel.fullDescriptionLabel
                        viewModelGetFullDescriptionLabel = viewModel.getFullDescriptionLabel();
                    }
            }
            // read viewModel == null
            viewModelIsNull = (viewModel) == (null);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsNull) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // safeUnbox turns a null percentage into 0 instead of throwing.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read FirmwareDownloadUpdateNotifierKt.getPercentage(data)
            dataPercentage = ViewDataBinding.safeUnbox(FirmwareDownloadUpdateNotifierKt.getPercentage(data));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read FirmwareDownloadUpdateNotifierKt.getPercentageLabel(data, context)
            dataPercentageLabel = FirmwareDownloadUpdateNotifierKt.getPercentageLabel(data, getRoot().getContext());
        }
        // Example: with data set and isPercentageVisible true, the label and seek bar both get
        // VISIBLE. With null data both get GONE, whatever the flag says.
        if((dirtyFlags & 0x16L) != 0) {
            // read data != null ? isPercentageVisible : false
            dataNotNullPercentageVisible = ((dataNotNull) ? (isPercentageVisible) : (false));
            if((dirtyFlags & 0x16L) != 0) {
                if(dataNotNullPercentageVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read (data != null ? isPercentageVisible : false) ? View.VISIBLE : View.GONE
            percentageVisibility = ((dataNotNullPercentageVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if((dirtyFlags & 0x12L) != 0) {
            // read data == null ? null : percentage label
            dataIsNullPercentageLabel = ((dataIsNull) ? (null) : (dataPercentageLabel));
            // read data == null ? 0 : percentage
            dataIsNullPercentage = ((dataIsNull) ? (0) : (dataPercentage));
        }
        // A null view model makes the card GONE even when hideBar is false. With a view model,
        // hideBar true gives GONE and false gives VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel == null ? true : hideBar
            viewModelIsNullHideBar = ((viewModelIsNull) ? (true) : (hideBar));
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsNullHideBar) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read (viewModel == null ? true : hideBar) ? View.GONE : View.VISIBLE
            layoutVisibility = ((viewModelIsNullHideBar) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are written only after every value is computed, and each group only when its own
        // inputs changed. For example, a change to hideBar alone touches just the card visibility.
        if ((dirtyFlags & 0x18L) != 0) {
            // Converters.convertColorToDrawable wraps the color int in a ColorDrawable for the
            // card background; with a null view model the color stays 0.
            ViewBindingAdapter.setBackground(this.layoutNotificationFirmwareDownload, Converters.convertColorToDrawable(viewModelGetColor));
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelGetUpdateIcon);
            TextViewBindingAdapter.setText(this.textViewMessage, viewModelGetFullDescriptionLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.layoutNotificationFirmwareDownload.setVisibility(layoutVisibility);
        }
        // The progress and the label come from the same data snapshot, so they change together.
        // Null data puts the seek bar back to 0.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataIsNullPercentageLabel);
            SeekBarBindingAdapter.setProgress(this.seekBar, dataIsNullPercentage);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView4.setVisibility(percentageVisibility);
            this.seekBar.setVisibility(percentageVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
