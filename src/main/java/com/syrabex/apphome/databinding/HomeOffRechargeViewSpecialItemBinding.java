/*
 * Wraps the home_off_recharge_view_special_item layout: a ConstraintLayout root, used directly as
 * clOffRechargeRedo, holding a background image and two text views. inflate creates the tree and
 * hands it to bind. bind casts the root, then finds the three children in order. It returns a
 * binding only when all three exist and otherwise throws naming the first missing id.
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

public final class HomeOffRechargeViewSpecialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOffRechargeRedo;

  @NonNull
  public final ImageView offRechargeBg;

  @NonNull
  public final TextView tvOffRedo;

  @NonNull
  public final TextView tvTimeRedo;

  private HomeOffRechargeViewSpecialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOffRechargeRedo, @NonNull ImageView offRechargeBg,
      @NonNull TextView tvOffRedo, @NonNull TextView tvTimeRedo) {
    this.rootView = rootView;
    this.clOffRechargeRedo = clOffRechargeRedo;
    this.offRechargeBg = offRechargeBg;
    this.tvOffRedo = tvOffRedo;
    this.tvTimeRedo = tvTimeRedo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOffRechargeViewSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOffRechargeViewSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root itself is returned. Attachment is done
    // below by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_off_recharge_view_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOffRechargeViewSpecialItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // The root doubles as clOffRechargeRedo. Casting it before the lookups means a wrong root
      // type fails with ClassCastException rather than a missing-view message.
      ConstraintLayout clOffRechargeRedo = (ConstraintLayout) rootView;

      // This id is the same one the default item uses for its background, so both layouts expose
      // offRechargeBg under one name.
      id = R.id.off_recharge_bg;
      ImageView offRechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (offRechargeBg == null) {
        break missingId;
      }

      id = R.id.tvOffRedo;
      TextView tvOffRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvOffRedo == null) {
        break missingId;
      }

      // Last of three lookups; reaching the return means background, tvOffRedo and tvTimeRedo were
      // all found.
      id = R.id.tvTimeRedo;
      TextView tvTimeRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRedo == null) {
        break missingId;
      }

      return new HomeOffRechargeViewSpecialItemBinding((ConstraintLayout) rootView,
          clOffRechargeRedo, offRechargeBg, tvOffRedo, tvTimeRedo);
    }
    // id holds the first absent view in lookup order, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
