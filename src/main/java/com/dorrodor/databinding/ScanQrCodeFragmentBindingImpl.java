/*
 * Drives the scan_qr_code_fragment layout from a single boolean. setShowEmailInfo stores it, sets
 * dirty bit 0x1 and requests a rebind; executeBindings then shows or hides the email-info text and
 * the check-mail text together. No model is observed, so onFieldChange never triggers work. A full
 * invalidation, bit 0x2, is set by the constructor and also applies the grey tint to the icon.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Bits of mDirtyFlags: 0x1 showEmailInfo and 0x2 full invalidation.
 */
public class ScanQrCodeFragmentBindingImpl extends ScanQrCodeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The scanner and message views carry ids but no binding tag, so these entries place them in
     * slots 4 and 5 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scanner_view, 4);
        sViewsWithIds.put(R.id.text_view_message, 5);
    }
    // views
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView iconView;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView emailInfoView;

    // Dirty notifier
    private long mDirtyFlags = -1;
    public ScanQrCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the tagged views fill 0 to 3 (root scroll view, icon, email info, check-mail
        // text), and the id-only views fill 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScanQrCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            );
        // view binding
        this.iconView = (com.dorrodor.common.view.components.ReColorImageView) bindings[1];
        // Tags are reset once captured; scannerView and textViewMessage were found by id, so
        // theirs are left alone.
        this.iconView.setTag(null);
        this.emailInfoView = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.emailInfoView.setTag(null);
        this.scrollView.setTag(null);
        this.textViewCheckMail.setTag(null);
        // root tag
        this.setRootTag(root);
        // Queues the first full pass, which applies the icon tint and the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The cast unboxes a Boolean, so a null variable throws NullPointerException and any other
        // type throws ClassCastException; other ids return false.
        boolean variableSet = true;
        // showEmailInfo
        if (722 == variableId) {
            setShowEmailInfo((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setShowEmailInfo(boolean ShowEmailInfo) {
        // Bit 0x1 drives only the two visibility writes; the icon tint is not reapplied by this
        // setter.
        this.mShowEmailInfo = ShowEmailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(722);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap-and-clear under the lock, so a setter call during the pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showEmailInfo = mShowEmailInfo;
        int androidVisibilityShowEmailInfoViewVISIBLEViewGONE = 0;

        // Example: setShowEmailInfo(false) leaves flags 0x1, so this branch picks GONE, the 0x2
        // tint step is skipped, and both email views are hidden without keeping their space.
        if ((dirtyFlags & 0x3L) != 0) {
            if(showEmailInfo) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }


                // read showEmailInfo ? View.VISIBLE : View.GONE
                androidVisibilityShowEmailInfoViewVISIBLEViewGONE = ((showEmailInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation, as from the constructor, applies the tint, reading
        // SCColor.scGreyLighter at that moment.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.iconView, com.dorrodor.utils.SCColor.scGreyLighter.get());
        }
        // Both views share one visibility value, so they always appear and disappear together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emailInfoView.setVisibility(androidVisibilityShowEmailInfoViewVISIBLEViewGONE);
            this.textViewCheckMail.setVisibility(androidVisibilityShowEmailInfoViewVISIBLEViewGONE);
        }
    }
}
