/*
 * Binds the live_treasure_chest_item_pick_detail layout, which holds the ShapeableImageView
 * ivAvatar, two other images and three text views beneath a ConstraintLayout root. bind looks the
 * children up in field order and builds the instance only when all six are present. The inflate
 * overloads create the view and hand it to bind.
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

public final class LiveTreasureChestItemPickDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ShapeableImageView in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBest;

  @NonNull
  public final ImageView ivToken;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToken;

  /**
   * Private so that every instance comes from bind with all six views already checked for null.
   */
  private LiveTreasureChestItemPickDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBest, @NonNull ImageView ivToken,
      @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBest = ivBest;
    this.ivToken = ivToken;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvToken = tvToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureChestItemPickDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestItemPickDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, which bind
    // needs; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.live_treasure_chest_item_pick_detail, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestItemPickDetailBinding bind(@NonNull View rootView) {
    // Finds each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // With ivAvatar and ivBest present but ivToken absent, the third check breaks with id equal
      // to R.id.ivToken, and the exception names that view.
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBest;
      ImageView ivBest = ViewBindings.findChildViewById(rootView, id);
      if (ivBest == null) {
        break missingId;
      }

      id = R.id.ivToken;
      ImageView ivToken = ViewBindings.findChildViewById(rootView, id);
      if (ivToken == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException after
      // all lookups succeeded.
      return new LiveTreasureChestItemPickDetailBinding((ConstraintLayout) rootView, ivAvatar,
          ivBest, ivToken, tvNickname, tvTime, tvToken);
    }
    // Resolves the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
