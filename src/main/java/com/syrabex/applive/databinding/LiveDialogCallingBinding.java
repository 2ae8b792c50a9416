/*
 * Binds the views of the live_dialog_calling layout to typed final fields, so callers reach each
 * control of the calling screen without doing their own id lookups. Both inflate methods end in
 * bind, and bind can also be called on a root that was inflated elsewhere. bind looks up every
 * required child under the root in a fixed order. It builds the object only when all of them are
 * present, and throws at the first missing id. Once built, the fields never change, and getRoot
 * returns the same ConstraintLayout that was passed to bind.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.live.GiftSeriesView;
import com.syrabex.applive.component.live.LiveTimeTipView;
import com.syrabex.applive.component.live.chat.LiveChatView;
import com.syrabex.applive.component.live.gift.GiftAnimatorView;
import com.syrabex.applive.ui.widget.CallGlobalView;
import com.syrabex.applive.ui.widget.CallIncomeHintView;
import com.syrabex.applive.ui.widget.WishGiftView;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.banner.PartyBannerView;
import com.noober.background.view.BLRelativeLayout;
import com.youth.banner.Banner;

/**
 * Every view field is marked non-null, and bind enforces this by never creating an instance with a
 * missing child, so code holding a binding can use any field without null checks.
 */
public final class LiveDialogCallingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PartyBannerView bannerView;

  @NonNull
  public final Barrier barrierInput;

  @NonNull
  public final CallGlobalView callGlobalView;

  @NonNull
  public final CallIncomeHintView callIncomeHintView;

  @NonNull
  public final TextView chatTip;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final FrameLayout flNextMatch;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to the views it references in the
   * layout rather than to a view of its own.
   */
  @NonNull
  public final Group groupCleanScreen;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImagePressedView imgBeauty;

  @NonNull
  public final ImagePressedView imgCamera;

  @NonNull
  public final ImagePressedView imgFollow;

  @NonNull
  public final AnimatorView imgGiftBg;

  @NonNull
  public final ImagePressedView imgHangUp;

  @NonNull
  public final ImageView imgLiveWish;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final AnimatorView imgMyGift;

  @NonNull
  public final BLRelativeLayout imgRecharge;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImagePressedView imgSay;

  @NonNull
  public final ImageView imgSmall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final AnimatorView ivFirstRechargeUser;

  @NonNull
  public final ImageView ivNextMatch;

  @NonNull
  public final LinearLayout layoutActiveGroup;

  @NonNull
  public final ConstraintLayout layoutCall;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LiveTimeTipView liveTimeTipView;

  @NonNull
  public final LiveChatView recyclerChat;

  /**
   * Both Space fields use the androidx.legacy widget class, so the layout must declare that class,
   * or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceHideInput;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMyGiftNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextMatchTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final GiftAnimatorView viewGiftAnimator;

  @NonNull
  public final GiftSeriesView viewGiftSeries;

  @NonNull
  public final WishGiftView viewWishGift;

  @NonNull
  public final Banner wishBannerView;

  /**
   * Private, so bind is the only way to create an instance. Arguments are matched by position, and
   * many share a type (ImageView, TextView, ImagePressedView, AnimatorView), so swapping two of
   * them in the call from bind still compiles but wires the wrong views to the fields.
   */
  private LiveDialogCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartyBannerView bannerView, @NonNull Barrier barrierInput,
      @NonNull CallGlobalView callGlobalView, @NonNull CallIncomeHintView callIncomeHintView,
      @NonNull TextView chatTip, @NonNull EditText etChat, @NonNull FrameLayout flNextMatch,
      @NonNull Group groupCleanScreen, @NonNull Guideline guide,
      @NonNull PortraitImageView imgAvatar, @NonNull ImagePressedView imgBeauty,
      @NonNull ImagePressedView imgCamera, @NonNull ImagePressedView imgFollow,
      @NonNull AnimatorView imgGiftBg, @NonNull ImagePressedView imgHangUp,
      @NonNull ImageView imgLiveWish, @NonNull ImageView imgMute, @NonNull AnimatorView imgMyGift,
      @NonNull BLRelativeLayout imgRecharge, @NonNull ImageView imgReport,
      @NonNull ImagePressedView imgSay, @NonNull ImageView imgSmall, @NonNull ImageView imgSpeaker,
      @NonNull AnimatorView ivFirstRechargeUser, @NonNull ImageView ivNextMatch,
      @NonNull LinearLayout layoutActiveGroup, @NonNull ConstraintLayout layoutCall,
      @NonNull LinearLayout layoutInput, @NonNull LiveTimeTipView liveTimeTipView,
      @NonNull LiveChatView recyclerChat, @NonNull Space space, @NonNull Space spaceHideInput,
      @NonNull TextView tvDiscount, @NonNull TextView tvMyGiftNumber, @NonNull TextView tvName,
      @NonNull TextView tvNextMatchTime, @NonNull TextView tvTime,
      @NonNull GiftAnimatorView viewGiftAnimator, @NonNull GiftSeriesView viewGiftSeries,
      @NonNull WishGiftView viewWishGift, @NonNull Banner wishBannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.barrierInput = barrierInput;
    this.callGlobalView = callGlobalView;
    this.callIncomeHintView = callIncomeHintView;
    this.chatTip = chatTip;
    this.etChat = etChat;
    this.flNextMatch = flNextMatch;
    this.groupCleanScreen = groupCleanScreen;
    this.guide = guide;
    this.imgAvatar = imgAvatar;
    this.imgBeauty = imgBeauty;
    this.imgCamera = imgCamera;
    this.imgFollow = imgFollow;
    this.imgGiftBg = imgGiftBg;
    this.imgHangUp = imgHangUp;
    this.imgLiveWish = imgLiveWish;
    this.imgMute = imgMute;
    this.imgMyGift = imgMyGift;
    this.imgRecharge = imgRecharge;
    this.imgReport = imgReport;
    this.imgSay = imgSay;
    this.imgSmall = imgSmall;
    this.imgSpeaker = imgSpeaker;
    this.ivFirstRechargeUser = ivFirstRechargeUser;
    this.ivNextMatch = ivNextMatch;
    this.layoutActiveGroup = layoutActiveGroup;
    this.layoutCall = layoutCall;
    this.layoutInput = layoutInput;
    this.liveTimeTipView = liveTimeTipView;
    this.recyclerChat = recyclerChat;
    this.space = space;
    this.spaceHideInput = spaceHideInput;
    this.tvDiscount = tvDiscount;
    this.tvMyGiftNumber = tvMyGiftNumber;
    this.tvName = tvName;
    this.tvNextMatchTime = tvNextMatchTime;
    this.tvTime = tvTime;
    this.viewGiftAnimator = viewGiftAnimator;
    this.viewGiftSeries = viewGiftSeries;
    this.viewWishGift = viewWishGift;
    this.wishBannerView = wishBannerView;
  }

  /**
   * Returns the top view of the layout; after inflate with attachToParent true, this is the same
   * view that was added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to create
   * LayoutParams from; the caller attaches the returned root wherever it is needed.
   */
  @NonNull
  public static LiveDialogCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies LayoutParams for the
    // root. Adding the view is done separately below, which keeps the value handed to bind the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.live_dialog_calling, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required child is missing, the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  /**
   * Takes a root inflated from live_dialog_calling and returns a binding whose fields point to its
   * children. For example, a root missing only etChat passes the five checks from bannerView
   * through chat_tip and then throws naming etChat.
   */
  @NonNull
  public static LiveDialogCallingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is assigned before each lookup so that, when a break leaves this block, it still holds
    // the id that failed. Checking stops at the first miss, so when several views are absent only
    // the earliest one in this order is reported.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById is generic and its result is cast to the declared local type, so a view
      // with this id but of another class fails here with ClassCastException rather than breaking
      // out.
      PartyBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.barrierInput;
      Barrier barrierInput = ViewBindings.findChildViewById(rootView, id);
      if (barrierInput == null) {
        break missingId;
      }

      id = R.id.callGlobalView;
      CallGlobalView callGlobalView = ViewBindings.findChildViewById(rootView, id);
      if (callGlobalView == null) {
        break missingId;
      }

      id = R.id.callIncomeHintView;
      CallIncomeHintView callIncomeHintView = ViewBindings.findChildViewById(rootView, id);
      if (callIncomeHintView == null) {
        break missingId;
      }

      // The layout id is chat_tip while the field is chatTip, so search the layout for the
      // snake_case id when tracing this view.
      id = R.id.chat_tip;
      TextView chatTip = ViewBindings.findChildViewById(rootView, id);
      if (chatTip == null) {
        break missingId;
      }

      id = R.id.etChat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.flNextMatch;
      FrameLayout flNextMatch = ViewBindings.findChildViewById(rootView, id);
      if (flNextMatch == null) {
        break missingId;
      }

      id = R.id.groupCleanScreen;
      Group groupCleanScreen = ViewBindings.findChildViewById(rootView, id);
      if (groupCleanScreen == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBeauty;
      ImagePressedView imgBeauty = ViewBindings.findChildViewById(rootView, id);
      if (imgBeauty == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImagePressedView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      ImagePressedView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgGiftBg;
      AnimatorView imgGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftBg == null) {
        break missingId;
      }

      id = R.id.imgHangUp;
      ImagePressedView imgHangUp = ViewBindings.findChildViewById(rootView, id);
      if (imgHangUp == null) {
        break missingId;
      }

      id = R.id.imgLiveWish;
      ImageView imgLiveWish = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveWish == null) {
        break missingId;
      }

      id = R.id.imgMute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.imgMyGift;
      AnimatorView imgMyGift = ViewBindings.findChildViewById(rootView, id);
      if (imgMyGift == null) {
        break missingId;
      }

      id = R.id.imgRecharge;
      BLRelativeLayout imgRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imgRecharge == null) {
        break missingId;
      }

      id = R.id.imgReport;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.imgSay;
      ImagePressedView imgSay = ViewBindings.findChildViewById(rootView, id);
      if (imgSay == null) {
        break missingId;
      }

      id = R.id.imgSmall;
      ImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.ivFirstRechargeUser;
      AnimatorView ivFirstRechargeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRechargeUser == null) {
        break missingId;
      }

      id = R.id.ivNextMatch;
      ImageView ivNextMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMatch == null) {
        break missingId;
      }

      id = R.id.layoutActiveGroup;
      LinearLayout layoutActiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveGroup == null) {
        break missingId;
      }

      id = R.id.layoutCall;
      // A nested ConstraintLayout found by id, separate from rootView, which is also a
      // ConstraintLayout but is never looked up by id.
      ConstraintLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.liveTimeTipView;
      LiveTimeTipView liveTimeTipView = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeTipView == null) {
        break missingId;
      }

      id = R.id.recyclerChat;
      LiveChatView recyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The layout id is space_hide_input, bound to the field spaceHideInput.
      id = R.id.space_hide_input;
      Space spaceHideInput = ViewBindings.findChildViewById(rootView, id);
      if (spaceHideInput == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMyGiftNumber;
      TextView tvMyGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGiftNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextMatchTime;
      TextView tvNextMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMatchTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewGiftAnimator;
      GiftAnimatorView viewGiftAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftAnimator == null) {
        break missingId;
      }

      // The layout id is view_gift_series, bound to the field viewGiftSeries.
      id = R.id.view_gift_series;
      GiftSeriesView viewGiftSeries = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftSeries == null) {
        break missingId;
      }

      id = R.id.viewWishGift;
      WishGiftView viewWishGift = ViewBindings.findChildViewById(rootView, id);
      if (viewWishGift == null) {
        break missingId;
      }

      id = R.id.wishBannerView;
      Banner wishBannerView = ViewBindings.findChildViewById(rootView, id);
      if (wishBannerView == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeed. The cast of rootView to ConstraintLayout comes
      // last, so a root of another type throws ClassCastException only once every child has been
      // found.
      return new LiveDialogCallingBinding((ConstraintLayout) rootView, bannerView, barrierInput,
          callGlobalView, callIncomeHintView, chatTip, etChat, flNextMatch, groupCleanScreen, guide,
          imgAvatar, imgBeauty, imgCamera, imgFollow, imgGiftBg, imgHangUp, imgLiveWish, imgMute,
          imgMyGift, imgRecharge, imgReport, imgSay, imgSmall, imgSpeaker, ivFirstRechargeUser,
          ivNextMatch, layoutActiveGroup, layoutCall, layoutInput, liveTimeTipView, recyclerChat,
          space, spaceHideInput, tvDiscount, tvMyGiftNumber, tvName, tvNextMatchTime, tvTime,
          viewGiftAnimator, viewGiftSeries, viewWishGift, wishBannerView);
    }
    // Reached only by a break, so id is the failed lookup. getResourceName turns it into the
    // package:id/name form, for example ending in id/etChat, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object; the message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
