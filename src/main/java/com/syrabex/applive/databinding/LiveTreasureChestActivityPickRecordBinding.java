/*
 * Binds the live_treasure_chest_activity_pick_record layout to typed view references. inflate
 * builds the tree and passes it to bind, which finds ten required children by id in a fixed order.
 * It either returns a binding holding all ten or throws, naming the first one absent. The root
 * must be a ConstraintLayout, and the fields are assigned once in the private constructor and
 * never changed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.applive.R;
import com.syrabex.libservice.component.text.MarqueeTextView;
import com.noober.background.view.BLTextView;

public final class LiveTreasureChestActivityPickRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields use library or app view classes such as ShapeableImageView, RecyclerView,
   * BLTextView and MarqueeTextView. The layout must declare those classes or subclasses at these
   * ids, or the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPickToken;

  /**
   * Only the RecyclerView reference is held here; nothing in this binding sets its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final BLTextView tvBackSendGift;

  @NonNull
  public final TextView tvChestStatus;

  @NonNull
  public final MarqueeTextView tvNickname;

  @NonNull
  public final TextView tvPickCountDetail;

  @NonNull
  public final TextView tvPickToken;

  @NonNull
  public final View viewBg;

  private LiveTreasureChestActivityPickRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivPickToken, @NonNull RecyclerView rvDetail,
      @NonNull BLTextView tvBackSendGift, @NonNull TextView tvChestStatus,
      @NonNull MarqueeTextView tvNickname, @NonNull TextView tvPickCountDetail,
      @NonNull TextView tvPickToken, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivPickToken = ivPickToken;
    this.rvDetail = rvDetail;
    this.tvBackSendGift = tvBackSendGift;
    this.tvChestStatus = tvChestStatus;
    this.tvNickname = tvNickname;
    this.tvPickCountDetail = tvPickCountDetail;
    this.tvPickToken = tvPickToken;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureChestActivityPickRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestActivityPickRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is handled separately. This way the
    // value returned from inflate is always the layout root, which bind needs.
    View root = inflater.inflate(R.layout.live_treasure_chest_activity_pick_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestActivityPickRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // If the layout lacks several ids, the message names only the one reached first in this
      // sequence. For example, ivAvatar is reported before ivBack.
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPickToken;
      ImageView ivPickToken = ViewBindings.findChildViewById(rootView, id);
      if (ivPickToken == null) {
        break missingId;
      }

      id = R.id.rvDetail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tvBackSendGift;
      BLTextView tvBackSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSendGift == null) {
        break missingId;
      }

      id = R.id.tvChestStatus;
      TextView tvChestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChestStatus == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      MarqueeTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPickCountDetail;
      TextView tvPickCountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCountDetail == null) {
        break missingId;
      }

      id = R.id.tvPickToken;
      TextView tvPickToken = ViewBindings.findChildViewById(rootView, id);
      if (tvPickToken == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after the child lookups; any other root
      // type throws ClassCastException.
      return new LiveTreasureChestActivityPickRecordBinding((ConstraintLayout) rootView, ivAvatar,
          ivBack, ivPickToken, rvDetail, tvBackSendGift, tvChestStatus, tvNickname,
          tvPickCountDetail, tvPickToken, viewBg);
    }
    // The message carries the resource name of id, in package:id/entry form, so the failing view
    // can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
