/*
 * Declares the picture-logo binding: two LogoImageView handles, pictureAccount and
 * pictureOrganization, plus a @Bindable PictureLogoViewModel slot whose setter a concrete subclass
 * supplies. Static factories inflate picture_logo_fragment or bind an existing view tree. The
 * overloads without a component forward the default component to the deprecated ones.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.LogoImageView;
import com.dorrodor.pictureLogo.viewmodel.PictureLogoViewModel;

public abstract class PictureLogoFragmentBinding extends ViewDataBinding {

    public final LogoImageView pictureAccount;

    public final LogoImageView pictureOrganization;

    @Bindable
    protected PictureLogoViewModel mViewModel;

    /**
     * Stores the two views exactly as passed; the subclass decides which inflated views they are.
     */
    protected PictureLogoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LogoImageView pictureAccount, LogoImageView pictureOrganization) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureAccount = pictureAccount;
        this.pictureOrganization = pictureOrganization;
    }

    public abstract void setViewModel(PictureLogoViewModel viewModel);

    /**
     * Reads the protected field directly, so it reflects the last value a subclass stored there.
     */
    public PictureLogoViewModel getViewModel() {
        return mViewModel;
    }

    public static PictureLogoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PictureLogoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.picture_logo_fragment, root, attachToRoot, component);
    }

    public static PictureLogoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PictureLogoFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.picture_logo_fragment, null, false, component);
    }

    public static PictureLogoFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PictureLogoFragmentBinding bind(View view, Object component) {
        // Binds a view tree already inflated from picture_logo_fragment and casts the base result
        // to this type.
        return (PictureLogoFragmentBinding) bind(component, view, R.layout.picture_logo_fragment);
    }
}
