/*
 * Binds the home-page video item layout to typed fields for its thumbnail, play and recommend
 * icons, review and failure views, upload container and progress view. inflate creates the tree
 * from R.layout.user_item_user_home_video and hands the root to bind. bind resolves twelve child
 * ids one after another and stops at the first that is absent, turning it into an exception that
 * carries the resource name. Only a binding whose every field is non-null is ever built, and its
 * references never change afterwards.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.appuser.ui.view.UploadVideoProgress;
import com.syrabex.libbase.widget.layout.RoundRelativeLayout;

public final class UserItemUserHomeVideoBinding implements ViewBinding {
  /**
   * Root exposed by getRoot; videoRootLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; it is found by id like any other child view.
   */
  @NonNull
  public final Group checkFailGroup;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View failMaskView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgCheckFail;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ImageView imgVideoRecommend;

  @NonNull
  public final RoundRelativeLayout layoutUpLoadView;

  @NonNull
  public final UploadVideoProgress progressVideo;

  @NonNull
  public final TextView tvCheckFail;

  @NonNull
  public final TextView tvUnderReview;

  @NonNull
  public final TextView tvUpload;

  /**
   * Filled from the root view itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout videoRootLayout;

  /**
   * Reachable only through bind, which supplies every argument after checking it is not null.
   */
  private UserItemUserHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group checkFailGroup, @NonNull View failMaskView, @NonNull ImageView imgCheck,
      @NonNull ImageView imgCheckFail, @NonNull ImageView imgPlayVideo,
      @NonNull ImageView imgThumbnail, @NonNull ImageView imgVideoRecommend,
      @NonNull RoundRelativeLayout layoutUpLoadView, @NonNull UploadVideoProgress progressVideo,
      @NonNull TextView tvCheckFail, @NonNull TextView tvUnderReview, @NonNull TextView tvUpload,
      @NonNull ConstraintLayout videoRootLayout) {
    this.rootView = rootView;
    this.checkFailGroup = checkFailGroup;
    this.failMaskView = failMaskView;
    this.imgCheck = imgCheck;
    this.imgCheckFail = imgCheckFail;
    this.imgPlayVideo = imgPlayVideo;
    this.imgThumbnail = imgThumbnail;
    this.imgVideoRecommend = imgVideoRecommend;
    this.layoutUpLoadView = layoutUpLoadView;
    this.progressVideo = progressVideo;
    this.tvCheckFail = tvCheckFail;
    this.tvUnderReview = tvUnderReview;
    this.tvUpload = tvUpload;
    this.videoRootLayout = videoRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemUserHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemUserHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; the parent, when given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.user_item_user_home_video, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemUserHomeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.checkFailGroup;
      // The generic lookup result is cast to the declared type on assignment. A view of the wrong
      // class under this id throws ClassCastException instead of breaking out of the block.
      Group checkFailGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkFailGroup == null) {
        break missingId;
      }

      id = R.id.failMaskView;
      View failMaskView = ViewBindings.findChildViewById(rootView, id);
      if (failMaskView == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgCheckFail;
      ImageView imgCheckFail = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckFail == null) {
        break missingId;
      }

      id = R.id.imgPlayVideo;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.imgVideoRecommend;
      ImageView imgVideoRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoRecommend == null) {
        break missingId;
      }

      id = R.id.layoutUpLoadView;
      RoundRelativeLayout layoutUpLoadView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpLoadView == null) {
        break missingId;
      }

      id = R.id.progressVideo;
      UploadVideoProgress progressVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressVideo == null) {
        break missingId;
      }

      id = R.id.tvCheckFail;
      TextView tvCheckFail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFail == null) {
        break missingId;
      }

      id = R.id.tvUnderReview;
      TextView tvUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReview == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Cast only after all twelve lookups succeed, so a missing child is reported before a wrong
      // root type is noticed.
      ConstraintLayout videoRootLayout = (ConstraintLayout) rootView;

      // The root is cast twice and passed as both rootView and videoRootLayout, so the two fields
      // are identical.
      return new UserItemUserHomeVideoBinding((ConstraintLayout) rootView, checkFailGroup,
          failMaskView, imgCheck, imgCheckFail, imgPlayVideo, imgThumbnail, imgVideoRecommend,
          layoutUpLoadView, progressVideo, tvCheckFail, tvUnderReview, tvUpload, videoRootLayout);
    }
    // id is the last one assigned before the break. If tvUnderReview is missing, the checks up to
    // tvCheckFail have passed, id equals R.id.tvUnderReview, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
