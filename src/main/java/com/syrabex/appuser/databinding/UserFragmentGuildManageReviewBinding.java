/*
 * Gives a screen typed, non-null references to the sixteen required child views of the
 * user_fragment_guild_manage_review layout, plus its ConstraintLayout root. Both inflate methods
 * inflate that layout and pass the result to bind. bind can also be called on a tree inflated
 * elsewhere. bind resolves each child by id below the root and builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the first id that was not found. All fields are
 * final and set once in the private constructor, so one binding always refers to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

public final class UserFragmentGuildManageReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBonus;

  @NonNull
  public final ImageView imgBonus1;

  @NonNull
  public final ImageView imgPoints;

  @NonNull
  public final ImageView imgPoints1;

  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final TextView tvActualBonus;

  @NonNull
  public final TextView tvActualIncome;

  @NonNull
  public final TextView tvActualPoints;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvExpectedIncome;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTagBonus;

  @NonNull
  public final TextView tvTagBonus1;

  @NonNull
  public final TextView tvTagMember;

  @NonNull
  public final TextView tvTagPoints;

  @NonNull
  public final TextView tvTagPoints1;

  /**
   * Private so that bind is the only way to build an instance, which is what lets every field
   * carry NonNull: bind passes in only views it has already checked.
   */
  private UserFragmentGuildManageReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBonus, @NonNull ImageView imgBonus1, @NonNull ImageView imgPoints,
      @NonNull ImageView imgPoints1, @NonNull RefreshRecyclerView recycler,
      @NonNull TextView tvActualBonus, @NonNull TextView tvActualIncome,
      @NonNull TextView tvActualPoints, @NonNull TextView tvBonus,
      @NonNull TextView tvExpectedIncome, @NonNull TextView tvPoints, @NonNull TextView tvTagBonus,
      @NonNull TextView tvTagBonus1, @NonNull TextView tvTagMember, @NonNull TextView tvTagPoints,
      @NonNull TextView tvTagPoints1) {
    this.rootView = rootView;
    this.imgBonus = imgBonus;
    this.imgBonus1 = imgBonus1;
    this.imgPoints = imgPoints;
    this.imgPoints1 = imgPoints1;
    this.recycler = recycler;
    this.tvActualBonus = tvActualBonus;
    this.tvActualIncome = tvActualIncome;
    this.tvActualPoints = tvActualPoints;
    this.tvBonus = tvBonus;
    this.tvExpectedIncome = tvExpectedIncome;
    this.tvPoints = tvPoints;
    this.tvTagBonus = tvTagBonus;
    this.tvTagBonus1 = tvTagBonus1;
    this.tvTagMember = tvTagMember;
    this.tvTagPoints = tvTagPoints;
    this.tvTagPoints1 = tvTagPoints1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the layout's root are
   * not resolved against any container.
   */
  @NonNull
  public static UserFragmentGuildManageReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentGuildManageReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent, when given, only supplies layout params
    // for the root, and the returned view is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.user_fragment_guild_manage_review, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentGuildManageReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still names the view that failed;
      // for example, if imgBonus and imgBonus1 are found but imgPoints is not, control leaves the
      // block with id equal to R.id.imgPoints.
      id = R.id.imgBonus;
      // The lookup searches the root's descendants, not the root itself, and its generic result is
      // cast to the declared local type on assignment.
      ImageView imgBonus = ViewBindings.findChildViewById(rootView, id);
      if (imgBonus == null) {
        break missingId;
      }

      id = R.id.imgBonus1;
      ImageView imgBonus1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBonus1 == null) {
        break missingId;
      }

      id = R.id.imgPoints;
      ImageView imgPoints = ViewBindings.findChildViewById(rootView, id);
      if (imgPoints == null) {
        break missingId;
      }

      id = R.id.imgPoints1;
      ImageView imgPoints1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPoints1 == null) {
        break missingId;
      }

      // A view with this id but of a class other than RefreshRecyclerView fails with
      // ClassCastException here instead of being reported as missing.
      id = R.id.recycler;
      RefreshRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvActualBonus;
      TextView tvActualBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvActualBonus == null) {
        break missingId;
      }

      id = R.id.tvActualIncome;
      TextView tvActualIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvActualIncome == null) {
        break missingId;
      }

      id = R.id.tvActualPoints;
      TextView tvActualPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPoints == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvExpectedIncome;
      TextView tvExpectedIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedIncome == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTagBonus;
      TextView tvTagBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBonus == null) {
        break missingId;
      }

      id = R.id.tvTagBonus1;
      TextView tvTagBonus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBonus1 == null) {
        break missingId;
      }

      id = R.id.tvTagMember;
      TextView tvTagMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTagMember == null) {
        break missingId;
      }

      id = R.id.tvTagPoints;
      TextView tvTagPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPoints == null) {
        break missingId;
      }

      id = R.id.tvTagPoints1;
      TextView tvTagPoints1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPoints1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast comes last, so a root that
      // is not a ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new UserFragmentGuildManageReviewBinding((ConstraintLayout) rootView, imgBonus,
          imgBonus1, imgPoints, imgPoints1, recycler, tvActualBonus, tvActualIncome,
          tvActualPoints, tvBonus, tvExpectedIncome, tvPoints, tvTagBonus, tvTagBonus1,
          tvTagMember, tvTagPoints, tvTagPoints1);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // reads as package:id/name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
