/*
 * Declares typed references to the views of the menu_activity layout: the drawer, toolbar, shadow,
 * content frame and the expandable list in the left drawer. It also provides the static factories
 * that produce a binding for that layout. The inflate and bind overloads that take no component
 * supply DataBindingUtil's default component and forward to deprecated overloads, which call
 * inflateInternal or bind with R.layout.menu_activity. The constructor only stores the views a
 * subclass passes to it.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.menu.AnimatedExpandableListView;
import com.dorrodor.menu.view.BlockableDrawerLayout;

public abstract class MenuActivityBinding extends ViewDataBinding {

    @NonNull
    public final BlockableDrawerLayout drawerLayout;
    @NonNull
    public final AnimatedExpandableListView expandableListView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout leftDrawer;
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View toolbarShadow;

    /**
     * _localFieldCount is the number of observed fields handed to ViewDataBinding;
     * MenuActivityBindingImpl observes nothing and passes 0.
     */
    protected MenuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BlockableDrawerLayout drawerLayout, AnimatedExpandableListView expandableListView,
        FrameLayout frameContainer, LinearLayout leftDrawer, RelativeLayout main,
        Toolbar toolbar, View toolbarShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.expandableListView = expandableListView;
        this.frameContainer = frameContainer;
        this.leftDrawer = leftDrawer;
        this.main = main;
        this.toolbar = toolbar;
        this.toolbarShadow = toolbarShadow;
    }

    @NonNull
    public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuActivityBinding>inflateInternal(inflater, R.layout.menu_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root stays detached and receives no layout
        // parameters from a parent.
        return ViewDataBinding.<MenuActivityBinding>inflateInternal(inflater, R.layout.menu_activity, null, false, component);
    }

    public static MenuActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from menu_activity; the layout id
        // decides which binding class gets built.
        return (MenuActivityBinding)bind(component, view, R.layout.menu_activity);
    }
}
