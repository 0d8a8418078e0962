/*
 * Fills the credit-card item's three text views from the bound CreditCard. Setting the card or
 * invalidating marks a dirty bit and asks the base class to rebind. The later executeBindings pass
 * takes and clears the bits under the instance lock. It then derives the nickname, a masked number
 * and a month/year expiry string, and writes all three. The dirty flag is the only shared state
 * and is guarded by synchronizing on the binding.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.BR;
import com.dorrodor.R;

public class CreditCardsItemBindingImpl extends CreditCardsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id lookup table is needed, because all four views (the root card plus three text
        // views) are located through their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView1;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView2;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextView mboundView3;
    /**
     * Starts with every bit set so a binding is pending before the first pass; after that only bit
     * 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    public CreditCardsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and the three text views into slots 0 to 3 of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CreditCardsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags removes the binding markers from the views once they have been
        // collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrodor.common.view.components.SCTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrodor.common.view.components.SCTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views show the card, or empty text, without waiting for a
        // setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1 is the single bit this binding tracks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so a caller setting variables generically can tell this layout
        // has no such variable.
        if (BR.creditCard == variableId) {
            setCreditCard((com.dorrodor.business.model.CreditCard) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCreditCard(@Nullable com.dorrodor.business.model.CreditCard creditCard) {
        // The card is stored before the flag is raised, so the pass scheduled below sees the new
        // value.
        this.mCreditCard = creditCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the creditCard property, then schedules executeBindings instead of
        // updating the views right away.
        notifyPropertyChanged(BR.creditCard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no change in a watched
        // object can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock means a setCreditCard that lands during
            // the pass re-marks the binding for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            String nickname = null;
            String number = null;
            String expiry = null;
            // A null card leaves all three strings null, which blanks the text views.
            if (mCreditCard != null) {
                nickname = mCreditCard.getNickname();
                // A missing span gives no text at all rather than a bare mask; a span of 1234
                // shows as **** 1234.
                number = mCreditCard.getSpan() != null ? "**** " + mCreditCard.getSpan() : null;
                if (mCreditCard.getExpireMonth() != null && mCreditCard.getExpireYear() != null) {
                    // Needs both the month and the year. The month is zero-padded to two digits
                    // and the year is printed as is, so month 3 becomes 03. Locale.ROOT keeps
                    // ASCII digits whatever the device locale.
                    expiry = String.format(java.util.Locale.ROOT, "%02d/%d", mCreditCard.getExpireMonth(), mCreditCard.getExpireYear());
                }
            }
            // The adapter skips text that has not changed, so rewriting all three views on each
            // pass costs little.
            TextViewBindingAdapter.setText(this.mboundView1, nickname);
            TextViewBindingAdapter.setText(this.mboundView2, number);
            TextViewBindingAdapter.setText(this.mboundView3, expiry);
        }
    }
}
