/*
 * Binds a list row's icon and label fields in the view holder to views inside the given row view,
 * and nulls them again on unbind.
 */
package com.valrefen.convergencemeetings.leftnav.about.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrefen.convergencemeetings.R;

public final class AboutItemViewHolder_ViewBinding implements Unbinder {
  private AboutItemViewHolder target;

  /**
   * Has no activity-based constructor, so the caller passes the row's item view as the lookup
   * root.
   */
  public AboutItemViewHolder_ViewBinding(AboutItemViewHolder target, View source) {
    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.iv_about_carat_icon, "field 'itemImage'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.tv_list_label, "field 'itemName'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is cleared here, a second unbind throws.
    this.target = null;

    target.itemImage = null;
    target.itemName = null;
  }
}
