/*
 * Declares the views of the video support screen, including the two MediaRenderView surfaces and
 * the floating call buttons, together with the view-model slot and the factory methods for the
 * support_video_fragment layout. inflate creates the layout and its binding, and bind wraps an
 * existing view. Each form without a component argument forwards the default component from
 * DataBindingUtil. The subclass hands in the view references and implements setViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsavex.androidsdk.phone.MediaRenderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.support.video.SupportVideoViewModel;

public abstract class SupportVideoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonAnswer;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonCamera;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonHangup;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonMicrophone;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton buttonSwitch;
    @NonNull
    public final MediaRenderView localeView;
    @NonNull
    public final MediaRenderView remoteView;
    @NonNull
    public final com.dorrodor.common.view.components.SCTextViewNoLineSpacing statusCallDescription;
    /**
     * Read by the subclass both when writing views and when dispatching button clicks; it stays
     * null until setViewModel runs.
     */
    @Bindable
    protected SupportVideoViewModel mViewModel;

    /**
     * Views arrive in one fixed order matching the fields; the subclass casts each one from its
     * slot in the bindings array.
     */
    protected SupportVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomLayout, FloatingActionButton buttonAnswer,
        FloatingActionButton buttonCamera, FloatingActionButton buttonHangup,
        FloatingActionButton buttonMicrophone, FloatingActionButton buttonSwitch,
        MediaRenderView localeView, MediaRenderView remoteView,
        SCTextViewNoLineSpacing statusCallDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonAnswer = buttonAnswer;
        this.buttonCamera = buttonCamera;
        this.buttonHangup = buttonHangup;
        this.buttonMicrophone = buttonMicrophone;
        this.buttonSwitch = buttonSwitch;
        this.localeView = localeView;
        this.remoteView = remoteView;
        this.statusCallDescription = statusCallDescription;
    }

    /**
     * The subclass registers the model for change notifications before storing it, so property
     * changes reach its dirty-flag handling.
     */
    public abstract void setViewModel(@Nullable SupportVideoViewModel viewModel);

    @Nullable
    public SupportVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SupportVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupportVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SupportVideoFragmentBinding>inflateInternal(inflater, R.layout.support_video_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SupportVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupportVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SupportVideoFragmentBinding>inflateInternal(inflater, R.layout.support_video_fragment, null, false, component);
    }
    @NonNull
    public static SupportVideoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupportVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SupportVideoFragmentBinding)bind(component, view, R.layout.support_video_fragment);
    }
}
