/*
 * Holds typed references to the views of the menu_activity_splitted layout and offers static
 * factories that create a binding for it. Besides the drawer, shadow and expandable list, this
 * layout has two toolbars, two content frames and the containers around them. The inflate and bind
 * overloads that take no component fill in DataBindingUtil's default component and delegate to
 * deprecated overloads, which call inflateInternal or bind with R.layout.menu_activity_splitted.
 * Subclasses pass the looked-up views to the constructor, which only stores them.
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

public abstract class MenuActivitySplittedBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerFrames;
    @NonNull
    public final BlockableDrawerLayout drawerLayout;
    @NonNull
    public final AnimatedExpandableListView expandableListView;
    @NonNull
    public final FrameLayout frameContainerLeft;
    @NonNull
    public final FrameLayout frameContainerRight;
    @NonNull
    public final LinearLayout leftDrawer;
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final LinearLayout toolbarContainerCard;
    @NonNull
    public final Toolbar toolbarLeft;
    @NonNull
    public final Toolbar toolbarRight;
    @NonNull
    public final View toolbarShadow;

    /**
     * The parameters follow the alphabetical order of the field names, not the order of the views
     * in the layout, so a subclass must pass its slots in that order, as
     * MenuActivitySplittedBindingImpl does.
     */
    protected MenuActivitySplittedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout containerFrames, BlockableDrawerLayout drawerLayout,
        AnimatedExpandableListView expandableListView, FrameLayout frameContainerLeft,
        FrameLayout frameContainerRight, LinearLayout leftDrawer, RelativeLayout main,
        LinearLayout toolbarContainerCard, Toolbar toolbarLeft, Toolbar toolbarRight,
        View toolbarShadow) {
        // The base class keeps the component and root and sizes its per-field observer storage
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrames = containerFrames;
        this.drawerLayout = drawerLayout;
        this.expandableListView = expandableListView;
        this.frameContainerLeft = frameContainerLeft;
        this.frameContainerRight = frameContainerRight;
        this.leftDrawer = leftDrawer;
        this.main = main;
        this.toolbarContainerCard = toolbarContainerCard;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
        this.toolbarShadow = toolbarShadow;
    }

    @NonNull
    public static MenuActivitySplittedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuActivitySplittedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuActivitySplittedBinding>inflateInternal(inflater, R.layout.menu_activity_splitted, root, attachToRoot, component);
    }

    @NonNull
    public static MenuActivitySplittedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuActivitySplittedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, which leaves the root detached.
        return ViewDataBinding.<MenuActivitySplittedBinding>inflateInternal(inflater, R.layout.menu_activity_splitted, null, false, component);
    }

    public static MenuActivitySplittedBinding bind(@NonNull View view) {
        // Binds a view hierarchy that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuActivitySplittedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a menu_activity_splitted tree, because the
        // layout id picks which binding is created.
        return (MenuActivitySplittedBinding)bind(component, view, R.layout.menu_activity_splitted);
    }
}
