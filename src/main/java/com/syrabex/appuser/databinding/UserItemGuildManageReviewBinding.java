/*
 * Binds the user_item_guild_manage_review layout, rooted at a ConstraintLayout, to fourteen typed
 * fields: two Barriers, a UserGuildHead, an ImageView and ten TextViews. The inflate overloads
 * load the layout and pass its root to bind, which looks up each child by id in field order and
 * stops at the first that is missing. Only when all fourteen are found does the private
 * constructor store them; otherwise bind throws a NullPointerException naming the missing
 * resource. Callers reach the root through getRoot and the children through the public final
 * fields.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.appuser.component.UserGuildHead;

public final class UserItemGuildManageReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers that position against the views they reference. Holding
   * them here lets code reach them like any other child, and bind requires them just as strictly
   * as the visible views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  /**
   * Typed as the app's UserGuildHead class. If the view under R.id.head is some other class, the
   * assignment in bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final UserGuildHead head;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView tvActualBonus;

  @NonNull
  public final TextView tvActualPoints;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExpectedBonus;

  @NonNull
  public final TextView tvExpectedPoints;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTagIncome1;

  @NonNull
  public final TextView tvTagIncome2;

  private UserItemGuildManageReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier1, @NonNull UserGuildHead head,
      @NonNull ImageView imgTime, @NonNull TextView tvActualBonus,
      @NonNull TextView tvActualPoints, @NonNull TextView tvDuration,
      @NonNull TextView tvExpectedBonus, @NonNull TextView tvExpectedPoints,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvStar,
      @NonNull TextView tvTagIncome1, @NonNull TextView tvTagIncome2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.head = head;
    this.imgTime = imgTime;
    this.tvActualBonus = tvActualBonus;
    this.tvActualPoints = tvActualPoints;
    this.tvDuration = tvDuration;
    this.tvExpectedBonus = tvExpectedBonus;
    this.tvExpectedPoints = tvExpectedPoints;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvTagIncome1 = tvTagIncome1;
    this.tvTagIncome2 = tvTagIncome2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemGuildManageReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is neither
    // attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemGuildManageReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed through. As a result
    // the view handed to bind is always the inflated layout root and never the parent.
    View root = inflater.inflate(R.layout.user_item_guild_manage_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemGuildManageReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks follow field order across fourteen lookups. For example, a layout missing both
    // tvExpectedBonus and tvTagIncome2 is reported as missing only tvExpectedBonus.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.head;
      UserGuildHead head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.tvActualBonus;
      TextView tvActualBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvActualBonus == null) {
        break missingId;
      }

      id = R.id.tvActualPoints;
      TextView tvActualPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPoints == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvExpectedBonus;
      TextView tvExpectedBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedBonus == null) {
        break missingId;
      }

      id = R.id.tvExpectedPoints;
      TextView tvExpectedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedPoints == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTagIncome1;
      TextView tvTagIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagIncome1 == null) {
        break missingId;
      }

      id = R.id.tvTagIncome2;
      TextView tvTagIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagIncome2 == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The ConstraintLayout cast throws
      // ClassCastException for a root of another type.
      return new UserItemGuildManageReviewBinding((ConstraintLayout) rootView, barrier, barrier1,
          head, imgTime, tvActualBonus, tvActualPoints, tvDuration, tvExpectedBonus,
          tvExpectedPoints, tvId, tvName, tvStar, tvTagIncome1, tvTagIncome2);
    }
    // id holds the value from the step that broke out, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
