/*
 * Binds the user_item_prop_buy_time layout, whose root is a RelativeLayout, to a holder with the
 * root and one TextView. inflate creates the views and passes the root to bind. bind needs only
 * the tvBuyDay lookup to succeed; if it fails, bind throws with that id's resource name.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserItemPropBuyTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so a change made through one field shows through the
   * other.
   */
  @NonNull
  public final RelativeLayout layoutCountryBg;

  @NonNull
  public final TextView tvBuyDay;

  private UserItemPropBuyTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutCountryBg, @NonNull TextView tvBuyDay) {
    this.rootView = rootView;
    this.layoutCountryBg = layoutCountryBg;
    this.tvBuyDay = tvBuyDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemPropBuyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemPropBuyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_prop_buy_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemPropBuyTimeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as layoutCountryBg, so no id is set before this step and it can
      // never be reported missing. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout layoutCountryBg = (RelativeLayout) rootView;

      id = R.id.tvBuyDay;
      TextView tvBuyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDay == null) {
        break missingId;
      }

      return new UserItemPropBuyTimeBinding((RelativeLayout) rootView, layoutCountryBg, tvBuyDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
