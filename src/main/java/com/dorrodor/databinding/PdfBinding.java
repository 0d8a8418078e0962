/*
 * Gives typed access to the single PDFView in the pdf layout, plus static factories that inflate
 * that layout or wrap an existing view. The layout has no variables, so only the view reference is
 * kept. Factories without a component forward DataBindingUtil's default component to deprecated
 * overloads that pass the layout id to ViewDataBinding.
 */
package com.dorrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.dorrodor.R;

public abstract class PdfBinding extends ViewDataBinding {
    @NonNull
    public final PDFView pdfView;

    /**
     * The concrete subclass supplies the PDFView already cast; it is stored once and never
     * reassigned.
     */
    protected PdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PDFView pdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
    }

    @NonNull
    public static PdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged with the pdf layout id.
        return ViewDataBinding.<PdfBinding>inflateInternal(inflater, R.layout.pdf,
            root, attachToRoot, component);
    }

    @NonNull
    public static PdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<PdfBinding>inflateInternal(inflater, R.layout.pdf, null, false, component);
    }

    @NonNull
    public static PdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdfBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a pdf layout inflation.
        return (PdfBinding)bind(component, view, R.layout.pdf);
    }
}
