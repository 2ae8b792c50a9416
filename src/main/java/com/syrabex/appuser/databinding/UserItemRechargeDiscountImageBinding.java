/*
 * Binds the user_item_recharge_discount_image layout, a RelativeLayout root with one required
 * ImageView, to a holder. inflate creates the view tree and passes its root to bind. bind finds
 * imgReward by id and either returns the holder or throws with the missing id.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserItemRechargeDiscountImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgReward;

  private UserItemRechargeDiscountImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgReward) {
    this.rootView = rootView;
    this.imgReward = imgReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemRechargeDiscountImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemRechargeDiscountImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params for that
    // parent without adding it. The addView below then attaches it only when asked to.
    View root = inflater.inflate(R.layout.user_item_recharge_discount_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemRechargeDiscountImageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgReward;
      ImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other view type fails here
      // with ClassCastException.
      return new UserItemRechargeDiscountImageBinding((RelativeLayout) rootView, imgReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
