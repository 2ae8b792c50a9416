/*
 * Gives typed access to the eleven child views of the live_view_party_gift_combo layout, under a
 * ConstraintLayout root. These are the sender and recipient texts, avatar and frame, gift and
 * win-style images, send count texts, reward amount texts and a background view. inflate passes
 * the new tree to bind, which builds an instance only if all eleven IDs resolve. Otherwise bind
 * throws a NullPointerException carrying the resource name of the first missing ID. The private
 * constructor only stores what bind found, so no public field is ever null.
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

import com.syrabex.applive.R;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.text.MarqueeTextView;

/**
 * 礼物赠送消息显示
 *
 */
public final class LiveViewPartyGiftComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a plain ImageView here but a ShapeableImageView in
   * LiveViewPartyGiftAllComboBinding, although both layouts use the imgSendAvatar ID.
   */
  @NonNull
  public final ImageView imgSendAvatar;

  @NonNull
  public final ImageView imgSendGift;

  @NonNull
  public final PortraitImageView imgSenderAvatarFrame;

  @NonNull
  public final ImageView ivWinStyle;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvSendCount;

  /**
   * tvSendCountBg is looked up under its own ID, separate from tvSendCount, so each text must be
   * updated on its own.
   */
  @NonNull
  public final TextView tvSendCountBg;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvWinRewardAmount1;

  /**
   * Unlike tvWinRewardAmount1, this field is a MarqueeTextView, so callers must use the matching
   * type when they handle the two reward amounts.
   */
  @NonNull
  public final MarqueeTextView tvWinRewardAmount2;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this constructor, after all eleven lookups have succeeded. The argument order
   * must match the order in which bind passes its locals.
   */
  private LiveViewPartyGiftComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSendAvatar, @NonNull ImageView imgSendGift,
      @NonNull PortraitImageView imgSenderAvatarFrame, @NonNull ImageView ivWinStyle,
      @NonNull TextView tvRecipientName, @NonNull TextView tvSendCount,
      @NonNull TextView tvSendCountBg, @NonNull TextView tvSenderName,
      @NonNull TextView tvWinRewardAmount1, @NonNull MarqueeTextView tvWinRewardAmount2,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgSendAvatar = imgSendAvatar;
    this.imgSendGift = imgSendGift;
    this.imgSenderAvatarFrame = imgSenderAvatarFrame;
    this.ivWinStyle = ivWinStyle;
    this.tvRecipientName = tvRecipientName;
    this.tvSendCount = tvSendCount;
    this.tvSendCountBg = tvSendCountBg;
    this.tvSenderName = tvSenderName;
    this.tvWinRewardAmount1 = tvWinRewardAmount1;
    this.tvWinRewardAmount2 = tvWinRewardAmount2;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewPartyGiftComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewPartyGiftComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind always receives the inflated layout
    // root. When attachToParent is true, the root is attached with addView, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.live_view_party_gift_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewPartyGiftComboBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, and each one writes id first. If tvSenderName and viewBg
    // were both absent, the break at tvSenderName leaves id pointing there, so only that ID is
    // reported.
    missingId: {
      id = R.id.imgSendAvatar;
      ImageView imgSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSendAvatar == null) {
        break missingId;
      }

      id = R.id.imgSendGift;
      ImageView imgSendGift = ViewBindings.findChildViewById(rootView, id);
      if (imgSendGift == null) {
        break missingId;
      }

      id = R.id.imgSenderAvatarFrame;
      PortraitImageView imgSenderAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderAvatarFrame == null) {
        break missingId;
      }

      id = R.id.ivWinStyle;
      ImageView ivWinStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivWinStyle == null) {
        break missingId;
      }

      id = R.id.tvRecipientName;
      TextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tvSendCount;
      TextView tvSendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCount == null) {
        break missingId;
      }

      id = R.id.tvSendCountBg;
      TextView tvSendCountBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCountBg == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvWinRewardAmount1;
      TextView tvWinRewardAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRewardAmount1 == null) {
        break missingId;
      }

      id = R.id.tvWinRewardAmount2;
      MarqueeTextView tvWinRewardAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRewardAmount2 == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new LiveViewPartyGiftComboBinding((ConstraintLayout) rootView, imgSendAvatar,
          imgSendGift, imgSenderAvatarFrame, ivWinStyle, tvRecipientName, tvSendCount,
          tvSendCountBg, tvSenderName, tvWinRewardAmount1, tvWinRewardAmount2, viewBg);
    }
    // getResourceName gives a name of the form package:id/entry, which is appended to the fixed
    // prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
