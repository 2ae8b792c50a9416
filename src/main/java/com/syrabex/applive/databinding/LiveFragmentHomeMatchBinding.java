/*
 * Gives typed access to the child views of the live_fragment_home_match layout. inflate builds the
 * tree and passes it to bind; callers with an existing tree call bind directly. bind resolves each
 * child id in order, throws naming the first id it cannot find, and otherwise returns an object
 * whose fields are all non-null.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.TipMaleFreeTimeView;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libservice.component.text.GradientTextView;
import com.syrabex.applive.component.sphere.SphereLayout;

/**
 * The private constructor is reached only through bind, after every child has been found.
 */
public final class LiveFragmentHomeMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatorView ivMatchingCard;

  @NonNull
  public final ConstraintLayout layoutMatchCard;

  /**
   * Declared as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View resetState;

  @NonNull
  public final SphereLayout sphereLayout;

  @NonNull
  public final TipMaleFreeTimeView tipMaleFreeTimeView;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMatchDiscount;

  @NonNull
  public final TextView tvMatchNumber;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final GradientTextView tvTitle;

  /**
   * Stores the references in parameter order. No lookup or null check happens here.
   */
  private LiveFragmentHomeMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatorView ivMatchingCard, @NonNull ConstraintLayout layoutMatchCard,
      @NonNull View resetState, @NonNull SphereLayout sphereLayout,
      @NonNull TipMaleFreeTimeView tipMaleFreeTimeView, @NonNull TextView tvFree,
      @NonNull TextView tvMatch, @NonNull TextView tvMatchDiscount, @NonNull TextView tvMatchNumber,
      @NonNull TextView tvTip, @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.ivMatchingCard = ivMatchingCard;
    this.layoutMatchCard = layoutMatchCard;
    this.resetState = resetState;
    this.sphereLayout = sphereLayout;
    this.tipMaleFreeTimeView = tipMaleFreeTimeView;
    this.tvFree = tvFree;
    this.tvMatch = tvMatch;
    this.tvMatchDiscount = tvMatchDiscount;
    this.tvMatchNumber = tvMatchNumber;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back detached and without container layout params; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets layout params come from parent, and attachment
    // happens once, in the next step.
    View root = inflater.inflate(R.layout.live_fragment_home_match, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentHomeMatchBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break out of this block leaves it naming the missing view.
    missingId: {
      id = R.id.ivMatchingCard;
      // Returns null when no view under rootView has the id. Assigning the result to AnimatorView
      // casts it, so a view of another class with this id throws ClassCastException.
      AnimatorView ivMatchingCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchingCard == null) {
        break missingId;
      }

      id = R.id.layoutMatchCard;
      ConstraintLayout layoutMatchCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchCard == null) {
        break missingId;
      }

      id = R.id.resetState;
      View resetState = ViewBindings.findChildViewById(rootView, id);
      if (resetState == null) {
        break missingId;
      }

      id = R.id.sphereLayout;
      SphereLayout sphereLayout = ViewBindings.findChildViewById(rootView, id);
      if (sphereLayout == null) {
        break missingId;
      }

      id = R.id.tipMaleFreeTimeView;
      TipMaleFreeTimeView tipMaleFreeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tipMaleFreeTimeView == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvMatchDiscount;
      TextView tvMatchDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDiscount == null) {
        break missingId;
      }

      id = R.id.tvMatchNumber;
      TextView tvMatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNumber == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. This cast runs only after all the lookups have
      // succeeded.
      return new LiveFragmentHomeMatchBinding((ConstraintLayout) rootView, ivMatchingCard,
          layoutMatchCard, resetState, sphereLayout, tipMaleFreeTimeView, tvFree, tvMatch,
          tvMatchDiscount, tvMatchNumber, tvTip, tvTitle);
    }
    // The id becomes a name of the form package:id/entry. For example, a tree that has
    // ivMatchingCard but lacks layoutMatchCard produces a message ending in id/layoutMatchCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
