/*
 * Gives typed access to the views of the home profile layout and holds the CardProfile bound to it
 * in mCardProfile. The public final fields hold the content block, initial, subhead, support text,
 * circular thumbnail and title views. Instances come from the static inflate and bind factories,
 * which pass R.layout.ucchomeprofile to ViewDataBinding to build the concrete subclass. Callers
 * change the profile through setCardProfile, which that subclass implements.
 */
package com.valrefen.convergence.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrefen.convergence.data.model.home.CardProfile;
import com.valrefen.convergence.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UcchomeprofileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout profileContent;

  @NonNull
  public final TextView profileInitial;

  @NonNull
  public final TextView profileSubhead;

  @NonNull
  public final TextView profileSupportText;

  @NonNull
  public final CircleImageView profileThumbnail;

  @NonNull
  public final TextView profileTitle;

  /**
   * Returned unchanged by getCardProfile, so it is null until a profile is set.
   */
  @Bindable
  protected CardProfile mCardProfile;

  /**
   * Stores the views the subclass has located, in parameter order; the thumbnail is a
   * CircleImageView from the de.hdodenhof library.
   */
  protected UcchomeprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout profileContent, TextView profileInitial, TextView profileSubhead,
      TextView profileSupportText, CircleImageView profileThumbnail, TextView profileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileContent = profileContent;
    this.profileInitial = profileInitial;
    this.profileSubhead = profileSubhead;
    this.profileSupportText = profileSupportText;
    this.profileThumbnail = profileThumbnail;
    this.profileTitle = profileTitle;
  }

  public abstract void setCardProfile(@Nullable CardProfile cardProfile);

  @Nullable
  public CardProfile getCardProfile() {
    return mCardProfile;
  }

  @NonNull
  public static UcchomeprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcchomeprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcchomeprofileBinding>inflateInternal(inflater, R.layout.ucchomeprofile, root, attachToRoot, component);
  }

  @NonNull
  public static UcchomeprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcchomeprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<UcchomeprofileBinding>inflateInternal(inflater, R.layout.ucchomeprofile, null, false, component);
  }

  @NonNull
  public static UcchomeprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcchomeprofileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base result to this type.
    return (UcchomeprofileBinding)bind(component, view, R.layout.ucchomeprofile);
  }
}
