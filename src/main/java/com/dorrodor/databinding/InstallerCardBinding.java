package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the installer card layout. It holds the views that have ids plus the view
 * model, and the concrete subclass supplies setViewModel and the binding logic.
 */
public abstract class InstallerCardBinding extends ViewDataBinding {
    public final CardView cardViewAccessPoint;
    public final androidx.appcompat.widget.AppCompatImageView settingsImage;
    public final com.dorrodor.common.view.components.RoundedTextView tagView;
    /**
     * Null until setViewModel is called. Because it is bindable, replacing it notifies observers
     * of this binding.
     */
    @Bindable
    protected com.dorrodor.organization.details.installers.InstallerCardViewModel mViewModel;

    /**
     * The view references are fixed for the binding's lifetime. _localFieldCount sizes the
     * observation slots in the superclass.
     */
    protected InstallerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardViewAccessPoint
            , androidx.appcompat.widget.AppCompatImageView settingsImage
            , com.dorrodor.common.view.components.RoundedTextView tagView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewAccessPoint = cardViewAccessPoint;
        this.settingsImage = settingsImage;
        this.tagView = tagView;
    }

    /**
     * Inflates a view using the layout ID and binds all the views marked with
     * an ID automatically to the views within <code>root</code>.
     * A reference to the created {@link InstallerCardBinding} is returned.
     * <p>
     * The root must have a {@link LayoutInflater} in its Context or one must be
     * explicitly given.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param root       The root View that the view will be inflated within.
     * @param attachToRoot Whether to inflate using root as the parent and attach the inflated
     *                     hierarchy to root as the parent if true. If false, the root is only
     *                     used to create correct LayoutParams for the root View of the inflated
     *                     hierarchy and is otherwise unused by this method.
     * @return A new InstallerCardBinding for the inflated View.
     */
    public static InstallerCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component instead of a caller-supplied one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view using the layout ID and binds all the views marked with
     * an ID automatically to the views within <code>root</code>.
     * A reference to the created {@link InstallerCardBinding} is returned.
     * <p>
     * The root must have a {@link LayoutInflater} in its Context or one must be
     * explicitly given.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param root       The root View that the view will be inflated within.
     * @param attachToRoot Whether to inflate using root as the parent and attach the inflated
     *                     hierarchy to root as the parent if true. If false, the root is only
     *                     used to create correct LayoutParams for the root View of the inflated
     *                     hierarchy and is otherwise unused by this method.
     * @param component The component.
     * @return A new InstallerCardBinding for the inflated View.
     */
    @Deprecated
    public static InstallerCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (InstallerCardBinding) ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.installer_card, root, attachToRoot, component);
    }

    /**
     * Inflates the view and binds all the views marked with
     * an ID automatically. A reference to the created {@link InstallerCardBinding} is returned.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new InstallerCardBinding for the inflated View.
     */
    public static InstallerCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and binds all the views marked with
     * an ID automatically. A reference to the created {@link InstallerCardBinding} is returned.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The component.
     * @return A new InstallerCardBinding for the inflated View.
     */
    @Deprecated
    public static InstallerCardBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and no attach, the caller must add the returned root to a parent and give
        // it layout params.
        return (InstallerCardBinding) ViewDataBinding.inflateInternal(inflater, com.dorrodor.R.layout.installer_card, null, false, component);
    }

    /**
     * Binds the given root, binding all the views within it marked with an ID automatically.
     * A reference to the created {@link InstallerCardBinding} is returned.
     *
     * @param view The root to bind.
     * @return A new InstallerCardBinding for the inflated View.
     */
    public static InstallerCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given root, binding all the views within it marked with an ID automatically.
     * A reference to the created {@link InstallerCardBinding} is returned.
     *
     * @param view The root to bind.
     * @param component The component.
     * @return A new InstallerCardBinding for the inflated View.
     */
    @Deprecated
    public static InstallerCardBinding bind(View view, Object component) {
        return (InstallerCardBinding) bind(component, view, com.dorrodor.R.layout.installer_card);
    }

    /**
     * Returns null before any model is set.
     */
    public com.dorrodor.organization.details.installers.InstallerCardViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(com.dorrodor.organization.details.installers.InstallerCardViewModel viewModel);
}
