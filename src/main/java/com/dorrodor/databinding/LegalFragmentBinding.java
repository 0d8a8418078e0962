/*
 * Binds the legal_fragment layout and exposes three of its views: two RelativeLayouts, one of
 * which is the layout root, and a FrameLayout container. Each inflate and bind overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins call into ViewDataBinding with this layout id to produce the concrete subclass.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class LegalFragmentBinding extends ViewDataBinding {
    /**
     * Filled from binding slot 1 by the implementation.
     */
    @NonNull
    public final RelativeLayout contentLoader;
    /**
     * Slot 0, which is the root view of the inflated layout.
     */
    @NonNull
    public final RelativeLayout main;
    /**
     * Located by its main_legal_container id and placed in slot 2.
     */
    @NonNull
    public final FrameLayout mainLegalContainer;

    /**
     * The three views arrive already cast; the base class only receives the component, the root
     * and the observable slot count.
     */
    protected LegalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout contentLoader, RelativeLayout main, FrameLayout mainLegalContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLoader = contentLoader;
        this.main = main;
        this.mainLegalContainer = mainLegalContainer;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the result is not added
     * to it.
     */
    @NonNull
    public static LegalFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LegalFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.legal_fragment and builds the binding for that id; the
        // component may be null.
        return ViewDataBinding.<LegalFragmentBinding>inflateInternal(inflater, R.layout.legal_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent layout parameters.
     */
    @NonNull
    public static LegalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static LegalFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LegalFragmentBinding>inflateInternal(inflater, R.layout.legal_fragment, null, false, component);
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id, so the view must be a
     * legal_fragment root.
     */
    @NonNull
    public static LegalFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    public static LegalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LegalFragmentBinding)bind(component, view, R.layout.legal_fragment);
    }
}
