/*
 * Binds the nine children of the live_dialog_match_complement layout resource to typed final
 * fields. Inflate builds the tree, bind looks up each child by id in a fixed order, and the
 * private constructor stores them only once all are found. A missing id ends in a
 * NullPointerException naming it. The root must be a ConstraintLayout because bind casts it.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

/**
 * A view binding class for the layout live_dialog_match_complement.xml
 */
public final class LiveDialogMatchComplementBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Some fields are types from outside the framework; bind casts each found view to that exact
   * type, so the layout must declare these ids with those classes or a subclass.
   */
  @NonNull
  public final com.syrabex.libservice.component.AttributionView atCharm;

  @NonNull
  public final com.syrabex.libservice.component.ClipLayout clipLayout;

  /**
   * Held as ExoPlayer's StyledPlayerView; this binding only references it and attaches no player.
   */
  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView flPlay;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivCall;

  @NonNull
  public final android.widget.ImageView ivFlag;

  @NonNull
  public final android.widget.ImageView ivHeadBg;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Private; keep the parameter order matching the argument list in bind, since the four ImageView
   * parameters or the two TextView parameters could be swapped without a compile error.
   */
  private LiveDialogMatchComplementBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.syrabex.libservice.component.AttributionView atCharm,
      @NonNull com.syrabex.libservice.component.ClipLayout clipLayout,
      @NonNull com.google.android.exoplayer2.ui.StyledPlayerView flPlay,
      @NonNull android.widget.ImageView ivAvatar, @NonNull android.widget.ImageView ivCall,
      @NonNull android.widget.ImageView ivFlag, @NonNull android.widget.ImageView ivHeadBg,
      @NonNull android.widget.TextView tvDes, @NonNull android.widget.TextView tvName) {
    this.rootView = rootView;
    this.atCharm = atCharm;
    this.clipLayout = clipLayout;
    this.flPlay = flPlay;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.ivFlag = ivFlag;
    this.ivHeadBg = ivHeadBg;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogMatchComplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogMatchComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned view is the layout's
    // own root; a true attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.live_dialog_match_complement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogMatchComplementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if atCharm, clipLayout and flPlay are found but ivAvatar is not, id is
    // R.id.ivAvatar when the break lands, and that name is reported even if later ids are missing
    // too.
    missingId: {
      id = R.id.atCharm;
      com.syrabex.libservice.component.AttributionView atCharm = ViewBindings.findChildViewById(rootView, id);
      if (atCharm == null) {
        break missingId;
      }

      id = R.id.clipLayout;
      com.syrabex.libservice.component.ClipLayout clipLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipLayout == null) {
        break missingId;
      }

      id = R.id.flPlay;
      com.google.android.exoplayer2.ui.StyledPlayerView flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      android.widget.ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCall;
      android.widget.ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      android.widget.ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      android.widget.ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.tvDes;
      android.widget.TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a root of another class fails only here,
      // with ClassCastException.
      return new LiveDialogMatchComplementBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          atCharm, clipLayout, flPlay, ivAvatar, ivCall, ivFlag, ivHeadBg, tvDes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
