/*
 * Binds the live_dialog_app_scoring layout to thirteen typed child fields: two inner
 * ConstraintLayouts, five ImageViews, a ProgressBar and five TextViews. The inflate overloads
 * create the tree and pass it to bind, which resolves the children in the order the fields are
 * declared. The binding is built only when every lookup succeeds. The first absent id stops the
 * sequence and is reported through getResourceName in a NullPointerException, so callers never
 * receive a binding with a null field.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveDialogAppScoringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike clContent in the room-list binding, this one is a child found by id, so it is a
   * different view from getRoot.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * The five ivStart fields are separate lookups; a layout lacking ivStart3 fails on that id even
   * when ivStart1 and ivStart2 were found.
   */
  @NonNull
  public final ImageView ivStart1;

  @NonNull
  public final ImageView ivStart2;

  @NonNull
  public final ImageView ivStart3;

  @NonNull
  public final ImageView ivStart4;

  @NonNull
  public final ImageView ivStart5;

  /**
   * Typed as ProgressBar, so the view under pbLoad must be a ProgressBar or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNotLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private: only bind builds instances, after all thirteen lookups have returned non-null views.
   */
  private LiveDialogAppScoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clProgress,
      @NonNull ImageView ivStart1, @NonNull ImageView ivStart2, @NonNull ImageView ivStart3,
      @NonNull ImageView ivStart4, @NonNull ImageView ivStart5, @NonNull ProgressBar pbLoad,
      @NonNull TextView tvLater, @NonNull TextView tvLike, @NonNull TextView tvNotLike,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clProgress = clProgress;
    this.ivStart1 = ivStart1;
    this.ivStart2 = ivStart2;
    this.ivStart3 = ivStart3;
    this.ivStart4 = ivStart4;
    this.ivStart5 = ivStart5;
    this.pbLoad = pbLoad;
    this.tvLater = tvLater;
    this.tvLike = tvLike;
    this.tvNotLike = tvNotLike;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogAppScoringBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root has no parent and no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogAppScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching waits until after inflation and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_app_scoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogAppScoringBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clProgress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.ivStart1;
      ImageView ivStart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStart1 == null) {
        break missingId;
      }

      id = R.id.ivStart2;
      ImageView ivStart2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStart2 == null) {
        break missingId;
      }

      id = R.id.ivStart3;
      ImageView ivStart3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStart3 == null) {
        break missingId;
      }

      id = R.id.ivStart4;
      ImageView ivStart4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStart4 == null) {
        break missingId;
      }

      id = R.id.ivStart5;
      ImageView ivStart5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStart5 == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNotLike;
      TextView tvNotLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all thirteen children exist.
      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after every child lookup has passed.
      return new LiveDialogAppScoringBinding((ConstraintLayout) rootView, clContent, clProgress,
          ivStart1, ivStart2, ivStart3, ivStart4, ivStart5, pbLoad, tvLater, tvLike, tvNotLike,
          tvTitle, tvTitle2);
    }
    // id still names the failed lookup, for example R.id.pbLoad when the progress bar is missing,
    // and getResourceName expands it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
