/*
 * Binds the chat row for a gift message, under a ConstraintLayout root. The row holds two
 * attribution views, a medal view, two image views, a RelativeLayout container, the gift text and
 * a reward amount text. inflate creates the row, and bind resolves all eight children by id in a
 * fixed order inside one labelled block, leaving the block at the first miss. Only a tree that
 * contains all eight ids yields a binding, and that binding is then built through the private
 * constructor.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.live.party.PartyGiftTextView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.image.MedalView;
import com.noober.background.view.BLTextView;

/**
 * 礼物消息
 */
public final class LiveItemPartyChatGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView attrFirst;

  @NonNull
  public final AttributionView attrSecond;

  @NonNull
  public final MedalView imgMedal;

  @NonNull
  public final ImageView ivGiftMsgTrumpet;

  @NonNull
  public final ImageView ivMsgStyle;

  @NonNull
  public final RelativeLayout rlGiftContent;

  @NonNull
  public final PartyGiftTextView tvGiftContent;

  @NonNull
  public final BLTextView tvRewardAmount;

  /**
   * Arguments come in the order bind found them. Several share a type (two AttributionView, two
   * ImageView), so swapping them here would still compile but would point fields at the wrong
   * views.
   */
  private LiveItemPartyChatGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView attrFirst, @NonNull AttributionView attrSecond,
      @NonNull MedalView imgMedal, @NonNull ImageView ivGiftMsgTrumpet,
      @NonNull ImageView ivMsgStyle, @NonNull RelativeLayout rlGiftContent,
      @NonNull PartyGiftTextView tvGiftContent, @NonNull BLTextView tvRewardAmount) {
    this.rootView = rootView;
    this.attrFirst = attrFirst;
    this.attrSecond = attrSecond;
    this.imgMedal = imgMedal;
    this.ivGiftMsgTrumpet = ivGiftMsgTrumpet;
    this.ivMsgStyle = ivMsgStyle;
    this.rlGiftContent = rlGiftContent;
    this.tvGiftContent = tvGiftContent;
    this.tvRewardAmount = tvRewardAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the row root itself; parent, if
    // given, only lends layout parameters unless attachToParent triggers the explicit addView.
    View root = inflater.inflate(R.layout.live_item_party_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyChatGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The eight lookups stop at the first miss. For example, with ivMsgStyle absent, the four
      // views found before it are discarded, id holds R.id.ivMsgStyle and the three later ids are
      // never searched.
      id = R.id.attrFirst;
      AttributionView attrFirst = ViewBindings.findChildViewById(rootView, id);
      if (attrFirst == null) {
        break missingId;
      }

      id = R.id.attrSecond;
      AttributionView attrSecond = ViewBindings.findChildViewById(rootView, id);
      if (attrSecond == null) {
        break missingId;
      }

      id = R.id.imgMedal;
      MedalView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.ivGiftMsgTrumpet;
      ImageView ivGiftMsgTrumpet = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftMsgTrumpet == null) {
        break missingId;
      }

      id = R.id.ivMsgStyle;
      ImageView ivMsgStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgStyle == null) {
        break missingId;
      }

      id = R.id.rlGiftContent;
      RelativeLayout rlGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftContent == null) {
        break missingId;
      }

      id = R.id.tvGiftContent;
      PartyGiftTextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tvRewardAmount;
      BLTextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type makes bind throw a
      // ClassCastException here instead of the missing-view error.
      return new LiveItemPartyChatGiftBinding((ConstraintLayout) rootView, attrFirst, attrSecond,
          imgMedal, ivGiftMsgTrumpet, ivMsgStyle, rlGiftContent, tvGiftContent, tvRewardAmount);
    }
    // id still holds the value set just before the failed lookup, so the resource name in the
    // message points at the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
