/*
 * Binds one invitation-reward row: a LinearLayout root holding two FrameLayouts and five
 * TextViews, all found by id. Both inflate overloads inflate the row detached and hand it to bind.
 * bind looks up the seven children in a fixed sequence and builds the binding only when all are
 * present; otherwise it throws with the resource name of the first missing id.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

/**
 * A view binding class for the layout user_item_invitation_reward.xml.
 */
public final class UserItemInvitationRewardBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout only after all seven lookups succeed.
   * getRoot returns it with that narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIncome;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private UserItemInvitationRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIncome, @NonNull FrameLayout flName, @NonNull TextView tvId,
      @NonNull TextView tvIncome, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flIncome = flIncome;
    this.flName = flName;
    this.tvId = tvId;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemInvitationRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemInvitationRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the row itself, which bind needs. Attaching, when
    // asked, is done by hand on the next lines, so parent must not be null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_item_invitation_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemInvitationRewardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.flIncome;
      // The lookup result is cast to FrameLayout on assignment, so a view with this id but another
      // class fails with ClassCastException rather than the missing-view error.
      FrameLayout flIncome = ViewBindings.findChildViewById(rootView, id);
      if (flIncome == null) {
        break missingId;
      }

      id = R.id.flName;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after every
      // child was found.
      return new UserItemInvitationRewardBinding((LinearLayout) rootView, flIncome, flName, tvId,
          tvIncome, tvName, tvTime, tvType);
    }
    // Only the first missing id in lookup order is named. With tvName and tvType both absent, the
    // message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
