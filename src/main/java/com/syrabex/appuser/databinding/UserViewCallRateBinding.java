/*
 * Exposes the call rate panel's views: six progress bars in average and personal pairs for
 * connection, duration and effective, plus a guideline, a question icon and a title. inflate
 * creates R.layout.user_view_call_rate and gives its root to bind. bind finds nine children by id
 * in declaration order and builds the binding only if all nine exist; otherwise it throws naming
 * the first absent one. The fields are final and set once.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.CallRateProgressBar;

public final class UserViewCallRateBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and obtained by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CallRateProgressBar averageConnectionProgress;

  @NonNull
  public final CallRateProgressBar averageDurationProgress;

  @NonNull
  public final CallRateProgressBar averageEffectiveProgress;

  /**
   * A ConstraintLayout Guideline resolved by id like the other children, so the layout must give
   * it this id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final CallRateProgressBar myConnectionProgress;

  @NonNull
  public final CallRateProgressBar myDurationProgress;

  @NonNull
  public final CallRateProgressBar myEffectiveProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; every argument has passed a null check in bind before arriving here.
   */
  private UserViewCallRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallRateProgressBar averageConnectionProgress,
      @NonNull CallRateProgressBar averageDurationProgress,
      @NonNull CallRateProgressBar averageEffectiveProgress, @NonNull Guideline guideline,
      @NonNull ImageView imgQuestion, @NonNull CallRateProgressBar myConnectionProgress,
      @NonNull CallRateProgressBar myDurationProgress,
      @NonNull CallRateProgressBar myEffectiveProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.averageConnectionProgress = averageConnectionProgress;
    this.averageDurationProgress = averageDurationProgress;
    this.averageEffectiveProgress = averageEffectiveProgress;
    this.guideline = guideline;
    this.imgQuestion = imgQuestion;
    this.myConnectionProgress = myConnectionProgress;
    this.myDurationProgress = myDurationProgress;
    this.myEffectiveProgress = myEffectiveProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewCallRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewCallRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind needs; the parent is used only
    // to derive layout params.
    View root = inflater.inflate(R.layout.user_view_call_rate, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewCallRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.averageConnectionProgress;
      // Assignment casts the generic result to CallRateProgressBar. A different view class under
      // this id throws ClassCastException rather than reaching the null check.
      CallRateProgressBar averageConnectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (averageConnectionProgress == null) {
        break missingId;
      }

      id = R.id.averageDurationProgress;
      CallRateProgressBar averageDurationProgress = ViewBindings.findChildViewById(rootView, id);
      if (averageDurationProgress == null) {
        break missingId;
      }

      id = R.id.averageEffectiveProgress;
      CallRateProgressBar averageEffectiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (averageEffectiveProgress == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline is looked up fourth, so a missing guideline is reported only when the three
      // average bars are present.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.myConnectionProgress;
      CallRateProgressBar myConnectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (myConnectionProgress == null) {
        break missingId;
      }

      id = R.id.myDurationProgress;
      CallRateProgressBar myDurationProgress = ViewBindings.findChildViewById(rootView, id);
      if (myDurationProgress == null) {
        break missingId;
      }

      id = R.id.myEffectiveProgress;
      CallRateProgressBar myEffectiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (myEffectiveProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point; the root cast is the last step that can
      // still fail.
      return new UserViewCallRateBinding((ConstraintLayout) rootView, averageConnectionProgress,
          averageDurationProgress, averageEffectiveProgress, guideline, imgQuestion,
          myConnectionProgress, myDurationProgress, myEffectiveProgress, tvTitle);
    }
    // id is whatever was assigned just before the failing lookup. With myDurationProgress missing,
    // the first six pass, id is R.id.myDurationProgress, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
