/*
 * Binds a row of two icon-and-label buttons to an AccessPointDetailsViewModel and to two boolean
 * variables, forceVisible and light. Setters and view-model property callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates just the views whose inputs changed. The first icon and label show the connect drawable,
 * its tint and the Bluetooth status text, and the second pair shows the online drawable, its tint
 * and the online message. The whole row is visible when forceVisible is set, or when the access
 * point is smart and installer mode is on; otherwise it is GONE.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel;
import com.dorrodor.business.model.accesspoint.AccessPoint;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.utils.AvailableFeaturesChecker;
import com.dorrodor.utils.SCColor;

/**
 * Slot layout from mapBindings: slot 0 is the root row layoutConnectionButtons, slots 1 to 4 are
 * the tagged image and text views, and slot 5 is the button_bluetooth container, which has no
 * bound value.
 */
public class AccessPointDetailsConnectionButtonsBindingImpl extends AccessPointDetailsConnectionButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only button_bluetooth is looked up by id, into slot 5; the other views are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_bluetooth, 5);
    }
    /**
     * Bit 0x1 is the view model, 0x2 forceVisible and 0x4 light, bits 0x8 to 0x200 are single
     * view-model properties, and 0x400 is a full refresh. Bits from 0x800 up are only ever set on
     * the local copy inside executeBindings. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final SCTextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final SCTextView mboundView4;

    public AccessPointDetailsConnectionButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of view slots, matching the highest index 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessPointDetailsConnectionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            );
        // Clears the binding tags once each view has been captured into a field.
        this.layoutConnectionButtons.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SCTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first pass so that every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this forces every view
                // to be rewritten on the next pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after a pass has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those sent by notifyPropertyChanged in each setter; an unknown id returns
        // false and stores nothing. The boolean casts unbox, so a null value for forceVisible or
        // light throws.
        boolean variableSet = true;
        // forceVisible
        if (346 == variableId) {
            setForceVisible((boolean) variable);
        }
        // light
        else if (463 == variableId) {
            setLight((boolean) variable);
        }
        // viewModel
        else if (847 == variableId) {
            setViewModel((AccessPointDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForceVisible(boolean ForceVisible) {
        // forceVisible only affects the row visibility, through mask 0x40b.
        this.mForceVisible = ForceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }
    @Override
    public void setLight(boolean Light) {
        // light only chooses between white and dark label text, through mask 0x404.
        this.mLight = Light;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccessPointDetailsViewModel ViewModel) {
        // Moves the observer in slot 0 to the new view model so that its property changes arrive
        // in onFieldChange; a null argument only drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccessPointDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccessPointDetailsViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // accessPoint
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // connectButtonDrawable
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // connectMessageBackgroundColor
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bluetoothStatusButtonText
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // onlineDrawable
        else if (fieldId == 597) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // onlineMessageBackgroundColor
        else if (fieldId == 599) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // onlineMessage
        else if (fieldId == 598) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unlisted property ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a change arriving during
            // this pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean forceVisible = mForceVisible;
        boolean light = mLight;
        AccessPointDetailsViewModel viewModel = mViewModel;
        // These defaults apply when the view model is null: the text and drawables become null and
        // the tint colors become 0.
        int mboundView2TextColor = 0;
        int mboundView4TextColor = 0;
        String viewModelBluetoothStatusButtonText = null;
        Drawable viewModelOnlineDrawable = null;
        SCColor viewModelConnectMessageBackgroundColor = null;
        int viewModelConnectMessageBackgroundColorGet = 0;
        String viewModelOnlineMessage = null;
        Drawable viewModelConnectButtonDrawable = null;
        SCColor viewModelOnlineMessageBackgroundColor = null;
        int viewModelOnlineMessageBackgroundColorGet = 0;
        AccessPoint viewModelAccessPoint = null;
        boolean viewModelAccessPointIsSmart = false;
        boolean installerMode = false;
        boolean forceVisibleOrInstallerMode = false;
        int layoutConnectionButtonsVisibility = 0;

        // Bits 0x100000 and 0x80000 record which side of forceVisible || installer mode must be
        // evaluated; only the 0x80000 side reads the access point.
        if ((dirtyFlags & 0x40bL) != 0) {
            if (forceVisible) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        if ((dirtyFlags & 0x404L) != 0) {
            if (light) {
                    // These bits only record which color branch was taken; the colors themselves
                    // are resolved just below.
                    dirtyFlags |= 0x44000L;
            }
            else {
                    dirtyFlags |= 0x22000L;
            }
            // read light ? scWhite : scDark
            mboundView2TextColor = light ? getColorFromResource(this.mboundView2, R.color.scWhite) : getColorFromResource(this.mboundView2, R.color.scDark);
            mboundView4TextColor = light ? getColorFromResource(this.mboundView4, R.color.scWhite) : getColorFromResource(this.mboundView4, R.color.scDark);
        }
        // Mask 0x7f1 covers the view model, each of its property bits and the full-refresh bit.
        // Each inner mask pairs one property bit with 0x1 and 0x400; for example, 0x441 reruns the
        // Bluetooth text read.
        if ((dirtyFlags & 0x7f1L) != 0) {
            if ((dirtyFlags & 0x441L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bluetoothStatusButtonText
                        viewModelBluetoothStatusButtonText = viewModel.getBluetoothStatusButtonText();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onlineDrawable
                        viewModelOnlineDrawable = viewModel.getOnlineDrawable();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.connectMessageBackgroundColor
                        viewModelConnectMessageBackgroundColor = viewModel.getConnectMessageBackgroundColor();
                    }
                    // A null SCColor leaves the tint value at 0.
                    if (viewModelConnectMessageBackgroundColor != null) {
                        viewModelConnectMessageBackgroundColorGet = viewModelConnectMessageBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onlineMessage
                        viewModelOnlineMessage = viewModel.getOnlineMessage();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.connectButtonDrawable
                        viewModelConnectButtonDrawable = viewModel.getConnectButtonDrawable();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onlineMessageBackgroundColor
                        viewModelOnlineMessageBackgroundColor = viewModel.getOnlineMessageBackgroundColor();
                    }
                    if (viewModelOnlineMessageBackgroundColor != null) {
                        viewModelOnlineMessageBackgroundColorGet = viewModelOnlineMessageBackgroundColor.get();
                    }
            }
        }
        // Reached only when forceVisible is false, so the access point and installer mode are not
        // read when the row is forced visible.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accessPoint
                    viewModelAccessPoint = viewModel.getAccessPoint();
                }
                if (viewModelAccessPoint != null) {
                    // read viewModel.accessPoint.isSmart()
                    viewModelAccessPointIsSmart = viewModelAccessPoint.isSmart();
                }
                // This repeats the outer test, so it always holds here.
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (viewModelAccessPointIsSmart) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.accessPoint.isSmart() ? AvailableFeaturesChecker.INSTANCE.isInstallerMode() : false
                installerMode = viewModelAccessPointIsSmart ? AvailableFeaturesChecker.INSTANCE.isInstallerMode() : false;
        }
        if ((dirtyFlags & 0x40bL) != 0) {
                // Example: forceVisible true gives VISIBLE whatever the access point is;
                // forceVisible false with installerMode false gives GONE.
                forceVisibleOrInstallerMode = forceVisible ? true : installerMode;
                if ((dirtyFlags & 0x40bL) != 0) {
                    if (forceVisibleOrInstallerMode) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read (forceVisible || installer mode) ? VISIBLE : GONE
                layoutConnectionButtonsVisibility = forceVisibleOrInstallerMode ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x40bL) != 0) {
                this.layoutConnectionButtons.setVisibility(layoutConnectionButtonsVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelConnectButtonDrawable);
        }
        if ((dirtyFlags & 0x421L) != 0) {
                // setImageTintList exists only from API 21, so on older devices the icons keep no
                // tint from this binding.
                if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(viewModelConnectMessageBackgroundColorGet));
                }
        }
        if ((dirtyFlags & 0x441L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, viewModelBluetoothStatusButtonText);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                // Both labels always get the same color choice.
                this.mboundView2.setTextColor(mboundView2TextColor);
                this.mboundView4.setTextColor(mboundView4TextColor);
        }
        if ((dirtyFlags & 0x481L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelOnlineDrawable);
        }
        if ((dirtyFlags & 0x501L) != 0) {
                if (getBuildSdkInt() >= 21) {
                this.mboundView3.setImageTintList(Converters.convertColorToColorStateList(viewModelOnlineMessageBackgroundColorGet));
                }
        }
        if ((dirtyFlags & 0x601L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, viewModelOnlineMessage);
        }
    }
}
