/*
 * Holds typed handles to nine child views of one inflated layout under a ConstraintLayout root.
 * Four are Material ShapeableImageViews, one is a plain ImageView and four are text views. inflate
 * creates the tree, adds it to a parent only when asked, and passes it to bind. bind looks up each
 * id in turn and either builds the instance or throws, naming the first missing id. Only bind
 * calls the private constructor, so every field is set and non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.applive.R;

public final class LiveDialogfragmentRecommendPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ShapeableImageView fields need views of that class in the layout, because bind's
   * generic lookup casts to each local's declared type.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatarBg;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivRegion;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRegion;

  private LiveDialogfragmentRecommendPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivAvatarBg,
      @NonNull ShapeableImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivRegion, @NonNull TextView tvDesc, @NonNull TextView tvGo,
      @NonNull TextView tvNickName, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivRegion = ivRegion;
    this.tvDesc = tvDesc;
    this.tvGo = tvGo;
    this.tvNickName = tvNickName;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogfragmentRecommendPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogfragmentRecommendPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches. The addView below
    // attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.live_dialogfragment_recommend_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogfragmentRecommendPartyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById searches inside rootView for the id; a null result here skips the other
      // eight lookups.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarBg;
      ShapeableImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // ivClose is the only plain ImageView in this set, so a view of any ImageView subclass with
      // this id passes.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRegion;
      ShapeableImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // All nine lookups have succeeded in order; the cast requires a ConstraintLayout root.
      return new LiveDialogfragmentRecommendPartyBinding((ConstraintLayout) rootView, ivAvatar,
          ivAvatarBg, ivBg, ivClose, ivRegion, tvDesc, tvGo, tvNickName, tvRegion);
    }
    // Example: if only tvRegion is missing, the eight earlier checks pass, id is R.id.tvRegion,
    // and the NullPointerException message ends with its package:id/tvRegion name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
