/*
 * Declares the view references and factory methods for the items_dashboard_installer_fragment
 * layout, with CountersViewModel as its only bindable variable. The filters area is held as a
 * nested AutomationSystemsFilterBinding, not as a plain view. Each factory without a component
 * argument hands DataBindingUtil's default component to the matching overload, which then calls
 * inflateInternal or bind with this layout's id. The subclass supplies setViewModel, which stores
 * the model that getViewModel returns.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.SCOfflineWarningView;
import com.dorrodor.installer.automationsystems.listview.common.CountersViewModel;

public abstract class ItemsDashboardInstallerFragmentBinding extends ViewDataBinding {
    public final FrameLayout childContainer;
    public final RelativeLayout contentLayout;
    /**
     * This is a binding object for the included filter layout, so its own views and view model are
     * reached through it.
     */
    public final AutomationSystemsFilterBinding layoutFilters;
    public final CheckBox selectAllCheckbox;
    public final LinearLayout selectAllContainer;
    public final SCOfflineWarningView textViewMessageOffline;
    /**
     * Set only by the subclass's setViewModel; it stays null until a model is set.
     */
    @Bindable
    protected CountersViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ItemsDashboardInstallerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout childContainer, RelativeLayout contentLayout,
        AutomationSystemsFilterBinding layoutFilters, CheckBox selectAllCheckbox,
        LinearLayout selectAllContainer, SCOfflineWarningView textViewMessageOffline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childContainer = childContainer;
        this.contentLayout = contentLayout;
        this.layoutFilters = layoutFilters;
        this.selectAllCheckbox = selectAllCheckbox;
        this.selectAllContainer = selectAllContainer;
        this.textViewMessageOffline = textViewMessageOffline;
    }

    public abstract void setViewModel(CountersViewModel viewModel);

    public CountersViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Whether the inflated view is added to root follows the attachToRoot flag, as with
     * LayoutInflater.
     */
    public static ItemsDashboardInstallerFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemsDashboardInstallerFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.items_dashboard_installer_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the component overload.
     */
    public static ItemsDashboardInstallerFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemsDashboardInstallerFragmentBinding inflate(LayoutInflater inflater,
        Object component) {
        // The explicit type argument is given because no parent is passed for the result type to
        // be inferred from.
        return ViewDataBinding.<ItemsDashboardInstallerFragmentBinding>inflateInternal(inflater, R.layout.items_dashboard_installer_fragment, null, false, component);
    }

    /**
     * Binds views that are already inflated instead of creating new ones.
     */
    public static ItemsDashboardInstallerFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemsDashboardInstallerFragmentBinding bind(View view,
        Object component) {
        return (ItemsDashboardInstallerFragmentBinding)bind(component, view, R.layout.items_dashboard_installer_fragment);
    }
}
