/*
 * Gives typed access to the fifteen child views of the live_view_party_gift_combo_other layout,
 * under a ConstraintLayout root. Besides the sender, recipient, gift and count views, it exposes
 * an award group: a nested ConstraintLayout, background and sun images, an award-times number with
 * its unit image, and an amount image. It also exposes an AnimatorView for an explode effect. As
 * in the other bindings here, inflate feeds the new tree to bind. bind resolves every ID in field
 * order, then either returns a fully populated instance or throws naming the first ID that did not
 * resolve.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.text.MarqueeTextView;
import com.syrabex.applive.ui.widget.NumberSliderView;
import com.syrabex.applive.ui.widget.NumberWinView;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libservice.component.PortraitImageView;

public final class LiveViewPartyGiftComboOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView amount;

  @NonNull
  public final ImageView awardBg;

  /**
   * This field is itself a ConstraintLayout found by ID under the root, distinct from the root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout awardLayout;

  @NonNull
  public final ImageView awardSun;

  /**
   * The award_times ID is bound as a NumberWinView here and in LiveViewPartyGiftAllComboBinding,
   * so code that drives that view can take the field from either binding.
   */
  @NonNull
  public final NumberWinView awardTimes;

  @NonNull
  public final ImageView awardTimesUnit;

  /**
   * This field is typed as AnimatorView, so any animation calls go through that class rather than
   * a plain View.
   */
  @NonNull
  public final AnimatorView explode;

  @NonNull
  public final ImageView imgSendAvatar;

  @NonNull
  public final ImageView imgSendGift;

  @NonNull
  public final PortraitImageView imgSenderAvatarFrame;

  @NonNull
  public final ImageView ivWinStyle;

  /**
   * Unlike the plain combo binding, names here are MarqueeTextViews and the send count is
   * a NumberSliderView, so callers cannot share code typed to the other binding's fields.
   */
  @NonNull
  public final MarqueeTextView tvRecipientName;

  @NonNull
  public final NumberSliderView tvSendCount;

  @NonNull
  public final MarqueeTextView tvSenderName;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this constructor, with sixteen views in this exact order: the root first, then
   * the children in field order.
   */
  private LiveViewPartyGiftComboOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView amount, @NonNull ImageView awardBg,
      @NonNull ConstraintLayout awardLayout, @NonNull ImageView awardSun,
      @NonNull NumberWinView awardTimes, @NonNull ImageView awardTimesUnit,
      @NonNull AnimatorView explode, @NonNull ImageView imgSendAvatar,
      @NonNull ImageView imgSendGift, @NonNull PortraitImageView imgSenderAvatarFrame,
      @NonNull ImageView ivWinStyle, @NonNull MarqueeTextView tvRecipientName,
      @NonNull NumberSliderView tvSendCount, @NonNull MarqueeTextView tvSenderName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.amount = amount;
    this.awardBg = awardBg;
    this.awardLayout = awardLayout;
    this.awardSun = awardSun;
    this.awardTimes = awardTimes;
    this.awardTimesUnit = awardTimesUnit;
    this.explode = explode;
    this.imgSendAvatar = imgSendAvatar;
    this.imgSendGift = imgSendGift;
    this.imgSenderAvatarFrame = imgSenderAvatarFrame;
    this.ivWinStyle = ivWinStyle;
    this.tvRecipientName = tvRecipientName;
    this.tvSendCount = tvSendCount;
    this.tvSenderName = tvSenderName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewPartyGiftComboOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewPartyGiftComboOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; attaching happens through addView
    // afterwards. A null parent with attachToParent true therefore fails at addView, not during
    // inflation.
    View root = inflater.inflate(R.layout.live_view_party_gift_combo_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewPartyGiftComboOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides which ID is reported. For example, if award_layout and tvSendCount were
    // both missing, the break at the third step leaves id set to award_layout, and the later
    // twelve lookups never run.
    missingId: {
      id = R.id.amount;
      ImageView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.award_bg;
      ImageView awardBg = ViewBindings.findChildViewById(rootView, id);
      if (awardBg == null) {
        break missingId;
      }

      id = R.id.award_layout;
      // findChildViewById returns the view typed to match its target variable. If the view under
      // this ID is not a ConstraintLayout, the failure is a ClassCastException, not the missing-ID
      // exception below.
      ConstraintLayout awardLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardLayout == null) {
        break missingId;
      }

      id = R.id.award_sun;
      ImageView awardSun = ViewBindings.findChildViewById(rootView, id);
      if (awardSun == null) {
        break missingId;
      }

      id = R.id.award_times;
      NumberWinView awardTimes = ViewBindings.findChildViewById(rootView, id);
      if (awardTimes == null) {
        break missingId;
      }

      id = R.id.award_times_unit;
      ImageView awardTimesUnit = ViewBindings.findChildViewById(rootView, id);
      if (awardTimesUnit == null) {
        break missingId;
      }

      id = R.id.explode;
      AnimatorView explode = ViewBindings.findChildViewById(rootView, id);
      if (explode == null) {
        break missingId;
      }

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
      MarqueeTextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tvSendCount;
      NumberSliderView tvSendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCount == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      MarqueeTextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, even though awardLayout is
      // also one.
      return new LiveViewPartyGiftComboOtherBinding((ConstraintLayout) rootView, amount, awardBg,
          awardLayout, awardSun, awardTimes, awardTimesUnit, explode, imgSendAvatar, imgSendGift,
          imgSenderAvatarFrame, ivWinStyle, tvRecipientName, tvSendCount, tvSenderName, viewBg);
    }
    // This line runs only after a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
