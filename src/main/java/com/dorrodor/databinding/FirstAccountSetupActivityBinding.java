/*
 * Declares the view holder for the first_account_setup_activity layout: six views exposed as
 * public final fields, plus static factories that inflate the layout or bind an existing view.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. That counterpart calls the ViewDataBinding inflateInternal or bind
 * helper with R.layout.first_account_setup_activity.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

public abstract class FirstAccountSetupActivityBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final RelativeLayout main;
    public final LinearLayoutCompat mainContainer;
    public final Toolbar toolbar;
    public final SCTextViewNoLineSpacing welcomeMessage;
    public final LinearLayoutCompat welcomeMessageContainer;
    /**
     * Subclasses pass in the views they located, in this parameter order, plus the number of
     * observed local fields.
     */
    protected FirstAccountSetupActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout frameContainer, RelativeLayout main,
        LinearLayoutCompat mainContainer, Toolbar toolbar,
        SCTextViewNoLineSpacing welcomeMessage, LinearLayoutCompat welcomeMessageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.main = main;
        this.mainContainer = mainContainer;
        this.toolbar = toolbar;
        this.welcomeMessage = welcomeMessage;
        this.welcomeMessageContainer = welcomeMessageContainer;
    }
    /**
     * attachToRoot follows LayoutInflater: when it is true the inflated tree is added to root, and
     * when it is false root only supplies layout parameters.
     */
    public static FirstAccountSetupActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FirstAccountSetupActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FirstAccountSetupActivityBinding>inflateInternal(inflater, R.layout.first_account_setup_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching the result anywhere.
     */
    public static FirstAccountSetupActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FirstAccountSetupActivityBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FirstAccountSetupActivityBinding>inflateInternal(inflater, R.layout.first_account_setup_activity, null, false, component);
    }
    /**
     * Binds a view that is already inflated. The cast in the overload assumes the view came from
     * first_account_setup_activity.
     */
    public static FirstAccountSetupActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FirstAccountSetupActivityBinding bind(View view,
            Object component) {
        return (FirstAccountSetupActivityBinding)bind(component, view, R.layout.first_account_setup_activity);
    }
}
