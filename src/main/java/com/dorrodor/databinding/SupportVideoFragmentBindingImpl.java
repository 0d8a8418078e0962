/*
 * Keeps the video support screen in step with its view model and routes three button clicks back
 * to it. Six bits in mDirtyFlags stand for the whole model, videoStatus, statusCallLabel,
 * videoVisibility, iconMic and iconCamera, plus 0x40 for a full refresh. onChangeViewModel sets
 * these bits under the object lock; executeBindings takes and clears them, re-reads only the
 * properties whose bits are set, and writes only the affected views. videoStatus decides most
 * visibilities, while three buttons dispatch clicks through _internalCallbackOnClick to the
 * current model.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrodor.R;
import com.dorrodor.utils.WebexManager;

public class SupportVideoFragmentBindingImpl extends SupportVideoFragmentBinding implements com.dorrodor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 and 10 hold bottomLayout and buttonHangup, which carry no binding expression and are
     * found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.button_hangup, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.dorrodor.common.view.components.SCTextViewNoLineSpacing mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public SupportVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 hold views found by binding tag, and 9 and 10 hold the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SupportVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep one observed slot, which holds the model through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.talsavex.androidsdk.phone.MediaRenderView) bindings[4]
            , (com.talsavex.androidsdk.phone.MediaRenderView) bindings[3]
            , (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[2]
            );
        // Tags are cleared only on views located by tag; bottomLayout and buttonHangup are left
        // alone.
        this.buttonAnswer.setTag(null);
        this.buttonCamera.setTag(null);
        this.buttonMicrophone.setTag(null);
        this.buttonSwitch.setTag(null);
        this.localeView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrodor.common.view.components.SCTextViewNoLineSpacing) bindings[1];
        this.mboundView1.setTag(null);
        this.remoteView.setTag(null);
        this.statusCallDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.dorrodor.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.dorrodor.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.dorrodor.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40, the only bit that attaches the click listeners in executeBindings, so
        // they are wired on this first pass and not again after a model change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 alone is enough because 0x40 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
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
        // viewModel
        if (847 == variableId) {
            setViewModel((com.dorrodor.support.video.SupportVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrodor.support.video.SupportVideoViewModel ViewModel) {
        // Moves the change listener from the old model to the new one before storing it, so later
        // property notifications reach onFieldChange under slot 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dorrodor.support.video.SupportVideoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dorrodor.support.video.SupportVideoViewModel ViewModel, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // videoStatus changed
        else if (fieldId == 845) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // statusCallLabel changed
        else if (fieldId == 755) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // videoVisibility changed
        else if (fieldId == 846) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // iconMic changed
        else if (fieldId == 374) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // iconCamera changed
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock so that bits set during this pass remain for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelIconCamera = null;
        int viewModelVideoVisibility = 0;
        String viewModelStatusCallLabel = null;
        Drawable viewModelIconMic = null;
        com.dorrodor.support.video.SupportVideoViewModel viewModel = mViewModel;
        WebexManager.SupportStatus viewModelVideoStatus = null;
        boolean viewModelVideoStatusACTIVE = false;
        boolean viewModelVideoStatusRINGING = false;
        int viewModelVideoStatusACTIVEViewGONEViewVISIBLE = 0;
        int viewModelVideoStatusACTIVEViewVISIBLEViewGONE = 0;
        int viewModelVideoStatusACTIVEViewVISIBLEViewINVISIBLE = 0;

        // 0x7f covers any of the seven bits. Inside, each read has its own mask made of the
        // property's bit plus 0x1 (new model) and 0x40 (full refresh); for example, 0x61 = 0x40 |
        // 0x20 | 0x1 for iconCamera.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconCamera
                    viewModelIconCamera = viewModel.getIconCamera();
                }
            }
            // With no model, videoVisibility stays 0, which equals View.VISIBLE, so localeView is
            // shown.
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.videoVisibility
                    viewModelVideoVisibility = viewModel.getVideoVisibility();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusCallLabel
                    viewModelStatusCallLabel = viewModel.getStatusCallLabel();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconMic
                    viewModelIconMic = viewModel.getIconMic();
                }
            }
            // 0x43 = 0x40 | 0x2 | 0x1. With a null model, videoStatus stays null, so both the
            // ACTIVE and RINGING comparisons come out false.
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.videoStatus
                    viewModelVideoStatus = viewModel.getVideoStatus();
                }

                // read viewModel.videoStatus == SupportStatus.ACTIVE
                viewModelVideoStatusACTIVE = (viewModelVideoStatus) == (WebexManager.SupportStatus.ACTIVE);
                // read viewModel.videoStatus == SupportStatus.RINGING
                viewModelVideoStatusRINGING = (viewModelVideoStatus) == (WebexManager.SupportStatus.RINGING);
                if((dirtyFlags & 0x43L) != 0) {
                    if(viewModelVideoStatusACTIVE) {
                            dirtyFlags |= 0x1500L;
                    }
                    else {
                            dirtyFlags |= 0xa80L;
                    }
                }

                // read viewModel.videoStatus == SupportStatus.ACTIVE ? View.GONE : View.VISIBLE
                viewModelVideoStatusACTIVEViewGONEViewVISIBLE = ((viewModelVideoStatusACTIVE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.videoStatus == SupportStatus.ACTIVE ? View.VISIBLE : View.GONE
                viewModelVideoStatusACTIVEViewVISIBLEViewGONE = ((viewModelVideoStatusACTIVE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.videoStatus == SupportStatus.ACTIVE ? View.VISIBLE : View.INVISIBLE
                viewModelVideoStatusACTIVEViewVISIBLEViewINVISIBLE = ((viewModelVideoStatusACTIVE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Example: ACTIVE shows buttonCamera, buttonMicrophone, buttonSwitch and remoteView, and
        // hides buttonAnswer, mboundView1 and statusCallDescription with GONE. Any other status
        // reverses this, except that camera and microphone become INVISIBLE and so keep their
        // layout space. buttonAnswer is enabled only while RINGING.
        if ((dirtyFlags & 0x43L) != 0) {

            this.buttonAnswer.setEnabled(viewModelVideoStatusRINGING);
            this.buttonAnswer.setVisibility(viewModelVideoStatusACTIVEViewGONEViewVISIBLE);
            this.buttonCamera.setVisibility(viewModelVideoStatusACTIVEViewVISIBLEViewINVISIBLE);
            this.buttonMicrophone.setVisibility(viewModelVideoStatusACTIVEViewVISIBLEViewINVISIBLE);
            this.buttonSwitch.setVisibility(viewModelVideoStatusACTIVEViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelVideoStatusACTIVEViewGONEViewVISIBLE);
            this.remoteView.setVisibility(viewModelVideoStatusACTIVEViewVISIBLEViewGONE);
            this.statusCallDescription.setVisibility(viewModelVideoStatusACTIVEViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null icon, as with no model, is passed straight to the button.
            ImageViewBindingAdapter.setImageDrawable(this.buttonCamera, viewModelIconCamera);
        }
        // Listeners are attached only on a full refresh; they read mViewModel at click time, so
        // replacing the model needs no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonCamera.setOnClickListener(mCallback18);
            this.buttonMicrophone.setOnClickListener(mCallback20);
            this.buttonSwitch.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.buttonMicrophone, viewModelIconMic);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.localeView.setVisibility(viewModelVideoVisibility);
        }
        // With no model the label passed here is null.
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.statusCallDescription, viewModelStatusCallLabel);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.support.video.SupportVideoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.microphoneButtonPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.support.video.SupportVideoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cameraButtonPressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dorrodor.support.video.SupportVideoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.videoStatus
        flag 2 (0x4L): viewModel.statusCallLabel
        flag 3 (0x8L): viewModel.videoVisibility
        flag 4 (0x10L): viewModel.iconMic
        flag 5 (0x20L): viewModel.iconCamera
        flag 6 (0x40L): null
    flag mapping end*/
}
