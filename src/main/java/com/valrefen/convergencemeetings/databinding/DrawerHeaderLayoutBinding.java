/*
 * Gives typed access to the drawer header's avatar image, initials text and name text, and holds
 * three bindable strings that a subclass pushes into those views. Every inflate and bind factory
 * ends at the drawer_header_layout resource. Callers then use the setters, and the getters return
 * the last value set. The setters are abstract because change tracking and view updates live in
 * the subclass.
 */
package com.valrefen.convergencemeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergencemeetings.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DrawerHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView drawerHeaderAvatar;

  @NonNull
  public final AppCompatTextView drawerHeaderInitials;

  @NonNull
  public final TextView drawerHeaderName;

  /**
   * Backing fields for the bindable values. The subclass setters write them and its binding pass
   * reads them, while the getters here only return them.
   */
  @Bindable
  protected String mInitials;

  @Bindable
  protected String mProfilePic;

  @Bindable
  protected String mFullName;

  /**
   * The views arrive already located by the caller. _localFieldCount goes to the base class, which
   * sizes its tracking of observable fields from it.
   */
  protected DrawerHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView drawerHeaderAvatar, AppCompatTextView drawerHeaderInitials,
      TextView drawerHeaderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerHeaderAvatar = drawerHeaderAvatar;
    this.drawerHeaderInitials = drawerHeaderInitials;
    this.drawerHeaderName = drawerHeaderName;
  }

  public abstract void setInitials(@Nullable String initials);

  @Nullable
  public String getInitials() {
    return mInitials;
  }

  public abstract void setProfilePic(@Nullable String profilePic);

  @Nullable
  public String getProfilePic() {
    return mProfilePic;
  }

  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true, the new tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderLayoutBinding>inflateInternal(inflater, R.layout.drawer_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrawerHeaderLayoutBinding>inflateInternal(inflater, R.layout.drawer_header_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from drawer_header_layout instead of inflating a new one, using
   * the default binding component.
   */
  public static DrawerHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerHeaderLayoutBinding)bind(component, view, R.layout.drawer_header_layout);
  }
}
