package com.valrefen.convergencemeetings.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The profile screen's binding (navigation_drawer_activity), as far as the app mapper needs it.
 */
public abstract class NavigationDrawerActivityBinding extends ViewDataBinding {
  protected NavigationDrawerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
