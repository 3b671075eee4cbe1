/*
 * Declares typed references to the eight views of the navigation_activity_tab layout: a drawer
 * with its navigation view, an app bar with toolbar, title and search button, the container that
 * hosts navigation content, and a bottom navigation bar. The fields are final and set once in the
 * constructor from views a subclass has already located. Every inflate and bind factory ends in
 * the navigation_activity_tab resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valrefen.convergencemeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.valrefen.convergencemeetings.R;

public abstract class NavigationActivityTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout baseAppBarLayout;

  @NonNull
  public final FrameLayout baseNavHostContainer;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses must pass the views in this parameter order. The first three arguments go straight
   * to the base class.
   */
  protected NavigationActivityTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout baseAppBarLayout, FrameLayout baseNavHostContainer,
      BottomNavigationView bottomNav, AppCompatImageView btnSearch, DrawerLayout drawerLayout,
      NavigationView navigationView, Toolbar toolbar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseAppBarLayout = baseAppBarLayout;
    this.baseNavHostContainer = baseNavHostContainer;
    this.bottomNav = bottomNav;
    this.btnSearch = btnSearch;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true, the new tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static NavigationActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationActivityTabBinding>inflateInternal(inflater, R.layout.navigation_activity_tab, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the returned root view, here the
   * activity's layout tree, to a container itself.
   */
  @NonNull
  public static NavigationActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationActivityTabBinding>inflateInternal(inflater, R.layout.navigation_activity_tab, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static NavigationActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's lookup by layout id and narrows the result to this binding
    // type.
    return (NavigationActivityTabBinding)bind(component, view, R.layout.navigation_activity_tab);
  }
}
