/*
 * Gives typed access to the ivAdd, ivPic and ivRemove views of the report_item_report_pic layout
 * under a ConstraintLayout root. inflate builds the tree, and bind looks the three up by id. bind
 * returns a binding only when all three are found and otherwise throws with the first absent id's
 * name.
 */
package com.syrabex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.report.R;

public final class ReportItemReportPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivRemove;

  /**
   * ivAdd and ivPic share the ShapeableImageView type, so swapping them would compile. Keep the
   * order bind passes them in.
   */
  private ReportItemReportPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAdd, @NonNull ShapeableImageView ivPic,
      @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemReportPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no layout params come from the root's layout_ attributes and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemReportPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_item_report_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemReportPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAdd;
      // The result is cast to ShapeableImageView on assignment, so a plain ImageView with this id
      // throws ClassCastException rather than breaking out.
      ShapeableImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      return new ReportItemReportPicBinding((ConstraintLayout) rootView, ivAdd, ivPic, ivRemove);
    }
    // If ivAdd and ivPic are found but ivRemove is not, id is R.id.ivRemove here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
