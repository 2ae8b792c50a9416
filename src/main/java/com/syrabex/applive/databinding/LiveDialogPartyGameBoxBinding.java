/*
 * Holds typed references to the views of the live_dialog_party_game_box layout. Its
 * ConstraintLayout root contains two AnimatorViews, nested ConstraintLayouts, a FrameLayout,
 * images, a ProgressBar, text views and a plain View. Inflating builds the tree and passes it to
 * bind, which finds each child by ID in field order. bind throws a NullPointerException naming the
 * first ID it cannot find. rootView and clRoot both refer to the root layout, so getRoot() and
 * clRoot return the same view.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.anim.AnimatorView;

public final class LiveDialogPartyGameBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatorView animatorView;

  @NonNull
  public final AnimatorView animatorView2;

  @NonNull
  public final ConstraintLayout clGameBtn;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSuccessDialog;

  @NonNull
  public final ConstraintLayout clUnclaimed;

  @NonNull
  public final FrameLayout flSuccess;

  @NonNull
  public final ImageView ivBtnIcon;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Private; its only caller is bind, once all fifteen child lookups have succeeded.
   */
  private LiveDialogPartyGameBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatorView animatorView, @NonNull AnimatorView animatorView2,
      @NonNull ConstraintLayout clGameBtn, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clSuccessDialog, @NonNull ConstraintLayout clUnclaimed,
      @NonNull FrameLayout flSuccess, @NonNull ImageView ivBtnIcon, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivHeadIcon, @NonNull ProgressBar progressBar, @NonNull TextView tvBtnText,
      @NonNull TextView tvDes, @NonNull TextView tvDiamondNum, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.animatorView = animatorView;
    this.animatorView2 = animatorView2;
    this.clGameBtn = clGameBtn;
    this.clRoot = clRoot;
    this.clSuccessDialog = clSuccessDialog;
    this.clUnclaimed = clUnclaimed;
    this.flSuccess = flSuccess;
    this.ivBtnIcon = ivBtnIcon;
    this.ivDiamond = ivDiamond;
    this.ivHeadIcon = ivHeadIcon;
    this.progressBar = progressBar;
    this.tvBtnText = tvBtnText;
    this.tvDes = tvDes;
    this.tvDiamondNum = tvDiamondNum;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogPartyGameBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent-derived layout params, and the caller must add the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogPartyGameBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, while attachment happens in the addView call. That
    // call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_party_game_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogPartyGameBoxBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and lands on the error path, with id left at
    // the last ID tried.
    missingId: {
      // IDs are set and checked one at a time. If a layout lacks clUnclaimed, animatorView through
      // clSuccessDialog are found, id becomes R.id.clUnclaimed, and the break happens before
      // flSuccess is searched.
      id = R.id.animatorView;
      AnimatorView animatorView = ViewBindings.findChildViewById(rootView, id);
      if (animatorView == null) {
        break missingId;
      }

      id = R.id.animatorView2;
      AnimatorView animatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (animatorView2 == null) {
        break missingId;
      }

      id = R.id.clGameBtn;
      ConstraintLayout clGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (clGameBtn == null) {
        break missingId;
      }

      // clRoot is the root layout itself, taken by cast instead of by a child lookup, which
      // searches only beneath the root.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clSuccessDialog;
      ConstraintLayout clSuccessDialog = ViewBindings.findChildViewById(rootView, id);
      if (clSuccessDialog == null) {
        break missingId;
      }

      id = R.id.clUnclaimed;
      ConstraintLayout clUnclaimed = ViewBindings.findChildViewById(rootView, id);
      if (clUnclaimed == null) {
        break missingId;
      }

      id = R.id.flSuccess;
      FrameLayout flSuccess = ViewBindings.findChildViewById(rootView, id);
      if (flSuccess == null) {
        break missingId;
      }

      id = R.id.ivBtnIcon;
      ImageView ivBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnIcon == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDiamondNum;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is typed as a plain View, so any view carrying this ID fits. The typed fields above
      // would instead throw ClassCastException if their ID belonged to a different widget type.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded, so all fields of the new binding are
      // non-null.
      return new LiveDialogPartyGameBoxBinding((ConstraintLayout) rootView, animatorView,
          animatorView2, clGameBtn, clRoot, clSuccessDialog, clUnclaimed, flSuccess, ivBtnIcon,
          ivDiamond, ivHeadIcon, progressBar, tvBtnText, tvDes, tvDiamondNum, tvTime, vLine);
    }
    // Resolves the failing ID to its resource name, so the exception message points at the view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
