/*
 * Binds the user_fragment_weekly_tasks layout, whose root is a NestedScrollView holding ten named
 * children: plain views, images, texts and a RecyclerView. Both inflate overloads create the tree
 * and pass its root to bind. bind searches for each child in a fixed order. At the first missing
 * one it leaves the labeled block and throws a NullPointerException naming that ID. When all ten
 * are found, it returns a holder whose public final fields give direct access to them.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

/**
 * Every instance comes from bind through the private constructor, so a holder never exists with
 * some of its views unfound.
 */
public final class UserFragmentWeeklyTasksBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot returns the scroll container directly without a cast by
   * the caller.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDescription;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLastReward;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final RecyclerView weeklyTaskRecyclerView;

  /**
   * Only called by bind, once each argument has passed its null check.
   */
  private UserFragmentWeeklyTasksBinding(@NonNull NestedScrollView rootView,
      @NonNull View guideView, @NonNull ImageView imgBg, @NonNull ImageView imgDescription,
      @NonNull View topDivider, @NonNull TextView tvCondition, @NonNull TextView tvDescription,
      @NonNull TextView tvLastReward, @NonNull TextView tvOther, @NonNull TextView tvReward,
      @NonNull RecyclerView weeklyTaskRecyclerView) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.imgBg = imgBg;
    this.imgDescription = imgDescription;
    this.topDivider = topDivider;
    this.tvCondition = tvCondition;
    this.tvDescription = tvDescription;
    this.tvLastReward = tvLastReward;
    this.tvOther = tvOther;
    this.tvReward = tvReward;
    this.weeklyTaskRecyclerView = weeklyTaskRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentWeeklyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentWeeklyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than parent. Attaching is
    // done afterwards, only when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_weekly_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentWeeklyTasksBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence, each setting id first. The first null breaks out, leaving id on
    // that view, and no later view is searched. For example, if guideView and imgBg are found but
    // imgDescription is missing, the break happens there and the message names imgDescription.
    // Even if tvReward is also missing, it is not reported.
    missingId: {
      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgDescription;
      ImageView imgDescription = ViewBindings.findChildViewById(rootView, id);
      if (imgDescription == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLastReward;
      TextView tvLastReward = ViewBindings.findChildViewById(rootView, id);
      if (tvLastReward == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.weeklyTaskRecyclerView;
      RecyclerView weeklyTaskRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTaskRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root throws a
      // ClassCastException even when all ten children exist.
      return new UserFragmentWeeklyTasksBinding((NestedScrollView) rootView, guideView, imgBg,
          imgDescription, topDivider, tvCondition, tvDescription, tvLastReward, tvOther, tvReward,
          weeklyTaskRecyclerView);
    }
    // Turns the numeric ID left in id into its full resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
