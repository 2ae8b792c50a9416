/*
 * Binds the live_treasure_chest_item_banner layout, whose root must be a FrameLayout, to five
 * typed child fields. The inflate overloads create the view and pass it to bind. bind is the only
 * way to build an instance: it resolves each child by ID in field order and throws, naming that
 * ID's resource, at the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.noober.background.view.BLLinearLayout;

public final class LiveTreasureChestItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTreasureChest;

  @NonNull
  public final ImageView ivTreasureChest;

  @NonNull
  public final ImageView ivTreasureChestTime;

  /**
   * Its lookup in bind assigns to a BLLinearLayout, so the view with this ID must be of that
   * class.
   */
  @NonNull
  public final BLLinearLayout llTreasureChestTime;

  @NonNull
  public final TextView tvTreasureChestTime;

  /**
   * Private so that instances exist only after bind has found all five children.
   */
  private LiveTreasureChestItemBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTreasureChest, @NonNull ImageView ivTreasureChest,
      @NonNull ImageView ivTreasureChestTime, @NonNull BLLinearLayout llTreasureChestTime,
      @NonNull TextView tvTreasureChestTime) {
    this.rootView = rootView;
    this.clTreasureChest = clTreasureChest;
    this.ivTreasureChest = ivTreasureChest;
    this.ivTreasureChestTime = ivTreasureChestTime;
    this.llTreasureChestTime = llTreasureChestTime;
    this.tvTreasureChestTime = tvTreasureChestTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureChestItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout root itself; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.live_treasure_chest_item_banner, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestItemBannerBinding bind(@NonNull View rootView) {
    // Finds each required child; the first one missing is reported by its resource name.
    int id;
    // If the first four views exist but tvTreasureChestTime does not, id holds
    // R.id.tvTreasureChestTime at the break, and the exception names it.
    missingId: {
      id = R.id.clTreasureChest;
      ConstraintLayout clTreasureChest = ViewBindings.findChildViewById(rootView, id);
      if (clTreasureChest == null) {
        break missingId;
      }

      id = R.id.ivTreasureChest;
      ImageView ivTreasureChest = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureChest == null) {
        break missingId;
      }

      id = R.id.ivTreasureChestTime;
      ImageView ivTreasureChestTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureChestTime == null) {
        break missingId;
      }

      id = R.id.llTreasureChestTime;
      BLLinearLayout llTreasureChestTime = ViewBindings.findChildViewById(rootView, id);
      if (llTreasureChestTime == null) {
        break missingId;
      }

      id = R.id.tvTreasureChestTime;
      TextView tvTreasureChestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureChestTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new LiveTreasureChestItemBannerBinding((FrameLayout) rootView, clTreasureChest,
          ivTreasureChest, ivTreasureChestTime, llTreasureChestTime, tvTreasureChestTime);
    }
    // Converts the failed ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
