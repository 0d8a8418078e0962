/*
 * Declares the statistic_item binding. It holds four bindable values, two strings, a click
 * listener and a drawable, and offers getters for them. The setters are abstract, so each subclass
 * decides which views a value drives and when to schedule an update. Static inflate and bind
 * methods create a binding from a LayoutInflater or from an existing view. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class StatisticItemBinding extends ViewDataBinding {
    /**
     * Protected, so subclass setters can write it. It stays null until a setter runs, and the
     * getters return it as last stored.
     */
    @Bindable
    protected String mCount;
    @Bindable
    protected String mCountLabel;
    @Bindable
    protected View.OnClickListener mOnClickElement;
    @Bindable
    protected Drawable mStatisticIcon;

    /**
     * No views are passed up. Each subclass keeps its own references to the views it drives.
     */
    protected StatisticItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns the stored value without touching any view.
     */
    public String getCount() {
        return mCount;
    }

    public abstract void setCount(@Nullable String count);

    public String getCountLabel() {
        return mCountLabel;
    }

    public abstract void setCountLabel(@Nullable String countLabel);

    public View.OnClickListener getOnClickElement() {
        return mOnClickElement;
    }

    public abstract void setOnClickElement(@Nullable View.OnClickListener onClickElement);

    public Drawable getStatisticIcon() {
        return mStatisticIcon;
    }

    public abstract void setStatisticIcon(@Nullable Drawable statisticIcon);

    @NonNull
    public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return StatisticItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the object created for R.layout.statistic_item is a
        // StatisticItemBinding subclass.
        return (StatisticItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.statistic_item, root, attachToRoot, component);
    }

    @NonNull
    public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater) {
        return StatisticItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StatisticItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the result detached, so the caller must add
        // getRoot() to a parent.
        return (StatisticItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.statistic_item, null, false, component);
    }

    public static StatisticItemBinding bind(@NonNull View view) {
        return StatisticItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatisticItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from statistic_item instead of inflating a new one.
        return (StatisticItemBinding) ViewDataBinding.bind(component, view, R.layout.statistic_item);
    }
}
