/*
 * Holds typed references to the views of the dialog_layout_hot_guide layout, whose root is a
 * ConstraintLayout. inflate builds the view tree without attaching it, optionally adds it to a
 * parent, and passes it to bind. bind looks up each required child by id and either returns a
 * fully populated binding or throws. The rootView and root fields end up as the same object.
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
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogLayoutHotGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same view as rootView: bind assigns both from the view passed in, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStars;

  private DialogLayoutHotGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout root, @NonNull TextView tvDes, @NonNull TextView tvProfit,
      @NonNull TextView tvRank, @NonNull TextView tvStars) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.root = root;
    this.tvDes = tvDes;
    this.tvProfit = tvProfit;
    this.tvRank = tvRank;
    this.tvStars = tvStars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutHotGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutHotGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only provides layout params;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_hot_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutHotGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order clContent, ivClose, tvDes, tvProfit, tvRank, tvStars. The first
    // null breaks out of the block with id still holding that view's id, and later views are not
    // checked.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvStars;
      TextView tvStars = ViewBindings.findChildViewById(rootView, id);
      if (tvStars == null) {
        break missingId;
      }

      return new DialogLayoutHotGuideBinding((ConstraintLayout) rootView, clContent, ivClose, root,
          tvDes, tvProfit, tvRank, tvStars);
    }
    // For example, if tvRank is missing, id is R.id.tvRank and the message ends with its resource
    // name in package:id/tvRank form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
