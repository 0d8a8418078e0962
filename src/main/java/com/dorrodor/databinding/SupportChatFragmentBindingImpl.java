/*
 * Maps the support chat layout onto its binding: the constructor finds the root and four views by
 * id and hands them to the parent class. The view model is only stored. executeBindings clears the
 * dirty bits and writes nothing to any view.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorrodor.R;
import com.dorrodor.support.chat.SupportChatViewModel;

public class SupportChatFragmentBindingImpl extends SupportChatFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 of the bindings array receive these views by id; slot 0 is the RelativeLayout
    // root, five slots in all.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.send_view, 2);
    sViewsWithIds.put(R.id.text_message_to_send, 3);
    sViewsWithIds.put(R.id.send_message_button, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public SupportChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SupportChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: recycler from slot 1,
    // button from slot 4, send row from slot 2, text field from slot 3.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (LinearLayout) bindings[2]
        , (EditText) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x2 so that a first binding pass is scheduled.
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
    boolean variableSet = true;
    // Only id 847 is taken; every other id returns false.
    if (847 == variableId) {
      setViewModel((SupportChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SupportChatViewModel ViewModel) {
    // Stores the reference that getViewModel reads; no observer registration or rebind request
    // happens here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      {
        return onChangeViewModel((SupportChatViewModel) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModel(SupportChatViewModel ViewModel, int fieldId) {
    // Change id 0 sets bit 0x1 and reports that a rebind is needed; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags ends the pending state that hasPendingBindings reports; no view reads
    // from the view model.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
