/*
 * Wraps the home_item_system_dialog layout: a ConstraintLayout root holding a ShapeableImageView
 * and a click area. inflate creates the tree and passes it to bind. bind finds both children,
 * builds the binding, or throws naming the absent id.
 */
package com.syrabex.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.apphome.R;

public final class HomeItemSystemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final View viewClickJumpArea;

  private HomeItemSystemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull View viewClickJumpArea) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.viewClickJumpArea = viewClickJumpArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSystemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSystemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only and the root itself is returned. attachToParent
    // true then adds it by hand, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_system_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSystemDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Lookups run in order, image first, and id always holds the one being searched. When both
    // children are missing, the message names ivImage.
    missingId: {
      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.viewClickJumpArea;
      // The field is typed as plain View, so any view with this id satisfies the check.
      View viewClickJumpArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClickJumpArea == null) {
        break missingId;
      }

      return new HomeItemSystemDialogBinding((ConstraintLayout) rootView, ivImage,
          viewClickJumpArea);
    }
    // The stored id is turned into its resource name for the message; an id unknown to the
    // resources would raise a resource-not-found error instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
