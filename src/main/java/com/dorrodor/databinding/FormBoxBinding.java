/*
 * Declares the binding for the form_box layout. It has eight final view fields: button, expandable
 * container, form box, inner container, header, hint text, title text and arrow image. It also has
 * seven bindable variables, each with an abstract setter and a getter that returns the stored
 * field. The static factories inflate R.layout.form_box or bind an existing view, and the
 * non-deprecated ones fill in DataBindingUtil's default component.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrodor.R;
import com.dorrodor.common.view.components.FormBoxView;
import com.dorrodor.common.view.components.RaisedButton;
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FormBoxBinding extends ViewDataBinding {
    @NonNull
    public final RaisedButton buttonNext;

    @NonNull
    public final ExpandableLayout expandableLayout;

    @NonNull
    public final FormBoxView formBox;

    @NonNull
    public final LinearLayoutCompat innerFormLayoutContainer;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final SCTextViewNoLineSpacing textViewHint;

    @NonNull
    public final SCTextViewNoLineSpacing textViewTitle;

    @NonNull
    public final AppCompatImageView viewArrow;

    /**
     * Primitive variables start at false or 0, so their getters return those values, not null,
     * before any setter runs.
     */
    @Bindable
    protected boolean mIsEnabled;

    @Bindable
    protected int mTitleLabelResId;

    @Bindable
    protected String mHint;

    @Bindable
    protected boolean mShowCheck;

    @Bindable
    protected boolean mShowRedBorder;

    @Bindable
    protected boolean mShowNext;

    /**
     * Null until a listener is set, and getOnNextClicked returns that null.
     */
    @Bindable
    protected View.OnClickListener mOnNextClicked;

    /**
     * The eight views arrive in a fixed order that callers must match. Swapping two of the same
     * type, such as textViewHint and textViewTitle, would still compile but would bind the wrong
     * view.
     */
    protected FormBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RaisedButton buttonNext, ExpandableLayout expandableLayout, FormBoxView formBox,
        LinearLayoutCompat innerFormLayoutContainer, LinearLayout layoutHeader,
        SCTextViewNoLineSpacing textViewHint, SCTextViewNoLineSpacing textViewTitle,
        AppCompatImageView viewArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.expandableLayout = expandableLayout;
        this.formBox = formBox;
        this.innerFormLayoutContainer = innerFormLayoutContainer;
        this.layoutHeader = layoutHeader;
        this.textViewHint = textViewHint;
        this.textViewTitle = textViewTitle;
        this.viewArrow = viewArrow;
    }

    /**
     * getIsEnabled returns mIsEnabled, so an implementation must store the value there for the
     * getter to reflect it; the same holds for each setter and getter pair below.
     */
    public abstract void setIsEnabled(boolean isEnabled);

    public boolean getIsEnabled() {
        return mIsEnabled;
    }

    public abstract void setTitleLabelResId(@StringRes int titleLabelResId);

    public int getTitleLabelResId() {
        return mTitleLabelResId;
    }

    public abstract void setHint(@Nullable String hint);

    public String getHint() {
        return mHint;
    }

    public abstract void setShowCheck(boolean showCheck);

    public boolean getShowCheck() {
        return mShowCheck;
    }

    public abstract void setShowRedBorder(boolean showRedBorder);

    public boolean getShowRedBorder() {
        return mShowRedBorder;
    }

    public abstract void setShowNext(boolean showNext);

    public boolean getShowNext() {
        return mShowNext;
    }

    public abstract void setOnNextClicked(@Nullable View.OnClickListener onNextClicked);

    public View.OnClickListener getOnNextClicked() {
        return mOnNextClicked;
    }

    @NonNull
    public static FormBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload does the actual inflating; the three-argument form only adds the default
        // component before calling it.
        return ViewDataBinding.<FormBoxBinding>inflateInternal(inflater, R.layout.form_box, root, attachToRoot, component);
    }

    @NonNull
    public static FormBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FormBoxBinding>inflateInternal(inflater, R.layout.form_box, null, false, component);
    }

    @NonNull
    public static FormBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast presumes the view was inflated from form_box.
        return (FormBoxBinding)bind(component, view, R.layout.form_box);
    }
}
