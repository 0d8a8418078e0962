/*
 * Declares typed handles for the permissions seek bar layout: a title, three level labels with
 * their marker views, a seek bar framed by start and end progress views, and a level description.
 * The class declares no bindable variable. It only stores views and offers static factories that
 * inflate or bind the layout through ViewDataBinding, with the default component or a supplied
 * one.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class PermissionsSeekBarBinding extends ViewDataBinding {

    public final RelativeLayout layoutLevelsInfo;

    public final RelativeLayout layoutSeekBar;

    public final AppCompatSeekBar seekBar;

    public final SCTextView textViewLevel1;

    public final SCTextView textViewLevel2;

    public final SCTextView textViewLevel3;

    /**
     * Typed as SCTextViewNoLineSpacing rather than SCTextView, so the concrete subclass must cast
     * that slot to this type.
     */
    public final SCTextViewNoLineSpacing textViewLevelDescription;

    public final SCTextView textViewTitle;

    public final View viewLevel1;

    public final View viewLevel2;

    public final View viewLevel3;

    public final View viewProgressBarEnd;

    public final View viewProgressBarStart;

    /**
     * The thirteen view arguments arrive in the order declared here, which differs from their slot
     * indices in the subclass; each is stored as given.
     */
    protected PermissionsSeekBarBinding(Object _bindingComponent, View _root
            , int _localFieldCount, RelativeLayout layoutLevelsInfo, RelativeLayout layoutSeekBar
            , AppCompatSeekBar seekBar, SCTextView textViewLevel1, SCTextView textViewLevel2
            , SCTextView textViewLevel3, SCTextViewNoLineSpacing textViewLevelDescription
            , SCTextView textViewTitle, View viewLevel1, View viewLevel2, View viewLevel3
            , View viewProgressBarEnd, View viewProgressBarStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLevelsInfo = layoutLevelsInfo;
        this.layoutSeekBar = layoutSeekBar;
        this.seekBar = seekBar;
        this.textViewLevel1 = textViewLevel1;
        this.textViewLevel2 = textViewLevel2;
        this.textViewLevel3 = textViewLevel3;
        this.textViewLevelDescription = textViewLevelDescription;
        this.textViewTitle = textViewTitle;
        this.viewLevel1 = viewLevel1;
        this.viewLevel2 = viewLevel2;
        this.viewLevel3 = viewLevel3;
        this.viewProgressBarEnd = viewProgressBarEnd;
        this.viewProgressBarStart = viewProgressBarStart;
    }

    /**
     * Default-component overload: root supplies layout parameters, and attachToRoot decides
     * whether the new view is added to it.
     */
    public static PermissionsSeekBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionsSeekBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.permissions_seek_bar, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is detached and has no container layout parameters.
     */
    public static PermissionsSeekBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionsSeekBarBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.permissions_seek_bar, null, false, component);
    }

    /**
     * Binds an existing permissions_seek_bar view hierarchy instead of inflating a new one.
     */
    public static PermissionsSeekBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionsSeekBarBinding bind(View view, Object component) {
        // The base returns a general binding, so the result is cast to this type.
        return (PermissionsSeekBarBinding) bind(component, view, R.layout.permissions_seek_bar);
    }
}
