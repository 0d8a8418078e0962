/*
 * Declares the typed view fields and the view-model slot for the user_view_access_right_item
 * layout, along with static entry points that inflate that layout or attach to a view already
 * inflated from it. Every inflate overload funnels into inflateInternal with the layout resource,
 * and both bind overloads funnel into the base bind with the same resource. The ViewDataBinding
 * base then builds the concrete binding, which passes its views into the protected constructor.
 * The subclass implements setViewModel and writes mViewModel.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.AccessPointStatusView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.ReColorImageView;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.UserViewItemViewModel;

public abstract class UserViewAccessRightItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout accessPointContainer;
    @NonNull
    public final AccessPointStatusView accessPointStatusView;
    @NonNull
    public final RaisedButton buttonRenew;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ReColorImageView imageViewDevice;
    @NonNull
    public final LinearLayoutCompat linearLayoutUser;
    @NonNull
    public final AppCompatImageButton removeButton;
    @NonNull
    public final SCTextViewNoLineSpacing textViewAccessPoint;
    @NonNull
    public final SCTextViewNoLineSpacing textViewDevice;
    @NonNull
    public final ConstraintLayout userContainer;
    @NonNull
    public final AppCompatImageView userImageView;
    /**
     * Stays null until a subclass stores a view model; getViewModel hands it back unchanged.
     */
    @Bindable
    protected UserViewItemViewModel mViewModel;

    /**
     * Takes eleven views after the base arguments, in the same order as the fields. The order
     * matters because several share a type (two ConstraintLayouts, two SCTextViewNoLineSpacing),
     * so a swap would compile but bind the wrong view.
     */
    protected UserViewAccessRightItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout accessPointContainer,
        AccessPointStatusView accessPointStatusView, RaisedButton buttonRenew,
        CardView cardView, ReColorImageView imageViewDevice,
        LinearLayoutCompat linearLayoutUser, AppCompatImageButton removeButton,
        SCTextViewNoLineSpacing textViewAccessPoint, SCTextViewNoLineSpacing textViewDevice,
        ConstraintLayout userContainer, AppCompatImageView userImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessPointContainer = accessPointContainer;
        this.accessPointStatusView = accessPointStatusView;
        this.buttonRenew = buttonRenew;
        this.cardView = cardView;
        this.imageViewDevice = imageViewDevice;
        this.linearLayoutUser = linearLayoutUser;
        this.removeButton = removeButton;
        this.textViewAccessPoint = textViewAccessPoint;
        this.textViewDevice = textViewDevice;
        this.userContainer = userContainer;
        this.userImageView = userImageView;
    }

    /**
     * Abstract, so each subclass decides how the view model is stored and observed; getViewModel
     * only returns mViewModel.
     */
    public abstract void setViewModel(@Nullable UserViewItemViewModel viewModel);

    @Nullable
    public UserViewItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserViewAccessRightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserViewAccessRightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated root
        // view is not added to it.
        return ViewDataBinding.<UserViewAccessRightItemBinding>inflateInternal(inflater, R.layout.user_view_access_right_item, root, attachToRoot, component);
    }

    @NonNull
    public static UserViewAccessRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserViewAccessRightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<UserViewAccessRightItemBinding>inflateInternal(inflater, R.layout.user_view_access_right_item, null, false, component);
    }

    @NonNull
    public static UserViewAccessRightItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserViewAccessRightItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base class which layout the view must come from, and the result
        // is cast to this type.
        return (UserViewAccessRightItemBinding)bind(component, view, R.layout.user_view_access_right_item);
    }
}
