/*
 * Binds a FiscalDocument to a warranty-document form: its number and date fill two header editors,
 * its required flags go to those editors, an editable flag enables both, and an int type is
 * localized into the label text. Every setter and observed item change ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views they cover. Edits typed into the two editors come back through HeaderListener callbacks
 * with source ids 1 and 2 and are written into the current item.
 */
package com.dorrodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivemex.common.utils.JWLocalizer;
import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.FiscalDocument;
import com.dorrodor.common.view.components.HeaderAndDateTimeView;
import com.dorrodor.common.view.components.HeaderAndEditTextView;
import com.dorrodor.common.view.components.HeaderView;

public class EditWarrantyDocumentBindingImpl extends EditWarrantyDocumentBinding implements com.dorrodor.generated.callback.HeaderListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // photo_container has an id but no expression, so it is only mapped to slot 4 of the
        // bindings array and handed to the base class as a plain FrameLayout.
        sViewsWithIds.put(R.id.photo_container, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback118;
    /**
     * mCallback118 (source id 1) serves documentNumber and mCallback119 (source id 2) serves
     * documentDate; both are attached to the views only on a full refresh pass.
     */
    private final com.dorrodor.common.view.components.HeaderView.HeaderListener mCallback119;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditWarrantyDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three bound views at 1 to 3 and photo_container at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditWarrantyDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateRegistration(0, item) uses so that item changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorrodor.common.view.components.HeaderAndDateTimeView) bindings[3]
            , (com.dorrodor.common.view.components.HeaderAndEditTextView) bindings[2]
            , (com.dorrodor.common.view.components.SCTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        // The tags only served to locate these views in bindings, so they are cleared once the
        // views are stored.
        this.documentDate.setTag(null);
        this.documentNumber.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.dorrodor.generated.callback.HeaderListener(this, 1);
        mCallback119 = new com.dorrodor.generated.callback.HeaderListener(this, 2);
        // Runs after both callbacks are created because the first pass attaches them to the
        // editors.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 item, 0x2 editable, 0x8 type, 0x10 to 0x80 for item number,
     * isNumberRequired, date and isDateRequired, 0x100 full refresh. Setting only 0x100 is enough
     * because every mask in executeBindings includes it; it also replaces the all-ones start
     * value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    /**
     * Routes each known variable id to its setter and returns false for any other id. A value of
     * the wrong type throws ClassCastException, and null passed for editable, uploadLabel or type
     * fails on unboxing with NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (454 == variableId) {
            setItem((FiscalDocument) variable);
        }
        else if (256 == variableId) {
            setEditable((boolean) variable);
        }
        else if (827 == variableId) {
            setUploadLabel((int) variable);
        }
        else if (817 == variableId) {
            setType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FiscalDocument Item) {
        // Moves observable slot 0 to the new item, so later property changes of this item, not the
        // previous one, reach onChangeItem; a null item leaves nothing registered.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone refreshes all four item-derived views, since each item mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    @Override
    public void setUploadLabel(int UploadLabel) {
        this.mUploadLabel = UploadLabel;
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(817);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the item, is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FiscalDocument) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind; each known field id sets only its own
     * bit, e.g. field 583 sets 0x10, so only the number is reread and pushed. Unknown field ids
     * return false and schedule nothing.
     */
    private boolean onChangeItem(FiscalDocument Item, int fieldId) {
        // whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.number
        else if (fieldId == 583) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.isNumberRequired
        else if (fieldId == 584) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // item.date
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // item.isDateRequired
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrodor.business.model.accesspoint.FiscalDocument item = mItem;
        boolean editable = mEditable;
        boolean isNumberRequired = false;
        boolean isDateRequired = false;
        java.lang.String type = null;
        java.lang.String date = null;
        java.lang.String number = null;
        int type1 = mType;

        // 0x1f1 covers item replacement, the four item fields and a full refresh. Example: after
        // only item.number changes the flags are 0x10, so only the 0x111 test passes and only
        // getNumber is called.
        if ((dirtyFlags & 0x1f1L) != 0) {


            // With a null item the locals keep their defaults, false and null, and those defaults
            // are still pushed to the views below.
            if (((dirtyFlags & 0x121L) != 0) && (item != null)) {
                // read item.isNumberRequired
                isNumberRequired = item.isNumberRequired();
            }
            if (((dirtyFlags & 0x141L) != 0) && (item != null)) {
                // read item.date
                date = item.getDate();
            }
            if (((dirtyFlags & 0x181L) != 0) && (item != null)) {
                // read item.isDateRequired
                isDateRequired = item.isDateRequired();
            }
            if (((dirtyFlags & 0x111L) != 0) && (item != null)) {
                // read item.number
                number = item.getNumber();
            }
        }
        // Runs when type changes (0x8) or on a full refresh; type1 is the mType value captured
        // above.
        if ((dirtyFlags & 0x108L) != 0) {
            // localized label text for the type resource
            type = JWLocalizer.get(type1, getRoot().getContext(), new Object[0]);
        }
        // The editable flag (0x2) enables or disables both editors together.
        if ((dirtyFlags & 0x102L) != 0) {

            this.documentDate.setEnabled(editable);
            this.documentNumber.setEnabled(editable);
        }
        // Only a full refresh (0x100) reattaches the two final callbacks; ordinary item or flag
        // changes leave the listeners as they are.
        if ((dirtyFlags & 0x100L) != 0) {

            HeaderAndDateTimeView.setValueChangeListener(this.documentDate, mCallback119);
            HeaderAndEditTextView.setValueChangeListener(this.documentNumber, mCallback118);
        }
        // Value and required flag of each editor use separate bits, so a change to one does not
        // push the other again.
        if ((dirtyFlags & 0x141L) != 0) {

            HeaderAndDateTimeView.setValue(this.documentDate, date);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            HeaderView.setValueChangeListener(this.documentDate, isDateRequired);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            HeaderAndEditTextView.setValue(this.documentNumber, number);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            HeaderView.setValueChangeListener(this.documentNumber, isNumberRequired);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, type);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.dorrodor.business.model.accesspoint.FiscalDocument item = mItem;



        // mItem is read once into item before the switch; when it is null the edit is dropped.
        // Source 1 writes the number, source 2 the date, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Listener 1: item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // Listener 1: item.setNumber(number)
                    item.setNumber(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Listener 2: item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // Listener 2: item.setDate(date)
                    item.setDate(callbackArg_0);
                }
                break;
            }
        }
    }
}
