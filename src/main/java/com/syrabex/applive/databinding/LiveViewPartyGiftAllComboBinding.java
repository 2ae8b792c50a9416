/*
 * Gives typed access to the views of the live_view_party_gift_all_combo layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * all eight child views by ID and either returns a complete instance or throws, naming the first
 * ID it could not find. Only bind can create an instance, so every public field is non-null and
 * never reassigned.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.applive.R;
import com.syrabex.libservice.component.text.MarqueeTextView;
import com.syrabex.applive.ui.widget.NumberWinView;
import com.syrabex.libservice.component.PortraitImageView;

public final class LiveViewPartyGiftAllComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberWinView awardTimes;

  @NonNull
  public final LinearLayout awardTimesGroup;

  @NonNull
  public final ImageView awardTimesUnit;

  @NonNull
  public final MarqueeTextView container;

  @NonNull
  public final ImageView giftImg;

  /**
   * This field is a ShapeableImageView here. LiveViewPartyGiftComboBinding exposes the same
   * imgSendAvatar ID as a plain ImageView, so code written against one binding's field type does
   * not carry over to the other.
   */
  @NonNull
  public final ShapeableImageView imgSendAvatar;

  @NonNull
  public final PortraitImageView imgSenderAvatarFrame;

  @NonNull
  public final View viewBg;

  /**
   * Only bind reaches this constructor, and only after every lookup has returned a view.
   */
  private LiveViewPartyGiftAllComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberWinView awardTimes, @NonNull LinearLayout awardTimesGroup,
      @NonNull ImageView awardTimesUnit, @NonNull MarqueeTextView container,
      @NonNull ImageView giftImg, @NonNull ShapeableImageView imgSendAvatar,
      @NonNull PortraitImageView imgSenderAvatarFrame, @NonNull View viewBg) {
    this.rootView = rootView;
    this.awardTimes = awardTimes;
    this.awardTimesGroup = awardTimesGroup;
    this.awardTimesUnit = awardTimesUnit;
    this.container = container;
    this.giftImg = giftImg;
    this.imgSendAvatar = imgSendAvatar;
    this.imgSenderAvatarFrame = imgSenderAvatarFrame;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewPartyGiftAllComboBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewPartyGiftAllComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is left to addView so that bind always receives the inflated root. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.live_view_party_gift_all_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewPartyGiftAllComboBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view. For example, if award_times is found but award_times_group is absent, the
    // message names award_times_group and the remaining six lookups are skipped.
    missingId: {
      id = R.id.award_times;
      NumberWinView awardTimes = ViewBindings.findChildViewById(rootView, id);
      if (awardTimes == null) {
        break missingId;
      }

      id = R.id.award_times_group;
      LinearLayout awardTimesGroup = ViewBindings.findChildViewById(rootView, id);
      if (awardTimesGroup == null) {
        break missingId;
      }

      id = R.id.award_times_unit;
      ImageView awardTimesUnit = ViewBindings.findChildViewById(rootView, id);
      if (awardTimesUnit == null) {
        break missingId;
      }

      id = R.id.container;
      MarqueeTextView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.imgSendAvatar;
      ShapeableImageView imgSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSendAvatar == null) {
        break missingId;
      }

      id = R.id.imgSenderAvatarFrame;
      PortraitImageView imgSenderAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderAvatarFrame == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new LiveViewPartyGiftAllComboBinding((ConstraintLayout) rootView, awardTimes,
          awardTimesGroup, awardTimesUnit, container, giftImg, imgSendAvatar, imgSenderAvatarFrame,
          viewBg);
    }
    // This line runs only after a break. getResourceName turns the stored ID into a name of the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
