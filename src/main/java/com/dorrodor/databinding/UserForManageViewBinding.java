/*
 * Declares the typed view fields and the view-model slot for the user_for_manage_view layout,
 * along with static entry points that either inflate that layout or attach to a view already
 * inflated from it. Each entry point passes the layout resource to the ViewDataBinding base, which
 * builds the concrete binding and fills these final fields through the protected constructor. The
 * subclass implements setViewModel and writes mViewModel, and getViewModel only reads it back.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.UserManageItemViewModel;

public abstract class UserForManageViewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayoutCompat linearLayoutUser;
    @NonNull
    public final SCTextViewNoLineSpacing textViewAccessRights;
    @NonNull
    public final ConstraintLayout userContainer;
    @NonNull
    public final AppCompatImageView userImageView;
    /**
     * Written only by the subclass's setViewModel; it stays null until a view model is bound, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected UserManageItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed objects the base class tracks for change events;
     * the five views arrive already cast by the subclass from its bindings array.
     */
    protected UserForManageViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardView, LinearLayoutCompat linearLayoutUser,
        SCTextViewNoLineSpacing textViewAccessRights, ConstraintLayout userContainer,
        AppCompatImageView userImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.linearLayoutUser = linearLayoutUser;
        this.textViewAccessRights = textViewAccessRights;
        this.userContainer = userContainer;
        this.userImageView = userImageView;
    }

    public abstract void setViewModel(@Nullable UserManageItemViewModel viewModel);

    @Nullable
    public UserManageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserForManageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserForManageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return ViewDataBinding.<UserForManageViewBinding>inflateInternal(inflater, R.layout.user_for_manage_view, root, attachToRoot, component);
    }

    @NonNull
    public static UserForManageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserForManageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<UserForManageViewBinding>inflateInternal(inflater, R.layout.user_for_manage_view, null, false, component);
    }

    @NonNull
    public static UserForManageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserForManageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which layout the view must come from; the result is
        // then cast to this type.
        return (UserForManageViewBinding)bind(component, view, R.layout.user_for_manage_view);
    }
}
