/*
 * Binds one organization request row. setItem and setIsOutcoming store their value, set a dirty
 * bit and request a rebind; executeBindings later reads and clears the bits under the same lock
 * and writes only the affected values into the six child views. Bit 0x1 marks the item, 0x2 the
 * outgoing flag and 0x4 a full refresh from invalidateAll, so mask 0x5 means item or full, 0x6
 * means flag or full, and 0x7 means any change. Text, text colour and click listener depend on the
 * item alone, the organization label's visibility on the flag alone, and the action button's
 * visibility on both.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.settings.view.organization_requests.OrganizationRequestsAdapter;

public class OrganizationRequestViewBindingImpl extends OrganizationRequestViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no id table, mapBindings locates every view in the bindings
    // array without looking up view ids.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public OrganizationRequestViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 is the root LinearLayout and 1 to 6 are the labels and the button,
    // which the base constructor receives by index below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OrganizationRequestViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorrodor.common.view.components.NewFlatButton) bindings[6]
        , (com.dorrodor.common.view.components.SCTextView) bindings[2]
        , (com.dorrodor.common.view.components.SCTextView) bindings[1]
        , (com.dorrodor.common.view.components.SCTextView) bindings[3]
        , (com.dorrodor.common.view.components.SCTextView) bindings[4]
        , (com.dorrodor.common.view.components.SCTextView) bindings[5]
        );
    // Clears each mapped view's tag, so no view keeps a binding tag after construction.
    this.buttonActions.setTag(null);
    this.labelDate.setTag(null);
    this.labelOrganization.setTag(null);
    this.labelRequestDescription.setTag(null);
    this.labelRequestResponse.setTag(null);
    this.labelStatus.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit, so the first executeBindings pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x4 alone already satisfies every mask tested in
        // executeBindings.
        mDirtyFlags = 0x4L;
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
   * Dispatches by variable id; any other id returns false and changes nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 454: item variable id
    if (454 == variableId) {
      setItem((OrganizationRequestsAdapter.Item) variable);
    }
    // 440: isOutcoming variable id
    else if (440 == variableId) {
      setIsOutcoming((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OrganizationRequestsAdapter.Item Item) {
    this.mItem = Item;
    synchronized(this) {
      // Marks only the item bit, so the next pass refreshes text, colour, listener and button
      // visibility but leaves the organization label's visibility alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(454);
    super.requestRebind();
  }
  @Override
  public void setIsOutcoming(@Nullable Boolean IsOutcoming) {
    this.mIsOutcoming = IsOutcoming;
    synchronized(this) {
      // Marks only the flag bit, so texts are not rewritten but both visibilities are recomputed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(440);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a setter called while this pass runs sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemButtonActionsTextColor = 0;
    java.lang.String itemAdminNote = null;
    java.lang.String itemButtonActions = null;
    java.lang.String itemOrganizationName = null;
    boolean itemButtonActionsVisible = false;
    java.lang.String itemNote = null;
    android.view.View.OnClickListener itemOnButtonTap = null;
    com.dorrodor.settings.view.organization_requests.OrganizationRequestsAdapter.Item item = mItem;
    java.lang.String itemStatus = null;
    int buttonActionsVISIBLEInvisible = 0;
    boolean isOutcomingBoolean = false;
    int labelOrganizationVISIBLEGone = 0;
    java.lang.Boolean isOutcoming = mIsOutcoming;
    java.lang.String itemFormattedDate = null;

    // Item getters run only on item or full changes; with a null item every text and the listener
    // stay null and the colour stays 0.
    if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.getButtonActionsTextColor(context)
                    itemButtonActionsTextColor = item.getButtonActionsTextColor(getRoot().getContext());
                    // read item.getAdminNote(context)
                    itemAdminNote = item.getAdminNote(getRoot().getContext());
                    // read item.getButtonActions(context)
                    itemButtonActions = item.getButtonActions(getRoot().getContext());
                    // read item.getOrganizationName(context)
                    itemOrganizationName = item.getOrganizationName(getRoot().getContext());
                    // read item.getNote(context)
                    itemNote = item.getNote(getRoot().getContext());
                    // read item.getOnButtonTap()
                    itemOnButtonTap = item.getOnButtonTap();
                    // read item.getStatus(context)
                    itemStatus = item.getStatus(getRoot().getContext());
                    // read item.getFormattedDate(context)
                    itemFormattedDate = item.getFormattedDate(getRoot().getContext());
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // read ViewDataBinding.safeUnbox(isOutcoming)
            isOutcomingBoolean = ViewDataBinding.safeUnbox(isOutcoming);
        if((dirtyFlags & 0x6L) != 0) {
            if(isOutcomingBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Bit 0x80 means the flag is false and the item's own visibility choice is needed; 0x100
        // means it is true.
        if((dirtyFlags & 0x7L) != 0) {
            if(isOutcomingBoolean) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read isOutcoming ? View.GONE : View.VISIBLE
            labelOrganizationVISIBLEGone = ((isOutcomingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // Example: flag false and the item reports not visible, so 0x80 is set,
    // itemButtonActionsVisible stays false and the result is INVISIBLE, keeping the button's
    // space. A null item gives the same INVISIBLE.
    if ((dirtyFlags & 0x80L) != 0) {
            if (item != null) {
                // read item.isButtonActionsVisible()
                itemButtonActionsVisible = item.isButtonActionsVisible();
            }
            // read item.isButtonActionsVisible() ? View.VISIBLE : View.INVISIBLE
            buttonActionsVISIBLEInvisible = ((itemButtonActionsVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        if((dirtyFlags & 0x80L) != 0) {
            if(itemButtonActionsVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // read isOutcoming ? View.GONE : (item.isButtonActionsVisible() ? View.VISIBLE : View.INVISIBLE)
            buttonActionsVISIBLEInvisible = ((isOutcomingBoolean) ? (android.view.View.GONE) : (buttonActionsVISIBLEInvisible));
    }
    // Runs only under mask 0x5, so a flag-only change leaves text, colour and listener as they
    // were.
    if ((dirtyFlags & 0x5L) != 0) {
        this.buttonActions.setOnClickListener(itemOnButtonTap);
        this.buttonActions.setTextColor(itemButtonActionsTextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonActions, itemButtonActions);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelDate, itemFormattedDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOrganization, itemOrganizationName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRequestDescription, itemNote);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRequestResponse, itemAdminNote);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelStatus, itemStatus);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.buttonActions.setVisibility(buttonActionsVISIBLEInvisible);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // GONE when outgoing, VISIBLE otherwise, including when the flag is null.
        this.labelOrganization.setVisibility(labelOrganizationVISIBLEGone);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
