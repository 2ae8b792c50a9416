/*
 * Gives typed access to the root ConstraintLayout and the one required rewards_icon ImageView of
 * the weekly_card_rewards_item layout, built through inflate or bind.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;

public final class WeeklyCardRewardsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rewardsIcon;

  private WeeklyCardRewardsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rewardsIcon) {
    this.rootView = rootView;
    this.rewardsIcon = rewardsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyCardRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCardRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only afterwards, so attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.weekly_card_rewards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCardRewardsItemBinding bind(@NonNull View rootView) {
    // With a single required view, a direct check replaces the labelled block; a missing icon
    // throws with the full resource name of R.id.rewards_icon.
    ImageView rewardsIcon = ViewBindings.findChildViewById(rootView, R.id.rewards_icon);
    if (rewardsIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.rewards_icon)));
    }

    // This cast runs only after the icon check, so a root that is not a ConstraintLayout fails
    // here with ClassCastException.
    return new WeeklyCardRewardsItemBinding((ConstraintLayout) rootView, rewardsIcon);
  }
}
