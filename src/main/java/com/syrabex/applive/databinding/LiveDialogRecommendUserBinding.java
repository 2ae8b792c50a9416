/*
 * Binds the live_dialog_recommend_user layout, whose FrameLayout root holds a StyledPlayerView,
 * four ImageViews, three TextViews and two custom components. inflate passes the inflated root to
 * bind, which resolves ten children by ID. Unlike every other field, flContent is not looked up;
 * bind takes it directly from the root view. As a result, the binding exposes the same root twice,
 * through getRoot() and through flContent. A missing child aborts binding with an exception that
 * names its ID.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.ClipLayout;

public final class LiveDialogRecommendUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AttributionView atCharm;

  @NonNull
  public final ClipLayout clipLayout;

  /**
   * Same object as rootView; no child lookup is made for it.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as ExoPlayer's StyledPlayerView, so a player can be attached to it directly through this
   * field.
   */
  @NonNull
  public final StyledPlayerView flPlay;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvName;

  private LiveDialogRecommendUserBinding(@NonNull FrameLayout rootView,
      @NonNull AttributionView atCharm, @NonNull ClipLayout clipLayout,
      @NonNull FrameLayout flContent, @NonNull StyledPlayerView flPlay, @NonNull ImageView ivCall,
      @NonNull ImageView ivClose, @NonNull ImageView ivFlag, @NonNull ImageView ivHeadBg,
      @NonNull TextView tvDes, @NonNull TextView tvDownTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.atCharm = atCharm;
    this.clipLayout = clipLayout;
    this.flContent = flContent;
    this.flPlay = flPlay;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivFlag = ivFlag;
    this.ivHeadBg = ivHeadBg;
    this.tvDes = tvDes;
    this.tvDownTime = tvDownTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.live_dialog_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogRecommendUserBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so the error path can report which child
    // was missing.
    missingId: {
      id = R.id.atCharm;
      AttributionView atCharm = ViewBindings.findChildViewById(rootView, id);
      if (atCharm == null) {
        break missingId;
      }

      id = R.id.clipLayout;
      ClipLayout clipLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipLayout == null) {
        break missingId;
      }

      // flContent is the root view itself
      FrameLayout flContent = (FrameLayout) rootView;

      // The cast above throws ClassCastException before any later lookup if the root is not a
      // FrameLayout. Because flContent needs no lookup, id still holds the clipLayout ID until it
      // is reassigned here.
      id = R.id.flPlay;
      StyledPlayerView flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDownTime;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // flContent is passed both as the root and as the flContent field, so binding.getRoot() and
      // binding.flContent are the same view.
      return new LiveDialogRecommendUserBinding(flContent, atCharm, clipLayout,
          flContent, flPlay, ivCall, ivClose, ivFlag, ivHeadBg, tvDes, tvDownTime, tvName);
    }
    // For example, a missing ivClose gives a message ending in ":id/ivClose". flContent can never
    // be the cause, since it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
