/*
 * Wraps the home_off_recharge_view_default_item layout: a ConstraintLayout root, used directly as
 * clOffRechargeFirst, holding a background image and three text views. inflate creates the tree
 * and passes it to bind. bind casts the root, then looks up the four children in order. It either
 * returns a binding with every field set or throws naming the first id it could not find.
 */
package com.syrabex.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.apphome.R;

public final class HomeOffRechargeViewDefaultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOffRechargeFirst;

  @NonNull
  public final ImageView offRechargeBg;

  @NonNull
  public final TextView offTv;

  @NonNull
  public final TextView tvOffFirst;

  @NonNull
  public final TextView tvTimeFirst;

  private HomeOffRechargeViewDefaultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOffRechargeFirst, @NonNull ImageView offRechargeBg,
      @NonNull TextView offTv, @NonNull TextView tvOffFirst, @NonNull TextView tvTimeFirst) {
    this.rootView = rootView;
    this.clOffRechargeFirst = clOffRechargeFirst;
    this.offRechargeBg = offRechargeBg;
    this.offTv = offTv;
    this.tvOffFirst = tvOffFirst;
    this.tvTimeFirst = tvTimeFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOffRechargeViewDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOffRechargeViewDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given the parent with attach false, the inflater applies the parent's layout params and
    // returns the root. The manual addView means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_off_recharge_view_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOffRechargeViewDefaultItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // clOffRechargeFirst and rootView are the same object. This cast runs first, so a root of
      // the wrong type raises ClassCastException before any lookup.
      ConstraintLayout clOffRechargeFirst = (ConstraintLayout) rootView;

      // Order is background, off_tv, tvOffFirst, tvTimeFirst. Example: with the first two present
      // and tvOffFirst absent, the block exits holding R.id.tvOffFirst and later views are never
      // searched.
      id = R.id.off_recharge_bg;
      ImageView offRechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (offRechargeBg == null) {
        break missingId;
      }

      id = R.id.off_tv;
      TextView offTv = ViewBindings.findChildViewById(rootView, id);
      if (offTv == null) {
        break missingId;
      }

      id = R.id.tvOffFirst;
      TextView tvOffFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvOffFirst == null) {
        break missingId;
      }

      id = R.id.tvTimeFirst;
      TextView tvTimeFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFirst == null) {
        break missingId;
      }

      return new HomeOffRechargeViewDefaultItemBinding((ConstraintLayout) rootView,
          clOffRechargeFirst, offRechargeBg, offTv, tvOffFirst, tvTimeFirst);
    }
    // The resource name of that id goes into the message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
