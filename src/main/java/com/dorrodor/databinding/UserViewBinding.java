/*
 * Declares the typed view fields and the WhitelistItem view model variable for the user_view
 * layout, and gives static helpers to inflate or bind it. Every helper without a component
 * argument passes DataBindingUtil's default component to a deprecated overload. Those overloads
 * call ViewDataBinding's inflateInternal or bind with R.layout.user_view and cast the result. The
 * concrete subclass supplies setViewModel and the binding logic.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.RoundedTextView;
import com.dorrodor.common.view.components.SCTextView;
import com.dorrodor.users.viewmodel.UsersListViewModel;

public abstract class UserViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat authorizedDevicesContainer;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout linearLayoutLabels;

    @NonNull
    public final LinearLayout linearLayoutPermissions;

    @NonNull
    public final RoundedTextView tagView;

    @NonNull
    public final SCTextView textViewName;

    @NonNull
    public final SCTextView textViewTimerProfile;

    @NonNull
    public final LinearLayout timerProfileView;

    @NonNull
    public final View viewSeparator;

    /**
     * Filled by the subclass's setViewModel and returned as-is by getViewModel; null until a model
     * is set.
     */
    @Bindable
    protected UsersListViewModel.WhitelistItem mViewModel;

    /**
     * The subclass passes the views it found in the layout, in this exact parameter order,
     * together with its count of observable fields.
     */
    protected UserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat authorizedDevicesContainer, AppCompatImageView avatarImage, CardView cardView,
        LinearLayout linearLayoutLabels, LinearLayout linearLayoutPermissions, RoundedTextView tagView,
        SCTextView textViewName, SCTextView textViewTimerProfile, LinearLayout timerProfileView, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorizedDevicesContainer = authorizedDevicesContainer;
        this.avatarImage = avatarImage;
        this.cardView = cardView;
        this.linearLayoutLabels = linearLayoutLabels;
        this.linearLayoutPermissions = linearLayoutPermissions;
        this.tagView = tagView;
        this.textViewName = textViewName;
        this.textViewTimerProfile = textViewTimerProfile;
        this.timerProfileView = timerProfileView;
        this.viewSeparator = viewSeparator;
    }

    /**
     * Implementations are expected to store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable UsersListViewModel.WhitelistItem viewModel);

    @Nullable
    public UsersListViewModel.WhitelistItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserViewBinding>inflateInternal(inflater, R.layout.user_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static UserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UserViewBinding>inflateInternal(inflater, R.layout.user_view, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static UserViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from user_view. A view from another layout gives
        // a different binding type and fails here.
        return (UserViewBinding)bind(bindingComponent, view, R.layout.user_view);
    }
}
