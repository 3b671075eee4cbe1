/*
 * Holds the views of the tab item layout, namely a guideline, an icon, a label and an unread
 * count, as final fields filled by a subclass constructor. Static inflate and bind methods create
 * the binding from R.layout.ucchometabitem or attach it to an existing view.
 */
package com.valrefen.convergence.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergence.home.R;

public abstract class UcchometabitemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final ImageView ivTab;

    @NonNull
    public final android.widget.TextView tvTab;
    @NonNull
    public final android.widget.TextView tvUnreadCount;


    /**
     * The subclass passes the views in this parameter order; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected UcchometabitemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , ImageView ivTab
        , android.widget.TextView tvTab
        , android.widget.TextView tvUnreadCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivTab = ivTab;
        this.tvTab = tvTab;
        this.tvUnreadCount = tvUnreadCount;
    }


    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    public static UcchometabitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UcchometabitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UcchometabitemBinding>inflateInternal(inflater, R.layout.ucchometabitem, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so any parent layout parameters are not
     * applied.
     */
    public static UcchometabitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UcchometabitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UcchometabitemBinding>inflateInternal(inflater, R.layout.ucchometabitem, null, false, component);
    }
    /**
     * Wraps a view already inflated from the tab item layout instead of inflating a new one.
     */
    public static UcchometabitemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UcchometabitemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding check that the view came from this layout before the
        // result is cast.
        return (UcchometabitemBinding)bind(component, view, R.layout.ucchometabitem);
    }
}
