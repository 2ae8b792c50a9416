/*
 * Binds the user_activity_video_charge layout, a ConstraintLayout root, to typed final fields for
 * a BarView, two images, a price container and three text views. Callers inflate through either
 * inflate method, which ends in bind, or call bind on a tree they inflated themselves. bind checks
 * the seven ids in a fixed order, passes the found views with the root to the private constructor,
 * and throws a NullPointerException naming the first absent id if any lookup fails.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;

public final class UserActivityVideoChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final ImageView imgToken;

  /**
   * A LinearLayout container, bound separately from tvPrice, so the price text and its surrounding
   * layout can be reached independently.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private so that instances come only from bind, after every view argument has been checked
   * against null.
   */
  private UserActivityVideoChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull ImageView imgToken, @NonNull LinearLayout priceLayout,
      @NonNull ImageView topImg, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.barView = barView;
    this.imgToken = imgToken;
    this.priceLayout = priceLayout;
    this.topImg = topImg;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, so callers can use it
   * without another cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityVideoChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so this suits a root the
    // caller installs itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityVideoChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ConstraintLayout root is returned; a given parent only
    // supplies the root's layout params unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.user_activity_video_charge, parent, false);
    if (attachToParent) {
      // attachToParent true assumes parent is non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityVideoChargeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    // Each failed lookup breaks out with id still set to the id it was looking for, skipping the
    // constructor call. For example, if tvContent2 is absent, the steps before it pass and the
    // message names tvContent2.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.imgToken;
      ImageView imgToken = ViewBindings.findChildViewById(rootView, id);
      if (imgToken == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.topImg;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new UserActivityVideoChargeBinding((ConstraintLayout) rootView, barView, imgToken,
          priceLayout, topImg, tvContent, tvContent2, tvPrice);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
