/*
 * Binds the live_activity_greeting layout to typed fields for its ConstraintLayout root and eleven
 * required children, among them a BarView, an EditText, a FrameLayout, a RelativeLayout and
 * several ImageView and TextView widgets. Either inflate overload leads to bind, which finds each
 * child by ID and passes them to the private constructor. Any missing child stops construction
 * with an exception that names its ID, so every field of a built instance refers to a live view
 * under getRoot().
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.BarView;

/**
 * Fields are public and final: callers read the views directly, but they cannot rebind them to
 * other views.
 */
public final class LiveActivityGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final EditText etGreetingInput;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlEt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSecondHint;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * The argument order must match the call in bind exactly, because ivDelete and ivPic share a
   * type, as do the five TextViews, so a swap would still compile.
   */
  private LiveActivityGreetingBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView,
      @NonNull EditText etGreetingInput, @NonNull FrameLayout flImage, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPic, @NonNull RelativeLayout rlEt, @NonNull TextView tvConfirm,
      @NonNull TextView tvCount, @NonNull TextView tvDelete, @NonNull TextView tvSecondHint,
      @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.barView = barView;
    this.etGreetingInput = etGreetingInput;
    this.flImage = flImage;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.rlEt = rlEt;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvSecondHint = tvSecondHint;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply to the root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.live_activity_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static LiveActivityGreetingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.etGreetingInput;
      // A view with this ID but not an EditText throws ClassCastException at this assignment
      // instead of reaching the missing-view path.
      EditText etGreetingInput = ViewBindings.findChildViewById(rootView, id);
      if (etGreetingInput == null) {
        break missingId;
      }

      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      // ivDelete and tvDelete are distinct lookups with different view types; both must be
      // present.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rlEt;
      RelativeLayout rlEt = ViewBindings.findChildViewById(rootView, id);
      if (rlEt == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSecondHint;
      TextView tvSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHint == null) {
        break missingId;
      }

      id = R.id.tvTitleHint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the ConstraintLayout cast still throws if
      // the root is some other type.
      return new LiveActivityGreetingBinding((ConstraintLayout) rootView, barView, etGreetingInput,
          flImage, ivDelete, ivPic, rlEt, tvConfirm, tvCount, tvDelete, tvSecondHint, tvTitleHint);
    }
    // Uses the id left by the last lookup attempted, e.g. R.id.tvConfirm if every lookup before it
    // succeeded and that one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
