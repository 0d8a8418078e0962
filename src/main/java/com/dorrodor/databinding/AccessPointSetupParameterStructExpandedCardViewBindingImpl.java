/*
 * Observes one AccessPointStructParameterCardViewModel and copies its title, index, visibilities,
 * drawables, colors and alpha into the card's views, and routes two clicks back to that model. The
 * shared state is the bit set mDirtyFlags, which setViewModel, property-change callbacks and
 * invalidateAll each set. requestRebind then leads to executeBindings, which takes and clears the
 * bits and refreshes only the views whose mask they touch. Bit 0x1 means a new model, 0x2 to 0x100
 * each mean one property change, and 0x200 means everything, click listeners included.
 */
package com.dorrodor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrodor.R;

public class AccessPointSetupParameterStructExpandedCardViewBindingImpl extends AccessPointSetupParameterStructExpandedCardViewBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only struct_list is found by its id, at binding slot 9. Slots 0 to 8 are found through the
    // layout's binding tags.
    sViewsWithIds.put(R.id.struct_list, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * mboundView0 (slot 0) is the root and receives the alpha, and mboundView1 receives the
   * header-only background. mboundView2 receives the accent background, the index visibility and
   * the first click listener.
   */
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final ConstraintLayout mboundView2;
  // listeners
  private final android.view.View.OnClickListener mCallback84;
  private final android.view.View.OnClickListener mCallback85;

  public AccessPointSetupParameterStructExpandedCardViewBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 10 binding slots, indices 0 to 9, and the private constructor casts
    // each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AccessPointSetupParameterStructExpandedCardViewBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots: only the view model, registered as local field 0.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[3]
      , (com.dorrodor.common.view.components.SCTextView) bindings[8]
      );
    this.bgFirstBadge.setTag(null);
    this.firstBadge.setTag(null);
    this.helpBadge.setTag(null);
    this.labelContainer.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.textViewIdx.setTag(null);
    this.textViewTitle.setTag(null);
    // The lookup tags were cleared above once the fields held the views. This call records the
    // binding on the root view.
    setRootTag(root);
    // listeners
    mCallback84 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
    // Source ids 1 and 2 come back as sourceId in _internalCallbackOnClick. Both listeners exist
    // before invalidateAll queues the full rebind that attaches them.
    mCallback85 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x200 is in every mask tested in executeBindings. That
        // bit alone forces every view to refresh and the listeners to be attached.
        mDirtyFlags = 0x200L;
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
    // Only variable id 847 is accepted, and any other id returns false with nothing changed. The
    // cast throws ClassCastException for an object of another type.
    if (847 == variableId) {
      setViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel ViewModel) {
    // Registers the model as observable slot 0, so its property changes arrive in onFieldChange
    // with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in every mask except the listener-only 0x200 test. A new model therefore
      // refreshes all values but does not reattach the click listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(847);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel ViewModel, int fieldId) {
    // Maps each property field id to one dirty bit, and field id 0 marks the whole model dirty as
    // setViewModel does. For example, field id 72 sets 0x8, and only the accent-color read and the
    // mboundView2 background test 0x209, so only that background is redone. Unknown ids return
    // false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 56) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 75) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 72) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 378) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 76) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 379) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 380) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 787) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock. Changes that arrive while views are being
      // written then set fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIdxVisibility = 0;
    int viewModelHelpVisibility = 0;
    android.graphics.drawable.Drawable viewModelIdxHelpBackground = null;
    java.lang.String viewModelTitle = null;
    android.graphics.drawable.Drawable viewModelIdxHelpDrawable = null;
    com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel viewModel = mViewModel;
    android.graphics.drawable.Drawable viewModelBackgroundDrawableOnlyHeader = null;
    java.lang.String stringValueOfViewModelIdx = null;
    int viewModelIdx = 0;
    int viewModelEuHelpBadgeVisibility = 0;
    int viewModelTitleColorGet = 0;
    android.graphics.drawable.Drawable viewModelIdxBackgroundDrawable = null;
    float viewModelAlpha = 0.0f;
    int viewModelBackgroundAccentColorGet = 0;
    int viewModelIdxTextColorGet = 0;
    com.dorrodor.utils.SCColor viewModelTitleColor = null;
    com.dorrodor.utils.SCColor viewModelIdxTextColor = null;
    com.dorrodor.utils.SCColor viewModelBackgroundAccentColor = null;

    // 0x3ff covers all ten bits. When none are set, every read is skipped and the locals keep
    // their defaults of null, 0 or 0.0f.
    if ((dirtyFlags & 0x3ffL) != 0) {


      // These five values are reread only for a new model (0x1) or a full rebind, because no
      // single-property bit is in 0x201. With a null model idx stays 0, so textViewIdx shows "0"
      // and the title is null.
      if ((dirtyFlags & 0x201L) != 0) {

          if (viewModel != null) {
            // read viewModel.idxVisibility
            viewModelIdxVisibility = viewModel.getIdxVisibility();
            // read viewModel.helpVisibility
            viewModelHelpVisibility = viewModel.getHelpVisibility();
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
            // read viewModel.idx
            viewModelIdx = viewModel.getIdx();
            // read viewModel.euHelpBadgeVisibility
            viewModelEuHelpBadgeVisibility = viewModel.getEuHelpBadgeVisibility();
          }
        // read String.valueOf(viewModel.idx)
        stringValueOfViewModelIdx = java.lang.String.valueOf(viewModelIdx);
      }
      if ((dirtyFlags & 0x301L) != 0) {

          if (viewModel != null) {
            // read viewModel.textColor
            viewModelTitleColor = viewModel.getTextColor();
          }


          // A null color holder leaves viewModelTitleColorGet at 0. The title text and the help
          // badge tint then both get the ARGB value 0, which is fully transparent.
          if (viewModelTitleColor != null) {
            // read viewModel.textColor.get()
            viewModelTitleColorGet = viewModelTitleColor.get();
          }
      }
      if ((dirtyFlags & 0x209L) != 0) {

          if (viewModel != null) {
            // read viewModel.backgroundAccentColor
            viewModelBackgroundAccentColor = viewModel.getBackgroundAccentColor();
          }


          if (viewModelBackgroundAccentColor != null) {
            // read viewModel.backgroundAccentColor.get()
            viewModelBackgroundAccentColorGet = viewModelBackgroundAccentColor.get();
          }
      }
      if ((dirtyFlags & 0x281L) != 0) {

          if (viewModel != null) {
            // read viewModel.idxHelpDrawable
            viewModelIdxHelpDrawable = viewModel.getIdxHelpDrawable();
          }
      }
      if ((dirtyFlags & 0x205L) != 0) {

          if (viewModel != null) {
            // read viewModel.backgroundDrawableOnlyHeader
            viewModelBackgroundDrawableOnlyHeader = viewModel.getBackgroundDrawableOnlyHeader();
          }
      }
      if ((dirtyFlags & 0x211L) != 0) {

          if (viewModel != null) {
            // read viewModel.idxBackgroundDrawable
            viewModelIdxBackgroundDrawable = viewModel.getIdxBackgroundDrawable();
          }
      }
      // Bit 0x2, set by field id 56, refreshes only the alpha. With a null model the alpha becomes
      // 0.0f, which makes mboundView0 fully transparent.
      if ((dirtyFlags & 0x203L) != 0) {

          if (viewModel != null) {
            // read viewModel.alpha
            viewModelAlpha = viewModel.getAlpha();
          }
      }
      // The index text color comes from getBackgroundInvertedColor, not getTextColor. A null
      // holder leaves it at 0.
      if ((dirtyFlags & 0x221L) != 0) {

          if (viewModel != null) {
            // read viewModel.backgroundInvertedColor
            viewModelIdxTextColor = viewModel.getBackgroundInvertedColor();
          }


          if (viewModelIdxTextColor != null) {
            // read viewModel.backgroundInvertedColor.get()
            viewModelIdxTextColorGet = viewModelIdxTextColor.get();
          }
      }
      if ((dirtyFlags & 0x241L) != 0) {

          if (viewModel != null) {
            // read viewModel.idxHelpBackgroundDrawable
            viewModelIdxHelpBackground = viewModel.getIdxHelpBackgroundDrawable();
          }
      }
    }
    // Views are written only after all reads. setBackground runs only on API 16 and above; on
    // older devices the drawable is read but not applied.
    if ((dirtyFlags & 0x241L) != 0) {
      // api target 16

      if (getBuildSdkInt() >= 16) {
        this.bgFirstBadge.setBackground(viewModelIdxHelpBackground);
      }
    }
    // The visibility ints go straight to setVisibility. firstBadge and bgFirstBadge share
    // getHelpVisibility, while helpBadge follows getEuHelpBadgeVisibility.
    if ((dirtyFlags & 0x201L) != 0) {

      this.bgFirstBadge.setVisibility(viewModelHelpVisibility);
      this.firstBadge.setVisibility(viewModelHelpVisibility);
      this.helpBadge.setVisibility(viewModelEuHelpBadgeVisibility);
      this.mboundView2.setVisibility(viewModelIdxVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIdx, stringValueOfViewModelIdx);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitle);
    }
    if ((dirtyFlags & 0x281L) != 0) {
      // api target 16

      if (getBuildSdkInt() >= 16) {
        this.firstBadge.setBackground(viewModelIdxHelpDrawable);
      }
    }
    if ((dirtyFlags & 0x301L) != 0) {
      // api target 21

      if (getBuildSdkInt() >= 21) {
        // Below API 21 the badge tint is skipped, but the title color on the next line is still
        // set.
        this.helpBadge.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTitleColorGet));
      }
      this.textViewTitle.setTextColor(viewModelTitleColorGet);
    }
    // Listeners are attached only under the invalidateAll bit. They read mViewModel at click time,
    // so swapping the model needs no reattachment.
    if ((dirtyFlags & 0x200L) != 0) {

      this.labelContainer.setOnClickListener(mCallback85);
      this.mboundView2.setOnClickListener(mCallback84);
    }
    if ((dirtyFlags & 0x203L) != 0) {
      // api target 11

      if (getBuildSdkInt() >= 11) {
        this.mboundView0.setAlpha(viewModelAlpha);
      }
    }
    if ((dirtyFlags & 0x205L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelBackgroundDrawableOnlyHeader);
    }
    if ((dirtyFlags & 0x209L) != 0) {

      // The accent int is wrapped in a drawable, so an unset color of 0 gives a transparent
      // background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundAccentColorGet));
    }
    if ((dirtyFlags & 0x211L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textViewIdx, viewModelIdxBackgroundDrawable);
    }
    if ((dirtyFlags & 0x221L) != 0) {

      this.textViewIdx.setTextColor(viewModelIdxTextColorGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source id 1 is mCallback84 on mboundView2 and calls onHelpIdxClicked. Source id 2 is
    // mCallback85 on labelContainer and calls onHelpLabelClicked.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first, so the null check and the call use the same
        // reference. With no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onHelpIdxClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onHelpLabelClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
