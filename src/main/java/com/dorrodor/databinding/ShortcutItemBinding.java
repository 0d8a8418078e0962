/*
 * Declares the bindable state for a shortcut card built from R.layout.shortcut_item: an icon, a
 * background color, a title, a subtitle, a click listener, and two flags for tint and light mode.
 * Setters are abstract so that a subclass can record which value changed and rebind the views.
 * Getters read the protected fields directly. Every static inflate and bind method resolves to the
 * same layout and returns a binding of this type, using the default binding component unless one
 * is passed.
 */
package com.dorrodor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;

public abstract class ShortcutItemBinding extends ViewDataBinding {

    /**
     * Each protected field below is written by the subclass setters and returned as is by its
     * getter, so a getter reflects the last value set even before the views have been updated.
     */
    @Bindable
    protected boolean mApplyTint;

    @Bindable
    protected int mBackgroundColor;

    @Bindable
    protected Drawable mIcon;

    @Bindable
    protected boolean mLightMode;

    @Bindable
    protected View.OnClickListener mOnClick;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected String mTitle;

    protected ShortcutItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setApplyTint(boolean applyTint);

    public boolean getApplyTint() {
        return mApplyTint;
    }

    public abstract void setBackgroundColor(int backgroundColor);

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public abstract void setIcon(Drawable icon);

    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setLightMode(boolean lightMode);

    public boolean getLightMode() {
        return mLightMode;
    }

    public abstract void setOnClick(View.OnClickListener onClick);

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setSubtitle(String subtitle);

    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ShortcutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShortcutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates shortcut_item under root and casts the result to this type; attachToRoot
        // decides whether the new view is added to root at once.
        return ViewDataBinding.<ShortcutItemBinding>inflateInternal(inflater, R.layout.shortcut_item, root, attachToRoot, component);
    }

    @NonNull
    public static ShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShortcutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned binding's root view is detached, and
        // the caller must add it to a hierarchy itself.
        return ViewDataBinding.<ShortcutItemBinding>inflateInternal(inflater, R.layout.shortcut_item, null, false, component);
    }

    public static ShortcutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShortcutItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of the shortcut_item layout and casts the result to this
        // type.
        return (ShortcutItemBinding)bind(component, view, R.layout.shortcut_item);
    }
}
