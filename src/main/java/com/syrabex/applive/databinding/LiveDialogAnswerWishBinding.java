/*
 * Binds the live_dialog_answer_wish layout into nine typed child fields, among them an
 * AnimatorView, a CallWishProgressView and three plain View fields. The inflate overloads pass the
 * tree to bind, which looks up every child by id in a fixed order and builds the binding only when
 * all nine are found. A missing child ends the lookup at once and is reported by resource name in
 * a NullPointerException, so no partly filled binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.CallWishProgressView;
import com.syrabex.libbase.widget.anim.AnimatorView;

public final class LiveDialogAnswerWishBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; it is not one of the nine child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatorView animatorView;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final CallWishProgressView progressView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewWhite;

  @NonNull
  public final View whiteView;

  /**
   * Called only from bind, after all nine lookups have succeeded.
   */
  private LiveDialogAnswerWishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatorView animatorView, @NonNull ImageView imgConfirm,
      @NonNull ImageView imgGift, @NonNull CallWishProgressView progressView,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle, @NonNull View viewBlue,
      @NonNull View viewWhite, @NonNull View whiteView) {
    this.rootView = rootView;
    this.animatorView = animatorView;
    this.imgConfirm = imgConfirm;
    this.imgGift = imgGift;
    this.progressView = progressView;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.viewBlue = viewBlue;
    this.viewWhite = viewWhite;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogAnswerWishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned unattached and without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogAnswerWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; attaching is done by the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_answer_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogAnswerWishBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.animatorView;
      AnimatorView animatorView = ViewBindings.findChildViewById(rootView, id);
      if (animatorView == null) {
        break missingId;
      }

      id = R.id.imgConfirm;
      ImageView imgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirm == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The assigned type comes from the generic lookup, so a view under progressView that is not
      // a CallWishProgressView throws ClassCastException here.
      CallWishProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBlue;
      View viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      id = R.id.viewWhite;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // Last check: control reaches the constructor only when whiteView is also found; otherwise
      // id holds R.id.whiteView for the error path.
      id = R.id.whiteView;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      return new LiveDialogAnswerWishBinding((ConstraintLayout) rootView, animatorView, imgConfirm,
          imgGift, progressView, tvProgress, tvTitle, viewBlue, viewWhite, whiteView);
    }
    // id names the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
