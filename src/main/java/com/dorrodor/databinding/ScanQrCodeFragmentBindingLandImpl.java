/*
 * Drives another scan_qr_code_fragment layout, whose root is a LinearLayout and not a scroll view,
 * from the single showEmailInfo flag. setShowEmailInfo stores the flag, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then toggles the email-info and check-mail texts together.
 * The constructor's full invalidation, bit 0x2, also tints the icon. No model is observed, so
 * onFieldChange never schedules work.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

/**
 * Bits of mDirtyFlags: 0x1 showEmailInfo and 0x2 full invalidation, the same as
 * ScanQrCodeFragmentBindingImpl.
 */
public class ScanQrCodeFragmentBindingLandImpl extends ScanQrCodeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The scanner and message views have ids but no binding tag, so these entries put them in
     * slots 4 and 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scanner_view, 4);
        sViewsWithIds.put(R.id.text_view_message, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.dorrodor.common.view.components.ReColorImageView iconView;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView emailInfoView;

    // Dirty notifier
    private long mDirtyFlags = -1;
    public ScanQrCodeFragmentBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root content layout at 0, icon 1, email info 2, check-mail text 3, then the
        // id-only scanner 4 and message 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScanQrCodeFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for the base class's scrollView, so callers reading scrollView from this
        // binding get null.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[4]
            , null
            , (com.dorrodor.common.view.components.SCTextView) bindings[3]
            , (com.dorrodor.common.view.components.SCTextView) bindings[5]
            );
        // view binding
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is reset to null once its view is captured.
        this.contentLayout.setTag(null);
        this.iconView = (com.dorrodor.common.view.components.ReColorImageView) bindings[1];
        this.iconView.setTag(null);
        this.emailInfoView = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.emailInfoView.setTag(null);
        this.textViewCheckMail.setTag(null);
        // root tag
        this.setRootTag(root);
        // Queues the first full pass, applying the icon tint and the initial visibility.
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
        // Unboxing the cast means a null variable throws NullPointerException and a non-Boolean
        // throws ClassCastException; other ids return false.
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
        // Only bit 0x1 is added, so the next pass updates visibility but skips the tint.
        this.mShowEmailInfo = ShowEmailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(722);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap-and-clear under the lock, so a flag change during the pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showEmailInfo = mShowEmailInfo;
        int androidVisibilityShowEmailInfoViewVISIBLEViewGONE = 0;

        // Example: setShowEmailInfo(true) leaves flags 0x1, so VISIBLE is chosen and both email
        // texts are shown, while the icon tint step stays skipped.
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
        // Runs only on full invalidation, reading SCColor.scGreyLighter at that moment and tinting
        // the icon with it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dorrodor.common.view.components.ReColorImageView.setSrcAtopTintColor(this.iconView, com.dorrodor.utils.SCColor.scGreyLighter.get());
        }
        // One shared visibility value keeps the email-info and check-mail texts in step.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emailInfoView.setVisibility(androidVisibilityShowEmailInfoViewVISIBLEViewGONE);
            this.textViewCheckMail.setVisibility(androidVisibilityShowEmailInfoViewVISIBLEViewGONE);
        }
    }
}
