/*
 * Keeps a device card's views in step with a DeviceCardViewModel. setViewModel registers the model
 * for property callbacks. onChangeViewModel turns each changed property into one bit of
 * mDirtyFlags. executeBindings then takes and clears those bits in one locked step, reads only the
 * properties whose bits are set, and pushes text, visibility, backgrounds and tints to the views.
 * The constructor unpacks the thirteen mapped views and calls invalidateAll, so the first pass
 * writes every view. Every access to mDirtyFlags sits in a synchronized block, so a bit set while
 * a pass runs is kept for the next pass.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one card layout. The superclass holds imageViewIconError and viewTag, and this class keeps
 * the other bound views as mboundViewN fields, where N is the view's slot in the bindings array.
 */
public class AutomationSystemDeviceCardBindingImpl extends AutomationSystemDeviceCardBinding  {

    /**
     * Both tables are null because the layout has no included bindings and no views looked up by
     * id, so mapBindings fills all 13 slots from the views themselves.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root and returns an array of 13 views indexed by slot, which the
     * private constructor unpacks.
     */
    public AutomationSystemDeviceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AutomationSystemDeviceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the view model registered in
        // setViewModel takes local field 0. Slots 2 and 12 become the superclass's
        // imageViewIconError and viewTag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.dorrodor.common.view.components.RoundedTextView) bindings[12]
            );
        this.imageViewIconError.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.ReColorImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrodor.common.view.components.SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorrodor.common.view.components.SCTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.viewTag.setTag(null);
        // Marks the root with this binding, so a later lookup from that view finds this instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-invalidation bit 0x100
        // and schedules a pass, so the first executeBindings writes every view and tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 8 is set, yet every block in executeBindings runs, because each of its masks
        // includes 0x100; for example 0x111 = 0x100 | 0x10 | 0x1.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value means a pass is still owed. executeBindings zeroes the flags at its
        // start, so this turns false once that pass has begun.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 847 is the id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 847 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable, and a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (847 == variableId) {
            setViewModel((com.dorrodor.installer.automationsystems.listview.devices.list.DeviceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.installer.automationsystems.listview.devices.list.DeviceCardViewModel ViewModel) {
        // Registers the model at local field 0 for property callbacks before storing it, so its
        // later changes reach onFieldChange with that id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 reruns every view-model-derived block, since all those masks include 0x1. The
            // tint block checks only 0x100, so a model swap does not reapply tints.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its view model variable changed, then schedules
        // a pass instead of binding at once.
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object. A callback for any other id returns false,
        // which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.installer.automationsystems.listview.devices.list.DeviceCardViewModel) object, fieldId);
        }
        return false;
    }

    // Field ids: 0 whole view model, 77 badgeDrawable, 226 deviceType, 850 visibleProgressLabel,
    // 828 usableWithBluetooth, 165 connectedWithBluetooth, 35 accessPointsCount, 756 statusColor
    private boolean onChangeViewModel(com.dorrodor.installer.automationsystems.listview.devices.list.DeviceCardViewModel ViewModel, int fieldId) {
        // Each known property id sets one bit from 0x1 to 0x80 and returns true, so the base class
        // schedules a rebind. The bit decides which blocks rerun. For example, a statusColor
        // change (756) sets 0x80, which matches only the masks 0x181 and 0x1ff, so only viewTag's
        // background is rewritten. An unknown id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 850) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 828) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 756) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the pending bits and clears them in one locked step, so a bit set while this
        // pass runs is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at a default. With a null view model nothing is read, so the
        // card gets null texts, a hidden badge and hidden Bluetooth icons. The progress-label
        // branch then gives mboundView5 and mboundView8 VISIBLE and mboundView9 GONE.
        int viewModelIsVisibleProgressLabelViewVISIBLEViewGONE = 0;
        boolean viewModelIsVisibleProgressLabel = false;
        boolean notViewModelIsVisibleProgressLabel = false;
        int viewModelIsVisibleProgressLabelViewGONE = 0;
        java.lang.String viewModelStatusLabel = null;
        boolean viewModelIsUsableWithBluetooth = false;
        java.lang.String viewModelDeviceType = null;
        int viewModelConnectedWithBluetoothViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelBadgeDrawable = null;
        boolean viewModelBadgeDrawableJavaLangObjectNull = false;
        int viewModelBadgeDrawableJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String itemName = null;
        com.dorrodor.utils.SCColor viewModelStatusColor = null;
        com.dorrodor.installer.automationsystems.listview.devices.list.DeviceCardViewModel viewModel = mViewModel;
        com.dorrodor.business.model.accesspoint.Device item = null;
        java.lang.String viewModelAccessPointsCount = null;
        boolean viewModelIsConnectedWithBluetooth = false;
        int viewModelIsUsableWithBluetoothViewVISIBLEViewGONE = 0;

        // 0x1ff covers bits 0 to 8, so any pending bit lets the reads below run. Each inner mask
        // combines bit 0, bit 8 and at most one property bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x101 holds no property bit, so the item name and statusLabel are reread only when
            // the model is replaced or everything is invalidated. A null item leaves itemName
            // null.
            if ((dirtyFlags & 0x101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.item
                    item = viewModel.getItem();
                    // read viewModel.statusLabel
                    viewModelStatusLabel = viewModel.getStatusLabel();
                }
                if (item != null) {
                    // read viewModel.item.name
                    itemName = item.getName();
                }
            }
            // 0x105 adds deviceType's bit 0x4 to the model and full-invalidation bits.
            if ((dirtyFlags & 0x105L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceType
                    viewModelDeviceType = viewModel.getDeviceType();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accessPointsCount
                    viewModelAccessPointsCount = viewModel.getAccessPointsCount();
                }
            }
            // 0x121 adds connectedWithBluetooth's bit 0x20. The resulting VISIBLE or GONE is
            // shared by mboundView11 and mboundView7 below.
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isConnectedWithBluetooth()
                    viewModelIsConnectedWithBluetooth = viewModel.isConnectedWithBluetooth();
                }
                if (viewModelIsConnectedWithBluetooth) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }


                    // read viewModel.isConnectedWithBluetooth() ? View.VISIBLE : View.GONE
                    viewModelConnectedWithBluetoothViewVISIBLEViewGONE = ((viewModelIsConnectedWithBluetooth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x109 adds visibleProgressLabel's bit 0x8. One boolean yields two opposite
            // visibilities: true shows mboundView9 and hides mboundView5 and mboundView8, and
            // false does the reverse.
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVisibleProgressLabel()
                    viewModelIsVisibleProgressLabel = viewModel.isVisibleProgressLabel();
                }
                if (viewModelIsVisibleProgressLabel) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }


                    // read viewModel.isVisibleProgressLabel() ? View.VISIBLE : View.GONE
                    viewModelIsVisibleProgressLabelViewVISIBLEViewGONE = ((viewModelIsVisibleProgressLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.isVisibleProgressLabel()
                    notViewModelIsVisibleProgressLabel = !viewModelIsVisibleProgressLabel;
                if ((dirtyFlags & 0x109L) != 0) {
                    if (notViewModelIsVisibleProgressLabel) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read !viewModel.isVisibleProgressLabel() ? View.VISIBLE : View.GONE
                    viewModelIsVisibleProgressLabelViewGONE = ((notViewModelIsVisibleProgressLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x181 adds statusColor's bit 0x80. A null model leaves the color null when it is
            // passed to the RoundedTextView setter.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusColor
                    viewModelStatusColor = viewModel.getStatusColor();
                }
            }
            // 0x103 adds badgeDrawable's bit 0x2. The badge is VISIBLE only for a non-null
            // drawable, so a null drawable both clears the background and hides the view.
            if ((dirtyFlags & 0x103L) != 0) {
                if (viewModel != null) {
                    // read viewModel.badgeDrawable
                    viewModelBadgeDrawable = viewModel.getBadgeDrawable();
                }


                    // read viewModel.badgeDrawable != null
                    viewModelBadgeDrawableJavaLangObjectNull = (viewModelBadgeDrawable) != (null);
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelBadgeDrawableJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.badgeDrawable != null ? View.VISIBLE : View.GONE
                    viewModelBadgeDrawableJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelBadgeDrawableJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x111 adds usableWithBluetooth's bit 0x10, and the result drives both mboundView10
            // and mboundView6.
            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isUsableWithBluetooth()
                    viewModelIsUsableWithBluetooth = viewModel.isUsableWithBluetooth();
                }
                if (viewModelIsUsableWithBluetooth) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }


                    // read viewModel.isUsableWithBluetooth() ? View.VISIBLE : View.GONE
                    viewModelIsUsableWithBluetoothViewVISIBLEViewGONE = ((viewModelIsUsableWithBluetooth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The write blocks reuse the read masks, so a view is written only in a pass where its
        // value was just computed; otherwise the local would still hold its default.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewIconError, viewModelBadgeDrawable);
            this.imageViewIconError.setVisibility(viewModelBadgeDrawableJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The tints depend on no model property and run only for bit 0x100. They are applied on a
        // full invalidation, such as the one from the constructor, but not after setViewModel,
        // which sets only 0x1.
        if ((dirtyFlags & 0x100L) != 0) {

            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView1, com.dorrodor.utils.SCColor.scWhite.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView10, com.dorrodor.utils.SCColor.scDark.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView11, com.dorrodor.utils.SCColor.scDark.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView6, com.dorrodor.utils.SCColor.scDark.get());
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.mboundView7, com.dorrodor.utils.SCColor.scDark.get());
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView10.setVisibility(viewModelIsUsableWithBluetoothViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsUsableWithBluetoothViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView11.setVisibility(viewModelConnectedWithBluetoothViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelConnectedWithBluetoothViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            // viewTag's text shares the 0x101 condition with the name, so it also changes only on
            // a model swap or a full invalidation.
            this.viewTag.setText(viewModelStatusLabel);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDeviceType);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // mboundView8 also gets its text in the 0x141 block; this block only toggles its
            // visibility.
            this.mboundView5.setVisibility(viewModelIsVisibleProgressLabelViewGONE);
            this.mboundView8.setVisibility(viewModelIsVisibleProgressLabelViewGONE);
            this.mboundView9.setVisibility(viewModelIsVisibleProgressLabelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // 0x141 is bit 0, bit 8 and accessPointsCount's bit 0x40. The value is set as plain
            // text.
            this.mboundView8.setText(viewModelAccessPointsCount);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.dorrodor.common.view.components.RoundedTextView.setBackgroundColor(this.viewTag, viewModelStatusColor);
        }
    }
    // dirty flag: bit 0 viewModel, bits 1-7 its properties (see onChangeViewModel), bit 8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
