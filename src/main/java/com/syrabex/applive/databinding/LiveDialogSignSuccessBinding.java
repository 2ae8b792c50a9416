/*
 * Holds typed references to the views of the sign-success dialog layout, so callers don't have to
 * look them up repeatedly. The inflate overloads build the layout from
 * R.layout.live_dialog_sign_success and pass the root to bind. bind finds each child by id and
 * hands them all to the private constructor, and it can also be called directly on a root that is
 * already inflated. The root must be a ConstraintLayout and every listed child must be present, or
 * bind throws instead of returning a partial binding. SignSuccessDialog uses an instance to toggle
 * the prize groups and load the frame images.
 */
package com.syrabex.applive.databinding;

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

import com.syrabex.applive.R;

public final class LiveDialogSignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it points to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final TextView SignContinuous;

  /**
   * Setting this Group's visibility changes every view it references in the layout;
   * SignSuccessDialog makes it visible when exactly one prize is passed.
   */
  @NonNull
  public final Group groupListOne;

  /**
   * Made visible by SignSuccessDialog when two or more prizes are passed.
   */
  @NonNull
  public final Group groupListTwo;

  @NonNull
  public final View helpView;

  /**
   * Receives the prize image in the single-prize case.
   */
  @NonNull
  public final ImageView imgFrameCenter;

  @NonNull
  public final ImageView imgFrameEnd;

  /**
   * Receives the first of two prize images; imgFrameEnd receives the second.
   */
  @NonNull
  public final ImageView imgFrameStart;

  @NonNull
  public final View imgHelp;

  @NonNull
  public final ImageView imgSignSuccess;

  @NonNull
  public final ImageView imgSuccessBg;

  @NonNull
  public final ConstraintLayout layoutConst;

  /**
   * SignSuccessDialog's click handler on this view opens the sign-in page and dismisses the
   * dialog.
   */
  @NonNull
  public final TextView tvMoreSignReward;

  @NonNull
  public final TextView tvSignSuccessfully;

  @NonNull
  public final View viewFrameCenter;

  @NonNull
  public final View viewFrameEnd;

  @NonNull
  public final View viewFrameStart;

  private LiveDialogSignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView SignContinuous, @NonNull Group groupListOne, @NonNull Group groupListTwo,
      @NonNull View helpView, @NonNull ImageView imgFrameCenter, @NonNull ImageView imgFrameEnd,
      @NonNull ImageView imgFrameStart, @NonNull View imgHelp, @NonNull ImageView imgSignSuccess,
      @NonNull ImageView imgSuccessBg, @NonNull ConstraintLayout layoutConst,
      @NonNull TextView tvMoreSignReward, @NonNull TextView tvSignSuccessfully,
      @NonNull View viewFrameCenter, @NonNull View viewFrameEnd, @NonNull View viewFrameStart) {
    this.rootView = rootView;
    this.SignContinuous = SignContinuous;
    this.groupListOne = groupListOne;
    this.groupListTwo = groupListTwo;
    this.helpView = helpView;
    this.imgFrameCenter = imgFrameCenter;
    this.imgFrameEnd = imgFrameEnd;
    this.imgFrameStart = imgFrameStart;
    this.imgHelp = imgHelp;
    this.imgSignSuccess = imgSignSuccess;
    this.imgSuccessBg = imgSuccessBg;
    this.layoutConst = layoutConst;
    this.tvMoreSignReward = tvMoreSignReward;
    this.tvSignSuccessfully = tvSignSuccessfully;
    this.viewFrameCenter = viewFrameCenter;
    this.viewFrameEnd = viewFrameEnd;
    this.viewFrameStart = viewFrameStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which a host uses as its content view.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LiveDialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent only supply layout params during inflation; attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogSignSuccessBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup break out while id still holds the id that was
    // just tried, skipping the return.
    missingId: {
      id = R.id.SignContinuous;
      TextView SignContinuous = rootView.findViewById(id);
      if (SignContinuous == null) {
        break missingId;
      }

      id = R.id.groupListOne;
      Group groupListOne = rootView.findViewById(id);
      if (groupListOne == null) {
        break missingId;
      }

      id = R.id.groupListTwo;
      Group groupListTwo = rootView.findViewById(id);
      if (groupListTwo == null) {
        break missingId;
      }

      id = R.id.helpView;
      View helpView = rootView.findViewById(id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.imgFrameCenter;
      ImageView imgFrameCenter = rootView.findViewById(id);
      if (imgFrameCenter == null) {
        break missingId;
      }

      id = R.id.imgFrameEnd;
      ImageView imgFrameEnd = rootView.findViewById(id);
      if (imgFrameEnd == null) {
        break missingId;
      }

      id = R.id.imgFrameStart;
      ImageView imgFrameStart = rootView.findViewById(id);
      if (imgFrameStart == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      View imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.imgSignSuccess;
      ImageView imgSignSuccess = rootView.findViewById(id);
      if (imgSignSuccess == null) {
        break missingId;
      }

      id = R.id.imgSuccessBg;
      ImageView imgSuccessBg = rootView.findViewById(id);
      if (imgSuccessBg == null) {
        break missingId;
      }

      id = R.id.layoutConst;
      ConstraintLayout layoutConst = rootView.findViewById(id);
      if (layoutConst == null) {
        break missingId;
      }

      id = R.id.tvMoreSignReward;
      TextView tvMoreSignReward = rootView.findViewById(id);
      if (tvMoreSignReward == null) {
        break missingId;
      }

      id = R.id.tvSignSuccessfully;
      TextView tvSignSuccessfully = rootView.findViewById(id);
      if (tvSignSuccessfully == null) {
        break missingId;
      }

      id = R.id.viewFrameCenter;
      View viewFrameCenter = rootView.findViewById(id);
      if (viewFrameCenter == null) {
        break missingId;
      }

      id = R.id.viewFrameEnd;
      View viewFrameEnd = rootView.findViewById(id);
      if (viewFrameEnd == null) {
        break missingId;
      }

      id = R.id.viewFrameStart;
      View viewFrameStart = rootView.findViewById(id);
      if (viewFrameStart == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LiveDialogSignSuccessBinding((ConstraintLayout) rootView, SignContinuous,
          groupListOne, groupListTwo, helpView, imgFrameCenter, imgFrameEnd, imgFrameStart, imgHelp,
          imgSignSuccess, imgSuccessBg, layoutConst, tvMoreSignReward, tvSignSuccessfully,
          viewFrameCenter, viewFrameEnd, viewFrameStart);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view, such as one ending in id/imgHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
