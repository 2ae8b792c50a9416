/*
 * Holds typed references to the views of the live_fragment_call_ai_with layout: a ConstraintLayout
 * root and thirteen views found beneath it, including two StyledPlayerViews, a SurfaceViewHolder
 * and several images and texts. Callers can inflate the layout through either inflate overload,
 * which always ends in bind, or call bind on an existing root. bind resolves every id in a fixed
 * order and builds the instance only after all lookups succeed, so a constructed binding never
 * holds a missing view.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.syrabex.applive.R;
import com.syrabex.applive.component.live.SurfaceViewHolder;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;

public final class LiveFragmentCallAiWithBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView atCharm;

  @NonNull
  public final AttributionView atGender;

  @NonNull
  public final SurfaceViewHolder flMyVideo;

  /**
   * flPlay and playerView have the same StyledPlayerView type but are resolved from separate ids,
   * so each refers to its own player view.
   */
  @NonNull
  public final StyledPlayerView flPlay;

  @NonNull
  public final PortraitImageView imgCallingAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivOtherCover;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView tvCallHint;

  @NonNull
  public final TextView tvCallWithHint;

  @NonNull
  public final TextView tvCallingName;

  @NonNull
  public final View vWithBg;

  /**
   * Private, so instances come only from bind, which supplies every argument after all lookups
   * pass; the constructor itself does no checking.
   */
  private LiveFragmentCallAiWithBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView atCharm, @NonNull AttributionView atGender,
      @NonNull SurfaceViewHolder flMyVideo, @NonNull StyledPlayerView flPlay,
      @NonNull PortraitImageView imgCallingAvatar, @NonNull ImageView ivClose,
      @NonNull ImageView ivFollow, @NonNull ImageView ivOtherCover,
      @NonNull StyledPlayerView playerView, @NonNull TextView tvCallHint,
      @NonNull TextView tvCallWithHint, @NonNull TextView tvCallingName, @NonNull View vWithBg) {
    this.rootView = rootView;
    this.atCharm = atCharm;
    this.atGender = atGender;
    this.flMyVideo = flMyVideo;
    this.flPlay = flPlay;
    this.imgCallingAvatar = imgCallingAvatar;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivOtherCover = ivOtherCover;
    this.playerView = playerView;
    this.tvCallHint = tvCallHint;
    this.tvCallWithHint = tvCallWithHint;
    this.tvCallingName = tvCallingName;
    this.vWithBg = vWithBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCallAiWithBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup to build layout parameters from, so the
    // root's layout_ attributes from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCallAiWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view by hand afterwards, while the
    // parent is still passed so layout parameters suit its type; attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.live_fragment_call_ai_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so lookups start from this layout even when
    // it was added to a larger tree.
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCallAiWithBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.atCharm;
      // findChildViewById has an unchecked generic return, so a view with this id that is not an
      // AttributionView throws ClassCastException at this assignment instead of reaching the
      // missing-id report; the same holds for each lookup below.
      AttributionView atCharm = ViewBindings.findChildViewById(rootView, id);
      if (atCharm == null) {
        break missingId;
      }

      id = R.id.atGender;
      AttributionView atGender = ViewBindings.findChildViewById(rootView, id);
      if (atGender == null) {
        break missingId;
      }

      id = R.id.flMyVideo;
      SurfaceViewHolder flMyVideo = ViewBindings.findChildViewById(rootView, id);
      if (flMyVideo == null) {
        break missingId;
      }

      id = R.id.flPlay;
      StyledPlayerView flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.imgCallingAvatar;
      PortraitImageView imgCallingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCallingAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivOtherCover;
      ImageView ivOtherCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherCover == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvCallHint;
      TextView tvCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHint == null) {
        break missingId;
      }

      id = R.id.tvCallWithHint;
      TextView tvCallWithHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCallWithHint == null) {
        break missingId;
      }

      id = R.id.tvCallingName;
      TextView tvCallingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingName == null) {
        break missingId;
      }

      id = R.id.vWithBg;
      View vWithBg = ViewBindings.findChildViewById(rootView, id);
      if (vWithBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups passed; the root must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new LiveFragmentCallAiWithBinding((ConstraintLayout) rootView, atCharm, atGender,
          flMyVideo, flPlay, imgCallingAvatar, ivClose, ivFollow, ivOtherCover, playerView,
          tvCallHint, tvCallWithHint, tvCallingName, vWithBg);
    }
    // getResourceName turns the int id into a readable name in the form package:id/atCharm; when
    // several views are missing, the one checked first in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
