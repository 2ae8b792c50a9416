/*
 * Wraps the fake-call dialog layout and gives typed, non-null access to fourteen views, one of
 * which is the root itself. Callers either call inflate, which inflates the layout and passes the
 * new root to bind, or call bind directly on a view tree already inflated from that layout. bind
 * looks up each child by id in a fixed order and builds an instance only when every lookup
 * succeeds, so no field of a constructed binding is null.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.applive.R;
import com.syrabex.libbase.widget.anim.AnimatorView;

public final class LiveDialogFakeCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatorView animatorView;

  @NonNull
  public final ConstraintLayout clUser;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final StyledPlayerView flPlay;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCountryFlag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLabelCallFree;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build an instance, and the non-null guarantee on every
   * field holds.
   */
  private LiveDialogFakeCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatorView animatorView, @NonNull ConstraintLayout clUser,
      @NonNull ConstraintLayout flContent, @NonNull StyledPlayerView flPlay,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivCall,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivCountryFlag,
      @NonNull ImageView ivHead, @NonNull ImageView ivLabelCallFree, @NonNull TextView tvCountry,
      @NonNull TextView tvDownTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.animatorView = animatorView;
    this.clUser = clUser;
    this.flContent = flContent;
    this.flPlay = flPlay;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivCountryFlag = ivCountryFlag;
    this.ivHead = ivHead;
    this.ivLabelCallFree = ivLabelCallFree;
    this.tvCountry = tvCountry;
    this.tvDownTime = tvDownTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogFakeCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root, while
    // the inflater still returns the layout root that bind needs; attaching is left to the next
    // step, and attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.live_dialog_fake_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogFakeCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this
    // block. The code after the block turns the last stored id into its resource name, so the
    // exception names the first missing view in this order.
    missingId: {
      id = R.id.animatorView;
      // A view that carries this id but has another class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      AnimatorView animatorView = ViewBindings.findChildViewById(rootView, id);
      if (animatorView == null) {
        break missingId;
      }

      id = R.id.clUser;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout flContent = (ConstraintLayout) rootView;

      id = R.id.flPlay;
      StyledPlayerView flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.ivCountryFlag;
      ShapeableImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLabelCallFree;
      ImageView ivLabelCallFree = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelCallFree == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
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

      return new LiveDialogFakeCallBinding((ConstraintLayout) rootView, animatorView, clUser,
          flContent, flPlay, ivAvatar, ivBg, ivCall, ivClose, ivCountryFlag, ivHead,
          ivLabelCallFree, tvCountry, tvDownTime, tvName);
    }
    // Reached only through a break, when id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
