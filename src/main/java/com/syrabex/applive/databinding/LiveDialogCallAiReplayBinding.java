/*
 * Holds typed references to the ten named children of R.layout.live_dialog_call_ai_replay, beneath
 * a ConstraintLayout root. Creation ends in bind, whether the caller starts from a LayoutInflater
 * or from a view that already exists. bind checks the ids one by one and throws on the first
 * missing one, so a caller gets either a binding with every field set or no binding at all.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;

/**
 * Has no mutable state; every field is final and assigned once in the constructor.
 */
public final class LiveDialogCallAiReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView atCharm;

  @NonNull
  public final AttributionView atGender;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final PortraitImageView ivAvatar;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivPickUp;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views in the same order bind finds them, and repeats no null check because bind has
   * already made one for each view.
   */
  private LiveDialogCallAiReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView atCharm, @NonNull AttributionView atGender,
      @NonNull ConstraintLayout clContent, @NonNull PortraitImageView ivAvatar,
      @NonNull ImageView ivCountry, @NonNull ImageView ivHangUp, @NonNull ImageView ivPickUp,
      @NonNull LinearLayout llInfo, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.atCharm = atCharm;
    this.atGender = atGender;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivHangUp = ivHangUp;
    this.ivPickUp = ivPickUp;
    this.llInfo = llInfo;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogCallAiReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogCallAiReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs the root's layout params at this point; adding the root happens
    // in the next step, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_call_ai_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogCallAiReplayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind; with ivPickUp
    // missing, atCharm through ivHangUp succeed, the break happens at the ivPickUp check and the
    // message names id/ivPickUp.
    missingId: {
      id = R.id.atCharm;
      AttributionView atCharm = ViewBindings.findChildViewById(rootView, id);
      if (atCharm == null) {
        break missingId;
      }

      id = R.id.atGender;
      AttributionView atGender = ViewBindings.findChildViewById(rootView, id);
      if (atGender == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      PortraitImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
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

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout expects the bound root to be that type; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new LiveDialogCallAiReplayBinding((ConstraintLayout) rootView, atCharm, atGender,
          clContent, ivAvatar, ivCountry, ivHangUp, ivPickUp, llInfo, tvDes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
