/*
 * Typed view binding for the activity_complete_head layout: it turns the layout into a view tree
 * and keeps the ConstraintLayout root and eight child views in final fields. Callers either use
 * one of the inflate overloads or call bind on a view already inflated from this layout. Both
 * paths end in bind, which looks up every child by ID and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.BarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCompleteHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  @NonNull
  public final TextView tvUploadHint;

  private ActivityCompleteHeadBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView,
      @NonNull ImageView ivCamera, @NonNull CircleImageView ivHead, @NonNull TextView tvConfirm,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle, @NonNull TextView tvTitleHint,
      @NonNull TextView tvUploadHint) {
    this.rootView = rootView;
    this.barView = barView;
    this.ivCamera = ivCamera;
    this.ivHead = ivHead;
    this.tvConfirm = tvConfirm;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
    this.tvUploadHint = tvUploadHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until the caller adds it to one.
   */
  @NonNull
  public static ActivityCompleteHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attachment is always
    // false here and done by hand below, so bind always receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_complete_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteHeadBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a break leaves id naming
    // the view that was not found. The lookups run in a fixed order, so when several views are
    // missing only the first is reported.
    missingId: {
      id = R.id.barView;
      BarView barView = (BarView) rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = (ImageView) rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleHint;
      TextView tvTitleHint = (TextView) rootView.findViewById(id);
      if (tvTitleHint == null) {
        break missingId;
      }

      id = R.id.tvUploadHint;
      TextView tvUploadHint = (TextView) rootView.findViewById(id);
      if (tvUploadHint == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; a root of any other type
      // throws ClassCastException here.
      return new ActivityCompleteHeadBinding((ConstraintLayout) rootView, barView, ivCamera,
          ivHead, tvConfirm, tvSkip, tvTitle, tvTitleHint, tvUploadHint);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing tvSkip
    // gives a name ending in id/tvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
