/*
 * Gives typed access to the weekly task level row: a divider and condition and reward text views
 * under a ConstraintLayout root. inflate builds R.layout.user_item_weekly_tasks_level and passes
 * its root to bind. bind checks the three child ids in turn and throws with the first missing
 * one's resource name.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserItemWeeklyTasksLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvReward;

  /**
   * Private; bind is the only caller and guarantees all three views are present.
   */
  private UserItemWeeklyTasksLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvCondition, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvCondition = tvCondition;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemWeeklyTasksLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemWeeklyTasksLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, when requested, happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_weekly_tasks_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemWeeklyTasksLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is declared as View, so any view type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups pass; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new UserItemWeeklyTasksLevelBinding((ConstraintLayout) rootView, divider, tvCondition,
          tvReward);
    }
    // For example, if tvReward alone is absent, id ends as R.id.tvReward and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
