/*
 * Binds the message_dialog_video_invitation layout to a holder with ten typed child views under a
 * ConstraintLayout root: a FrameLayout, a RoundFrameLayout, an ExoPlayer StyledPlayerView, three
 * ImageViews and four TextViews. Callers use one of the inflate overloads or pass an existing root
 * to bind. bind finds each child by ID in field order and throws a NullPointerException naming the
 * first missing one; only when all ten are present does it call the private constructor, so every
 * public field is non-null for the life of the binding.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.syrabex.libbase.widget.layout.RoundFrameLayout;
import com.syrabex.libservice.R;

public final class MessageDialogVideoInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHotIcon;

  /**
   * Typed as the app's own RoundFrameLayout, so the layout must declare that class for
   * holderVideo, not a plain FrameLayout.
   */
  @NonNull
  public final RoundFrameLayout holderVideo;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivPickUp;

  /**
   * Declared as ExoPlayer's StyledPlayerView; the lookup result is assigned straight to this type,
   * so the view with ID playerView must be that class or a subclass.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvGiveUpOpportunities;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the only caller and has already rejected any null view.
   */
  private MessageDialogVideoInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHotIcon, @NonNull RoundFrameLayout holderVideo,
      @NonNull ImageView imgAvatar, @NonNull ImageView ivHangUp, @NonNull ImageView ivPickUp,
      @NonNull StyledPlayerView playerView, @NonNull TextView tvDownTime, @NonNull TextView tvFree,
      @NonNull TextView tvGiveUpOpportunities, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flHotIcon = flHotIcon;
    this.holderVideo = holderVideo;
    this.imgAvatar = imgAvatar;
    this.ivHangUp = ivHangUp;
    this.ivPickUp = ivPickUp;
    this.playerView = playerView;
    this.tvDownTime = tvDownTime;
    this.tvFree = tvFree;
    this.tvGiveUpOpportunities = tvGiveUpOpportunities;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogVideoInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the dialog root comes back detached and without LayoutParams taken from
    // its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogVideoInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; a non-null parent still
    // shapes its LayoutParams, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.message_dialog_video_invitation, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogVideoInvitationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // Ten lookups run in field order, from flHotIcon to tvUserName; the first null breaks out of
    // the block, so with both ivPickUp and tvFree absent only ivPickUp is reported.
    missingId: {
      id = R.id.flHotIcon;
      FrameLayout flHotIcon = ViewBindings.findChildViewById(rootView, id);
      if (flHotIcon == null) {
        break missingId;
      }

      id = R.id.holderVideo;
      RoundFrameLayout holderVideo = ViewBindings.findChildViewById(rootView, id);
      if (holderVideo == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ivPickUp;
      ImageView ivPickUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPickUp == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvDownTime;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvGiveUpOpportunities;
      TextView tvGiveUpOpportunities = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUpOpportunities == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All ten children exist at this point; the cast still requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new MessageDialogVideoInvitationBinding((ConstraintLayout) rootView, flHotIcon,
          holderVideo, imgAvatar, ivHangUp, ivPickUp, playerView, tvDownTime, tvFree,
          tvGiveUpOpportunities, tvUserName);
    }
    // Converts the failing ID to its package:type/entry resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
