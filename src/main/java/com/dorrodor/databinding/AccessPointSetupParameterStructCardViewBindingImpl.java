/*
 * Binds one AccessPointStructParameterCardViewModel to the eleven views of the struct parameter
 * card and forwards clicks back to it. The model is observed as local field 0; each property
 * change it reports sets one bit in mDirtyFlags, and setViewModel or a whole-model change sets bit
 * 0x1. executeBindings takes and clears those bits under the lock, reads only the properties whose
 * bits are set, derives visibility, alpha and tint for the edit button, spinner and edit field,
 * then writes the views. Four click listeners, created once and attached only on a full
 * invalidation, call _internalCallbackOnClick with their id, which dispatches to the current
 * model.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.business.model.accesspoint.AccessPointParameter;
import com.dorrodor.common.view.components.HeaderAndButtonView;
import com.dorrodor.utils.SCColor;

/**
 * Implements the callback OnClickListener's Listener so all four click listeners route through
 * _internalCallbackOnClick.
 */
public class AccessPointSetupParameterStructCardViewBindingImpl extends AccessPointSetupParameterStructCardViewBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout includes no other layouts and no view is captured by id alone, so
     * mapBindings finds all eleven views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 of the bindings; its visibility follows idxVisibility, its background the accent
     * color, and its clicks go to callback 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    /**
     * Each listener carries a source id: mCallback124 is id 4 (buttonEdit), 121 is id 1
     * (mboundView1), 122 is id 2 (labelContainer), 123 is id 3 (editTextView).
     */
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;

    public AccessPointSetupParameterStructCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccessPointSetupParameterStructCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only the view model is observed. The slot indexes fix which
        // view each public field names, e.g. slot 10 is buttonEdit and slot 7 is textViewTitle.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.dorrodor.common.view.components.HeaderAndButtonView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorrodor.common.view.components.HeaderAndSpinnerView) bindings[8]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            , (com.dorrodor.common.view.components.SCTextView) bindings[7]
            );
        // Clears the tags mapBindings used to find each view, so they no longer carry binding
        // markers.
        this.bgFirstBadge.setTag(null);
        this.buttonEdit.setTag(null);
        this.editTextView.setTag(null);
        this.firstBadge.setTag(null);
        this.helpBadge.setTag(null);
        this.labelContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.spinnerView.setTag(null);
        this.textViewIdx.setTag(null);
        this.textViewTitle.setTag(null);
        // Links the root view to this binding so a later bind() on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback124 = new com.dorrodor.generated.callback.OnClickListener(this, 4);
        mCallback121 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        mCallback122 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        // Schedules the first full binding; until it runs, the views keep the values the layout
        // gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone falls inside every mask executeBindings
                // tests, so every view is written, including the click listeners gated only by
                // 0x800. It also replaces the all-ones initial value of the field.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x800 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 847 is the id this binding uses for the view model, the same one passed to
        // notifyPropertyChanged; any other id returns false so callers can tell the variable is
        // not part of this layout.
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
        // Moves observation to the new model in slot 0 before storing it, so change events from
        // the previous model no longer set flags; a null model just removes the observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every model-dependent mask, so a new model refreshes every view
            // except the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(847);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // coalesce into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; a true return makes the base class schedule
                // a rebind.
                return onChangeViewModel((com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel ViewModel, int fieldId) {
        // Field id 0 stands for all properties, so it marks the whole model dirty like
        // setViewModel; each other recognised id sets one bit, and unknown ids return false and
        // trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // Each bit matches one mask in executeBindings: 0x2 (id 56) gates alpha, 0x4 the root
            // background, 0x8 the accent color, 0x10 the index background, 0x20 the inverted
            // color, 0x40 and 0x80 the two help-badge drawables, 0x100 the text color, 0x200
            // isEditable and 0x400 isSCEditable.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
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
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 667) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock; a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost. From here on
        // dirtyFlags is a local copy that also collects derived bits above 0x800, which never
        // reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel viewModel = mViewModel;
        // These defaults are what a null model yields: alpha 0, no drawables, color 0, index text
        // "0", and int visibilities of 0, which is View.VISIBLE.
        float viewModelAlpha = 0;
        float buttonEditAlpha = 0;
        Drawable viewModelIdxHelpDrawable = null;
        Drawable viewModelIdxBackgroundDrawable = null;
        Drawable viewModelBackgroundDrawable = null;
        Drawable viewModelIdxHelpBackgroundDrawable = null;
        String viewModelTitle = null;
        String viewModelScEditableValue = null;
        String viewModelIdxString = null;
        int viewModelBackgroundAccentColor = 0;
        int viewModelBackgroundInvertedColor = 0;
        int viewModelTextColor = 0;
        int buttonEditTint = 0;
        int buttonEditVisibility = 0;
        int viewModelEuHelpBadgeVisibility = 0;
        int viewModelIdxVisibility = 0;
        int viewModelHelpVisibility = 0;
        int spinnerViewVisibility = 0;
        int editTextViewVisibility = 0;
        boolean viewModelIsSCEditable = false;
        boolean viewModelIsEditable = false;
        boolean scEditableValueIsNull = false;
        boolean scEditableValueNotNull = false;
        boolean detailStructNotNull = false;
        boolean detailStructIsNull = false;
        boolean showSpinner = false;
        boolean showEditText = false;
        AccessPointParameter.Detail viewModelDetail = null;
        Object viewModelDetailStruct = null;

        // 0xfff covers 0x800 and the eleven model bits; each group below reads only the properties
        // whose mask overlaps the pending bits.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x809L) != 0) {
                SCColor backgroundAccentColor = null;
                if (viewModel != null) {
                    // read viewModel.backgroundAccentColor
                    backgroundAccentColor = viewModel.getBackgroundAccentColor();
                }
                // A missing SCColor leaves the color at 0, which later becomes a fully transparent
                // ColorDrawable.
                if (backgroundAccentColor != null) {
                    viewModelBackgroundAccentColor = backgroundAccentColor.get();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idxHelpDrawable
                    viewModelIdxHelpDrawable = viewModel.getIdxHelpDrawable();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSCEditable
                    viewModelIsSCEditable = viewModel.isSCEditable();
                }
            // Records the result as derived bits: 0x2000 when true, so the value check for the
            // edit field runs below, and 0x1000 when false.
            if((dirtyFlags & 0xc01L) != 0) {
                if(viewModelIsSCEditable) {
                        dirtyFlags |= 0x82000L;
                }
                else {
                        dirtyFlags |= 0x41000L;
                }
            }
                buttonEditVisibility = viewModelIsSCEditable ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEditable
                    viewModelIsEditable = viewModel.isEditable();
                }
            if((dirtyFlags & 0xa01L) != 0) {
                if(viewModelIsEditable) {
                        dirtyFlags |= 0x2800000L;
                }
                else {
                        dirtyFlags |= 0x1400000L;
                }
            }
                // Example: isEditable false gives alpha 0.7 and the scGrey tint, true gives 1.0
                // and scWhite; getColorFromResource resolves the color through buttonEdit's
                // context.
                buttonEditAlpha = viewModelIsEditable ? 1.0f : 0.7f;
                buttonEditTint = getColorFromResource(buttonEdit, viewModelIsEditable ? R.color.scWhite : R.color.scGrey);
            }
            // These six values have no bit of their own, so they refresh only on a new model, a
            // whole-model change (id 0) or invalidateAll.
            if ((dirtyFlags & 0x801L) != 0) {
                int viewModelIdx = 0;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelEuHelpBadgeVisibility = viewModel.getEuHelpBadgeVisibility();
                    viewModelIdxVisibility = viewModel.getIdxVisibility();
                    viewModelHelpVisibility = viewModel.getHelpVisibility();
                    viewModelScEditableValue = viewModel.getScEditableValue();
                    viewModelIdx = viewModel.getIdx();
                }
                // read (viewModel.scEditableValue) == (null)
                scEditableValueIsNull = viewModelScEditableValue == null;
                viewModelIdxString = String.valueOf(viewModelIdx);
            // A null value sets 0x8000 so the struct is checked below for the spinner; a non-null
            // value sets 0x4000 and the spinner stays hidden.
            if((dirtyFlags & 0x801L) != 0) {
                if(scEditableValueIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                SCColor backgroundInvertedColor = null;
                if (viewModel != null) {
                    // read viewModel.backgroundInvertedColor
                    backgroundInvertedColor = viewModel.getBackgroundInvertedColor();
                }
                if (backgroundInvertedColor != null) {
                    viewModelBackgroundInvertedColor = backgroundInvertedColor.get();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                SCColor textColor = null;
                if (viewModel != null) {
                    // read viewModel.textColor
                    textColor = viewModel.getTextColor();
                }
                if (textColor != null) {
                    viewModelTextColor = textColor.get();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idxBackgroundDrawable
                    viewModelIdxBackgroundDrawable = viewModel.getIdxBackgroundDrawable();
                }
            }
            // With bit 0x2 alone (id 56) only this read runs, and only the root's alpha is
            // rewritten.
            if ((dirtyFlags & 0x803L) != 0) {
                if (viewModel != null) {
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.getAlpha();
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundDrawable
                    viewModelBackgroundDrawable = viewModel.getBackgroundDrawable();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (viewModel != null) {
                    // read viewModel.idxHelpBackgroundDrawable
                    viewModelIdxHelpBackgroundDrawable = viewModel.getIdxHelpBackgroundDrawable();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa000L) != 0) {
            // 0xa000 joins two derived bits: 0x8000 (value null, spinner check) and 0x2000 (SC
            // editing allowed, edit field check).
            if ((dirtyFlags & 0x8000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                // A null detail leaves the struct null, so detailStructNotNull is false and the
                // spinner is hidden.
                if (viewModelDetail != null) {
                    // read viewModel.detail.struct
                    viewModelDetailStruct = viewModelDetail.getStruct();
                }
                detailStructNotNull = viewModelDetailStruct != null;
            }
            // The value is read again because this path can run from bit 0x400 alone, when the
            // 0x801 group was skipped and the local is still null.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scEditableValue
                    viewModelScEditableValue = viewModel.getScEditableValue();
                }
                // read (viewModel.scEditableValue) != (null)
                scEditableValueNotNull = viewModelScEditableValue != null;
            // A non-null value sets 0x8000000, which alone shows the edit field; a null one sets
            // 0x4000000, which lets the struct decide.
            if((dirtyFlags & 0x2000L) != 0) {
                if(scEditableValueNotNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            }
        }
        if ((dirtyFlags & 0x801L) != 0) {
                // the spinner is shown only without a custom value and with a struct
                showSpinner = scEditableValueIsNull ? detailStructNotNull : false;
            if((dirtyFlags & 0x801L) != 0) {
                if(showSpinner) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // Example: value null with a struct present gives VISIBLE; value "5", no detail or
                // no model gives GONE. isSCEditable plays no part here.
                spinnerViewVisibility = showSpinner ? View.VISIBLE : View.GONE;
        }
        // The struct is read again here because 0x8000 need not be set in this pass, e.g. when
        // only bit 0x400 changed, so the struct may still be unread.
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                if (viewModelDetail != null) {
                    viewModelDetailStruct = viewModelDetail.getStruct();
                }
                // read viewModel.detail.struct == null
                detailStructIsNull = viewModelDetailStruct == null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // Shown when a value exists, or when there is no value and no struct to choose
                // from.
                showEditText = scEditableValueNotNull ? true : detailStructIsNull;
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                // Gated by isSCEditable. Example: editable, value null, struct present gives false
                // while the spinner shows; editable with value "5" gives true and the spinner is
                // hidden; not editable always gives false.
                showEditText = viewModelIsSCEditable ? showEditText : false;
            if((dirtyFlags & 0xc01L) != 0) {
                if(showEditText) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                editTextViewVisibility = showEditText ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x801L) != 0) {
            // api target 1

            this.bgFirstBadge.setVisibility(viewModelHelpVisibility);
            // setValue also receives a null value, as happens with no model or on the spinner
            // path.
            HeaderAndButtonView.setValue(this.editTextView, viewModelScEditableValue);
            this.firstBadge.setVisibility(viewModelHelpVisibility);
            this.helpBadge.setVisibility(viewModelEuHelpBadgeVisibility);
            this.mboundView1.setVisibility(viewModelIdxVisibility);
            this.spinnerView.setVisibility(spinnerViewVisibility);
            TextViewBindingAdapter.setText(this.textViewIdx, viewModelIdxString);
            TextViewBindingAdapter.setText(this.textViewTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // setBackground needs API 16, so below it the drawable is skipped.
            if (getBuildSdkInt() >= 16) {
                this.bgFirstBadge.setBackground(viewModelIdxHelpBackgroundDrawable);
            }
        }
        // Besides alpha and tint, this group switches whether buttonEdit reacts to clicks and
        // enables the edit field and spinner together.
        if ((dirtyFlags & 0xa01L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.buttonEdit.setAlpha(buttonEditAlpha);
            }
            if (getBuildSdkInt() >= 21) {
                this.buttonEdit.setImageTintList(Converters.convertColorToColorStateList(buttonEditTint));
            }
            // api target 1

              androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.buttonEdit, mCallback124, viewModelIsEditable);
              // setOnClick attached callback 4 and made the button clickable only while isEditable
              // is true; the edit field and spinner follow the same flag.
              this.editTextView.setEnabled(viewModelIsEditable);
              this.spinnerView.setEnabled(viewModelIsEditable);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

              this.buttonEdit.setVisibility(buttonEditVisibility);
              this.editTextView.setVisibility(editTextViewVisibility);
        }
        // Listeners are attached only on full invalidation; they read the model at click time, so
        // a new model needs no re-attachment.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

              this.editTextView.setOnClickListener(mCallback123);
              this.labelContainer.setOnClickListener(mCallback122);
              this.mboundView1.setOnClickListener(mCallback121);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            if (getBuildSdkInt() >= 16) {
                this.firstBadge.setBackground(viewModelIdxHelpDrawable);
            }
        }
        // The text color tints the help badge on API 21 and up and colors the title; a missing
        // SCColor gives 0.
        if ((dirtyFlags & 0x901L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.helpBadge.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelTextColor));
            }
            // api target 1

              this.textViewTitle.setTextColor(viewModelTextColor);
        }
        // With no model, alpha stays 0 and the whole card root is drawn fully transparent.
        if ((dirtyFlags & 0x803L) != 0) {
            if (getBuildSdkInt() >= 11) {
                // api target 1

                  this.mboundView0.setAlpha(viewModelAlpha);
            }
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // api target 1

              ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundDrawable);
        }
        // The accent color int becomes a ColorDrawable background for mboundView1.
        if ((dirtyFlags & 0x809L) != 0) {
            // api target 1

              ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelBackgroundAccentColor));
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.textViewIdx, viewModelIdxBackgroundDrawable);
        }
        // The inverted color goes to the index text, drawn over the index background set just
        // above.
        if ((dirtyFlags & 0x821L) != 0) {
            // api target 1

              this.textViewIdx.setTextColor(viewModelBackgroundInvertedColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids are those given to the listeners in the constructor: 1 mboundView1, 2
        // labelContainer, 3 editTextView, 4 buttonEdit; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click with no model bound is ignored; the model is read once into a local so a
                // concurrent setViewModel(null) cannot null it between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpIdxClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpLabelClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The edit field here and the edit button in case 4 both lead to
                    // manageCustomValue.
                    viewModel.manageCustomValue();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dorrodor.installer.parameters.viewmodel.AccessPointStructParameterCardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.manageCustomValue();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
