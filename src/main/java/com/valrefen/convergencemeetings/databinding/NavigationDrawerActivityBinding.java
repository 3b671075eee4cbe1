/*
 * Holds typed references to the drawer screen's views, plus the last value given to each of the
 * four bindable strings. The setters are abstract: the concrete subclass stores the value, marks
 * it dirty and schedules a pass that updates the views. The getters only return the stored field.
 * The static inflate and bind methods pass R.layout.navigation_drawer_activity to ViewDataBinding
 * or DataBindingUtil, which build the concrete subclass for that layout.
 */
package com.valrefen.convergencemeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergencemeetings.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the profile screen's views and its four bound strings: the signed-in user's email, full
 * name, initials and profile picture URL.
 */
public abstract class NavigationDrawerActivityBinding extends ViewDataBinding {
  /**
   * The five view fields are final and assigned once in the constructor, so they refer to the same
   * views for the binding's whole life.
   */
  @NonNull
  public final ImageView backArrowBtn;

  @NonNull
  public final CircleImageView drawerAvatar;

  @NonNull
  public final TextView drawerEmail;

  @NonNull
  public final AppCompatTextView drawerInitials;

  @NonNull
  public final TextView drawerName;

  @Bindable
  protected String mEmail;

  @Bindable
  protected String mFullName;

  @Bindable
  protected String mInitials;

  @Bindable
  protected String mProfilePic;

  /**
   * Only a subclass can call this, passing the views it found in the inflated layout.
   */
  protected NavigationDrawerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backArrowBtn, CircleImageView drawerAvatar,
      TextView drawerEmail, AppCompatTextView drawerInitials, TextView drawerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowBtn = backArrowBtn;
    this.drawerAvatar = drawerAvatar;
    this.drawerEmail = drawerEmail;
    this.drawerInitials = drawerInitials;
    this.drawerName = drawerName;
  }

  /**
   * The view does not change here: the subclass applies the new value on its next binding pass.
   */
  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    return mFullName;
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

  @NonNull
  public static NavigationDrawerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root and returns its binding. attachToRoot decides whether the
    // new view is also added to root.
    return ViewDataBinding.<NavigationDrawerActivityBinding>inflateInternal(inflater, R.layout.navigation_drawer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view somewhere
    // itself.
    return ViewDataBinding.<NavigationDrawerActivityBinding>inflateInternal(inflater, R.layout.navigation_drawer_activity, null, false, component);
  }

  /**
   * For a view that has already been inflated from this layout, wraps it in a binding instead of
   * inflating a new one.
   */
  public static NavigationDrawerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, and the result is cast to this type.
    return (NavigationDrawerActivityBinding)bind(component, view, R.layout.navigation_drawer_activity);
  }
}
