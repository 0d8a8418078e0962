/*
 * Implements the navigation binding by holding three values and pushing them to an icon and a
 * status text view when a rebind runs. Each setter stores its value, ORs one bit into mDirtyFlags
 * under the object lock, notifies listeners of the property id and requests a rebind.
 * executeBindings then takes and clears the bits under the same lock and refreshes only the views
 * whose bits are set. Bits 0x1, 0x2 and 0x4 belong to color, text and drawable, and 0x8 is the
 * full-refresh bit set by invalidateAll and the constructor.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public class EnduserInstallationNavigationBindingImpl extends EnduserInstallationNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with an id but no binding expression go to slots 3 and 4, which become the public
        // button fields.
        sViewsWithIds.put(R.id.button_bluetooth, 3);
        sViewsWithIds.put(R.id.button_proceed, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView connectIcon;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView bluetoothStatusText;

    public EnduserInstallationNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the root, 1 the icon, 2 the status text, and 3 and 4 the
        // buttons mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnduserInstallationNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, so none of the three values is watched for internal
        // changes; they are only replaced through setters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.dorrodor.common.view.components.RaisedButton) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.connectIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.connectIcon.setTag(null);
        this.bluetoothStatusText = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.bluetoothStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Ids 163, 102 and 161 route to the color, text and drawable setters; any other id
            // returns false and changes nothing.
            if (163 == variableId) {
                setConnectMessageBackgroundColor((com.dorrodor.utils.SCColor) variable);
            }
            else if (102 == variableId) {
                setBluetoothStatusButtonText((java.lang.String) variable);
            }
            else if (161 == variableId) {
                setConnectButtonDrawable((Drawable) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setConnectMessageBackgroundColor(@Nullable com.dorrodor.utils.SCColor ConnectMessageBackgroundColor) {
        this.mConnectMessageBackgroundColor = ConnectMessageBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    public void setBluetoothStatusButtonText(@Nullable java.lang.String BluetoothStatusButtonText) {
        this.mBluetoothStatusButtonText = BluetoothStatusButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setConnectButtonDrawable(@Nullable Drawable ConnectButtonDrawable) {
        this.mConnectButtonDrawable = ConnectButtonDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.utils.SCColor connectMessageBackgroundColor = mConnectMessageBackgroundColor;
        java.lang.String bluetoothStatusButtonText = mBluetoothStatusButtonText;
        Drawable connectButtonDrawable = mConnectButtonDrawable;
        // Stays 0 when the color object is null, so the tint becomes color 0.
        int connectMessageBackgroundColorGet = 0;

        // Mask 0x9 is the color bit or the refresh bit, so a text-only change (0x2) skips reading
        // the color.
        if ((dirtyFlags & 0x9L) != 0) {



                if (connectMessageBackgroundColor != null) {
                    // read connectMessageBackgroundColor.get()
                    connectMessageBackgroundColorGet = connectMessageBackgroundColor.get();
                }
        }
        // Mask 0xc fires for a new drawable (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.connectIcon, connectButtonDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setImageTintList exists from API 21, so on older devices the tint is not applied and
            // the icon keeps its own colors.
            if(getBuildSdkInt() >= 21) {
                this.connectIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(connectMessageBackgroundColorGet));
            }
        }
        // Mask 0xa is the text bit 0x2 or the refresh bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bluetoothStatusText, bluetoothStatusButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectMessageBackgroundColor
        flag 1 (0x2L): bluetoothStatusButtonText
        flag 2 (0x4L): connectButtonDrawable
        flag 3 (0x8L): null
    flag mapping end*/
}
