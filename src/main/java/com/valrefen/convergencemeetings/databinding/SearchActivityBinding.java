/*
 * Holds typed references to the search screen's five views. The subclass constructor sets each one
 * once. The static inflate and bind methods pass R.layout.search_activity to ViewDataBinding or
 * DataBindingUtil, which return the concrete binding for that layout. The overloads that take an
 * explicit component are deprecated; the others fill in DataBindingUtil's default component and
 * delegate.
 */
package com.valrefen.convergencemeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrefen.convergencemeetings.R;

/**
 * Exposes the search screen views: back arrow, query field, result list and the no-result text.
 * There are no bound variables.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivSearchBack;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView tvNoResults;

  /**
   * Only a subclass can call this. It passes views already found in the inflated layout, in this
   * parameter order.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, AppCompatImageView ivSearchBack, RecyclerView rvSearchResults,
      LinearLayout searchContainer, TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearchBack = ivSearchBack;
    this.rvSearchResults = rvSearchResults;
    this.searchContainer = searchContainer;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, and also adds it to root when attachToRoot is true.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build, and the result is cast to this type.
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }
}
