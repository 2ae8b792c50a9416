/*
 * Binds the user_item_sign_reward layout to a holder of ten views: two ConstraintLayout Groups,
 * three ImageViews, four TextViews, and the root layout itself under a second name. inflate builds
 * the tree from the layout resource and passes the root to bind. bind resolves the nine id-based
 * views in declaration order, takes layoutSignRewardBg directly from the root, and returns the
 * holder only once everything is found. A missing view ends binding with a NullPointerException
 * naming its resource id.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserItemSignRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group draws nothing itself. Its visibility applies to the views it references, so one call
   * on this field changes several views.
   */
  @NonNull
  public final Group groupSevenSign;

  @NonNull
  public final Group groupSign;

  @NonNull
  public final ImageView imgSelectSign;

  @NonNull
  public final ImageView imgSevenSignIcon;

  @NonNull
  public final ImageView imgSignIcon;

  /**
   * The same object as rootView and getRoot(); bind fills it by cast rather than by id.
   */
  @NonNull
  public final ConstraintLayout layoutSignRewardBg;

  @NonNull
  public final TextView tvRewardNumber;

  @NonNull
  public final TextView tvSevenRewardNumber;

  @NonNull
  public final TextView tvSevenSignDay;

  @NonNull
  public final TextView tvSignDay;

  private UserItemSignRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSevenSign, @NonNull Group groupSign, @NonNull ImageView imgSelectSign,
      @NonNull ImageView imgSevenSignIcon, @NonNull ImageView imgSignIcon,
      @NonNull ConstraintLayout layoutSignRewardBg, @NonNull TextView tvRewardNumber,
      @NonNull TextView tvSevenRewardNumber, @NonNull TextView tvSevenSignDay,
      @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.groupSevenSign = groupSevenSign;
    this.groupSign = groupSign;
    this.imgSelectSign = imgSelectSign;
    this.imgSevenSignIcon = imgSevenSignIcon;
    this.imgSignIcon = imgSignIcon;
    this.layoutSignRewardBg = layoutSignRewardBg;
    this.tvRewardNumber = tvRewardNumber;
    this.tvSevenRewardNumber = tvSevenRewardNumber;
    this.tvSevenSignDay = tvSevenSignDay;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemSignRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemSignRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachment, if requested, is the separate addView
    // step and requires a non-null parent.
    View root = inflater.inflate(R.layout.user_item_sign_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemSignRewardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.groupSevenSign;
      Group groupSevenSign = ViewBindings.findChildViewById(rootView, id);
      if (groupSevenSign == null) {
        break missingId;
      }

      id = R.id.groupSign;
      Group groupSign = ViewBindings.findChildViewById(rootView, id);
      if (groupSign == null) {
        break missingId;
      }

      id = R.id.imgSelectSign;
      ImageView imgSelectSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectSign == null) {
        break missingId;
      }

      id = R.id.imgSevenSignIcon;
      ImageView imgSevenSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSevenSignIcon == null) {
        break missingId;
      }

      id = R.id.imgSignIcon;
      ImageView imgSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSignIcon == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.imgSignIcon until the next step overwrites it.
      // The root doubles as layoutSignRewardBg, and the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout layoutSignRewardBg = (ConstraintLayout) rootView;

      id = R.id.tvRewardNumber;
      TextView tvRewardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNumber == null) {
        break missingId;
      }

      id = R.id.tvSevenRewardNumber;
      TextView tvSevenRewardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenRewardNumber == null) {
        break missingId;
      }

      id = R.id.tvSevenSignDay;
      TextView tvSevenSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenSignDay == null) {
        break missingId;
      }

      id = R.id.tvSignDay;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      return new UserItemSignRewardBinding((ConstraintLayout) rootView, groupSevenSign, groupSign,
          imgSelectSign, imgSevenSignIcon, imgSignIcon, layoutSignRewardBg, tvRewardNumber,
          tvSevenRewardNumber, tvSevenSignDay, tvSignDay);
    }
    // Example: if every view is present except tvSevenSignDay, the first seven lookups succeed and
    // id is R.id.tvSevenSignDay when the break happens. The message names that id, and tvSignDay
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
