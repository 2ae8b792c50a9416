/*
 * Holds typed references to the views of the user_activity_my_video layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * finds thirteen child views by ID in a fixed order and passes them to the private constructor.
 * Calling bind directly wraps a view tree that already exists. If any required ID is absent, bind
 * throws rather than return a partly filled object.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.ClipLayout;

/**
 * 我的视频
 */
public final class UserActivityMyVideoBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final ConstraintLayout clDemoVideo;

  @NonNull
  public final ConstraintLayout clMyVideo;

  @NonNull
  public final ClipLayout flDemoVideo;

  @NonNull
  public final ClipLayout flMyVideo;

  @NonNull
  public final ImageView ivDemoCover;

  @NonNull
  public final ImageView ivDemoPlayIcon;

  @NonNull
  public final ImageView ivMyCover;

  @NonNull
  public final ImageView ivMyPlayIcon;

  @NonNull
  public final TextView tvMyVideoHint;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Typed as TextureView, unlike the TextView fields whose names share its prefix, so it has no
   * text methods.
   */
  @NonNull
  public final TextureView tvTest;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private UserActivityMyVideoBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView,
      @NonNull ConstraintLayout clDemoVideo, @NonNull ConstraintLayout clMyVideo,
      @NonNull ClipLayout flDemoVideo, @NonNull ClipLayout flMyVideo, @NonNull ImageView ivDemoCover,
      @NonNull ImageView ivDemoPlayIcon, @NonNull ImageView ivMyCover,
      @NonNull ImageView ivMyPlayIcon, @NonNull TextView tvMyVideoHint,
      @NonNull TextView tvReRecord, @NonNull TextView tvSubmit, @NonNull TextureView tvTest) {
    this.rootView = rootView;
    this.barView = barView;
    this.clDemoVideo = clDemoVideo;
    this.clMyVideo = clMyVideo;
    this.flDemoVideo = flDemoVideo;
    this.flMyVideo = flMyVideo;
    this.ivDemoCover = ivDemoCover;
    this.ivDemoPlayIcon = ivDemoPlayIcon;
    this.ivMyCover = ivMyCover;
    this.ivMyPlayIcon = ivMyPlayIcon;
    this.tvMyVideoHint = tvMyVideoHint;
    this.tvReRecord = tvReRecord;
    this.tvSubmit = tvSubmit;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the caller places it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // while leaving attachment to the next step, and the returned view is the layout root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.user_activity_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a null result breaks out with id naming
    // the view that was not found; when all thirteen are found the return inside the block runs
    // and the code after it is skipped.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.clDemoVideo;
      ConstraintLayout clDemoVideo = ViewBindings.findChildViewById(rootView, id);
      if (clDemoVideo == null) {
        break missingId;
      }

      id = R.id.clMyVideo;
      ConstraintLayout clMyVideo = ViewBindings.findChildViewById(rootView, id);
      if (clMyVideo == null) {
        break missingId;
      }

      id = R.id.flDemoVideo;
      ClipLayout flDemoVideo = ViewBindings.findChildViewById(rootView, id);
      if (flDemoVideo == null) {
        break missingId;
      }

      id = R.id.flMyVideo;
      ClipLayout flMyVideo = ViewBindings.findChildViewById(rootView, id);
      if (flMyVideo == null) {
        break missingId;
      }

      id = R.id.ivDemoCover;
      ImageView ivDemoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDemoCover == null) {
        break missingId;
      }

      id = R.id.ivDemoPlayIcon;
      ImageView ivDemoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDemoPlayIcon == null) {
        break missingId;
      }

      id = R.id.ivMyCover;
      ImageView ivMyCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCover == null) {
        break missingId;
      }

      id = R.id.ivMyPlayIcon;
      ImageView ivMyPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPlayIcon == null) {
        break missingId;
      }

      id = R.id.tvMyVideoHint;
      TextView tvMyVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVideoHint == null) {
        break missingId;
      }

      id = R.id.tvReRecord;
      TextView tvReRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvReRecord == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextureView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; giving bind any other
      // kind of view ends in a ClassCastException here, after every child lookup has already
      // succeeded.
      return new UserActivityMyVideoBinding((ConstraintLayout) rootView, barView, clDemoVideo,
          clMyVideo, flDemoVideo, flMyVideo, ivDemoCover, ivDemoPlayIcon, ivMyCover, ivMyPlayIcon,
          tvMyVideoHint, tvReRecord, tvSubmit, tvTest);
    }
    // Reached only through a break, so id holds the first ID in lookup order that was not found;
    // if clMyVideo were absent, barView and clDemoVideo would succeed, id would be R.id.clMyVideo,
    // and the message would end with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
