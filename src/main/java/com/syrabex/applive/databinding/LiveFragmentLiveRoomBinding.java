/*
 * Gives callers typed references to the views of the live_fragment_live_room layout, so they can
 * reach each child without looking it up by ID themselves. Control enters through one of the two
 * inflate overloads, which inflate that layout and pass its top view to bind, or through bind
 * directly on a view inflated elsewhere. bind looks up every child ID in a fixed order, stops at
 * the first one that is absent and throws a NullPointerException naming it. Only when every lookup
 * succeeds does it call the private constructor, which stores the root and each child in a final
 * field. The instance keeps no other state, and getRoot hands back the same root it was built
 * from.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.business.treasurechest.banner.TreasureChestPartyBannerView;
import com.syrabex.applive.component.live.LiveAudienceView;
import com.syrabex.applive.component.live.party.IndividualWinView;
import com.syrabex.applive.component.live.party.PartyFloatScrollView;
import com.syrabex.applive.component.live.party.PartyGiftAllComboGroupView;
import com.syrabex.applive.component.live.party.PartyGiftAnimatorView;
import com.syrabex.applive.component.live.party.PartyGiftBatterView;
import com.syrabex.applive.component.live.party.PartyGiftCarAnimView;
import com.syrabex.applive.component.live.party.PartyGiftComboGroupView;
import com.syrabex.applive.ui.widget.CallLiveButton;
import com.syrabex.applive.ui.widget.LiveRoomAnchorPhotoLayout;
import com.syrabex.applive.ui.widget.LuckDiscIcon;
import com.syrabex.applive.ui.widget.PartyBannerExtView;
import com.syrabex.applive.ui.widget.PartyChatView;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.view.ImagePressedView;

/**
 * Instances exist only after a full, successful bind, so every public field can be read without a
 * null check. The class does not track whether the views are still attached. Holding an instance
 * keeps the whole view tree reachable.
 */
public final class LiveFragmentLiveRoomBinding implements ViewBinding {
  /**
   * Private because callers get it through getRoot. It is the top view of the layout, cast to
   * FrameLayout in bind. It is not one of the views searched by ID, because the child lookups only
   * look beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor from a lookup
   * that bind has already checked for null. It is never reassigned afterwards.
   */
  @NonNull
  public final PartyBannerExtView bannerView;

  @NonNull
  public final TreasureChestPartyBannerView bannerViewTreasureChest;

  @NonNull
  public final CallLiveButton callLiveButton;

  /**
   * Declared as PartyGiftAnimatorView even though another field, partyGifUserCar, is typed
   * PartyGiftCarAnimView. Each field's type must match the class of the view under its own ID in
   * the layout.
   */
  @NonNull
  public final PartyGiftAnimatorView carAnimView;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoomState;

  @NonNull
  public final FrameLayout flCallContent;

  @NonNull
  public final FrameLayout flCleanMode;

  @NonNull
  public final FrameLayout flFaceHint;

  @NonNull
  public final PartyFloatScrollView floatScrollView;

  @NonNull
  public final LinearLayout gameWinPushBanner;

  @NonNull
  public final FrameLayout guessGame;

  @NonNull
  public final ImagePressedView imgMenuTranslation;

  @NonNull
  public final IndividualWinView individualWinView;

  @NonNull
  public final ImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivCleanScreen;

  @NonNull
  public final ImagePressedView ivClose;

  @NonNull
  public final ImageView ivFollowAnchor;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImagePressedView ivMore;

  @NonNull
  public final ImageView ivPlayMethodRedPoint;

  @NonNull
  public final ImageView ivRoomState;

  @NonNull
  public final ImageView ivSwitchAudio;

  /**
   * Shares its type with individualWinView but is bound to a separate ID, so the two fields refer
   * to different views and must not be swapped.
   */
  @NonNull
  public final IndividualWinView jackpotIndividualWinView;

  @NonNull
  public final LiveAudienceView liveAudienceView;

  @NonNull
  public final LiveRoomAnchorPhotoLayout liveRoomAnchorPhotoLayout;

  @NonNull
  public final LinearLayout llAnchorName;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llEditChat;

  @NonNull
  public final LinearLayout llScrollFloat;

  @NonNull
  public final LuckDiscIcon luckDiscIcon;

  @NonNull
  public final PartyGiftAllComboGroupView partyAllFirstComboGroupView;

  /**
   * Shares its type with partyAllFirstComboGroupView. The first and second fields are told apart
   * only by their IDs.
   */
  @NonNull
  public final PartyGiftAllComboGroupView partyAllSecondComboGroupView;

  @NonNull
  public final PartyChatView partyChatView;

  @NonNull
  public final PartyGiftComboGroupView partyComboGroupView;

  @NonNull
  public final PartyGiftCarAnimView partyGifUserCar;

  @NonNull
  public final PartyGiftBatterView partyGiftBatterView;

  @NonNull
  public final AnimatorView sendGift;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvCallText;

  @NonNull
  public final TextView tvChatHint;

  @NonNull
  public final TextView tvFaceHint;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvMsgSum;

  @NonNull
  public final TextView tvRoomState;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View vStatus;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees every
   * argument is non-null. The parameter order must match the call in bind exactly. Adding a view
   * therefore means adding a field, a parameter, an assignment and a lookup.
   */
  private LiveFragmentLiveRoomBinding(@NonNull FrameLayout rootView,
      @NonNull PartyBannerExtView bannerView,
      @NonNull TreasureChestPartyBannerView bannerViewTreasureChest,
      @NonNull CallLiveButton callLiveButton, @NonNull PartyGiftAnimatorView carAnimView,
      @NonNull ConstraintLayout clCall, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clRoomState, @NonNull FrameLayout flCallContent,
      @NonNull FrameLayout flCleanMode, @NonNull FrameLayout flFaceHint,
      @NonNull PartyFloatScrollView floatScrollView, @NonNull LinearLayout gameWinPushBanner,
      @NonNull FrameLayout guessGame, @NonNull ImagePressedView imgMenuTranslation,
      @NonNull IndividualWinView individualWinView, @NonNull ImageView ivAnchorAvatar,
      @NonNull ImageView ivCleanScreen, @NonNull ImagePressedView ivClose,
      @NonNull ImageView ivFollowAnchor, @NonNull ImageView ivGame,
      @NonNull ImagePressedView ivMore, @NonNull ImageView ivPlayMethodRedPoint,
      @NonNull ImageView ivRoomState, @NonNull ImageView ivSwitchAudio,
      @NonNull IndividualWinView jackpotIndividualWinView,
      @NonNull LiveAudienceView liveAudienceView,
      @NonNull LiveRoomAnchorPhotoLayout liveRoomAnchorPhotoLayout,
      @NonNull LinearLayout llAnchorName, @NonNull LinearLayout llBottomMenu,
      @NonNull LinearLayout llEditChat, @NonNull LinearLayout llScrollFloat,
      @NonNull LuckDiscIcon luckDiscIcon,
      @NonNull PartyGiftAllComboGroupView partyAllFirstComboGroupView,
      @NonNull PartyGiftAllComboGroupView partyAllSecondComboGroupView,
      @NonNull PartyChatView partyChatView, @NonNull PartyGiftComboGroupView partyComboGroupView,
      @NonNull PartyGiftCarAnimView partyGifUserCar,
      @NonNull PartyGiftBatterView partyGiftBatterView, @NonNull AnimatorView sendGift,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvAnchorName,
      @NonNull TextView tvCallText, @NonNull TextView tvChatHint, @NonNull TextView tvFaceHint,
      @NonNull TextView tvGiftIncome, @NonNull TextView tvMsgSum, @NonNull TextView tvRoomState,
      @NonNull View vStatus) {
    // No checks are made here. Non-null values are a precondition that bind meets before calling.
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerViewTreasureChest = bannerViewTreasureChest;
    this.callLiveButton = callLiveButton;
    this.carAnimView = carAnimView;
    this.clCall = clCall;
    this.clContent = clContent;
    this.clRoomState = clRoomState;
    this.flCallContent = flCallContent;
    this.flCleanMode = flCleanMode;
    this.flFaceHint = flFaceHint;
    this.floatScrollView = floatScrollView;
    this.gameWinPushBanner = gameWinPushBanner;
    this.guessGame = guessGame;
    this.imgMenuTranslation = imgMenuTranslation;
    this.individualWinView = individualWinView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivCleanScreen = ivCleanScreen;
    this.ivClose = ivClose;
    this.ivFollowAnchor = ivFollowAnchor;
    this.ivGame = ivGame;
    this.ivMore = ivMore;
    this.ivPlayMethodRedPoint = ivPlayMethodRedPoint;
    this.ivRoomState = ivRoomState;
    this.ivSwitchAudio = ivSwitchAudio;
    this.jackpotIndividualWinView = jackpotIndividualWinView;
    this.liveAudienceView = liveAudienceView;
    this.liveRoomAnchorPhotoLayout = liveRoomAnchorPhotoLayout;
    this.llAnchorName = llAnchorName;
    this.llBottomMenu = llBottomMenu;
    this.llEditChat = llEditChat;
    this.llScrollFloat = llScrollFloat;
    this.luckDiscIcon = luckDiscIcon;
    this.partyAllFirstComboGroupView = partyAllFirstComboGroupView;
    this.partyAllSecondComboGroupView = partyAllSecondComboGroupView;
    this.partyChatView = partyChatView;
    this.partyComboGroupView = partyComboGroupView;
    this.partyGifUserCar = partyGifUserCar;
    this.partyGiftBatterView = partyGiftBatterView;
    this.sendGift = sendGift;
    this.surfaceView = surfaceView;
    this.tvAnchorName = tvAnchorName;
    this.tvCallText = tvCallText;
    this.tvChatHint = tvChatHint;
    this.tvFaceHint = tvFaceHint;
    this.tvGiftIncome = tvGiftIncome;
    this.tvMsgSum = tvMsgSum;
    this.tvRoomState = tvRoomState;
    this.vStatus = vStatus;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can use
   * layout-specific methods without casting. It returns the same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the object passed to bind, or produced by inflate, for this instance.
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params. The layout_
   * attributes on the layout's top element are therefore not turned into params. The caller must
   * add the returned root to a hierarchy itself.
   */
  @NonNull
  public static LiveFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent.addView branch in the
    // other overload is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params during inflation. attachToParent only controls
   * whether the root is then added to it. Passing true requires a non-null parent, because the
   * root is added with parent.addView.
   */
  @NonNull
  public static LiveFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the inflated top view. bind then needs the layout's own root, which it casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.live_fragment_live_room, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a required view is missing, the
      // NullPointerException is thrown with the root already added to parent.
      parent.addView(root);
    }
    // Any failure to find a child surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, such as a root inflated by other code.
   * Preconditions: rootView must be a FrameLayout, and every child ID must be found beneath it
   * with the declared type.
   */
  @NonNull
  public static LiveFragmentLiveRoomBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets all 48 child checks share one exit. Falling out through break skips
    // the return statement and reaches the throw below.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. That ID
      // is what the error message reports.
      id = R.id.bannerView;
      // findChildViewById is generic, so the assignment to a typed local inserts a cast. A view of
      // another class under this ID throws ClassCastException here rather than returning null.
      PartyBannerExtView bannerView = ViewBindings.findChildViewById(rootView, id);
      // A null result means the ID was not found under rootView. Leaving the block here skips
      // every later lookup.
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerViewTreasureChest;
      TreasureChestPartyBannerView bannerViewTreasureChest = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewTreasureChest == null) {
        break missingId;
      }

      id = R.id.callLiveButton;
      CallLiveButton callLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (callLiveButton == null) {
        break missingId;
      }

      id = R.id.carAnimView;
      PartyGiftAnimatorView carAnimView = ViewBindings.findChildViewById(rootView, id);
      if (carAnimView == null) {
        break missingId;
      }

      id = R.id.clCall;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clRoomState;
      ConstraintLayout clRoomState = ViewBindings.findChildViewById(rootView, id);
      if (clRoomState == null) {
        break missingId;
      }

      id = R.id.flCallContent;
      FrameLayout flCallContent = ViewBindings.findChildViewById(rootView, id);
      if (flCallContent == null) {
        break missingId;
      }

      id = R.id.flCleanMode;
      FrameLayout flCleanMode = ViewBindings.findChildViewById(rootView, id);
      if (flCleanMode == null) {
        break missingId;
      }

      id = R.id.flFaceHint;
      FrameLayout flFaceHint = ViewBindings.findChildViewById(rootView, id);
      if (flFaceHint == null) {
        break missingId;
      }

      id = R.id.floatScrollView;
      PartyFloatScrollView floatScrollView = ViewBindings.findChildViewById(rootView, id);
      if (floatScrollView == null) {
        break missingId;
      }

      // The resource ID is game_win_push_banner while the field is gameWinPushBanner. A failure
      // here is reported under the underscored resource name, not the field name.
      id = R.id.game_win_push_banner;
      LinearLayout gameWinPushBanner = ViewBindings.findChildViewById(rootView, id);
      if (gameWinPushBanner == null) {
        break missingId;
      }

      id = R.id.guessGame;
      FrameLayout guessGame = ViewBindings.findChildViewById(rootView, id);
      if (guessGame == null) {
        break missingId;
      }

      id = R.id.imgMenuTranslation;
      ImagePressedView imgMenuTranslation = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuTranslation == null) {
        break missingId;
      }

      // Both IndividualWinView fields are found by type-compatible lookups. Only the distinct IDs
      // keep individualWinView and jackpotIndividualWinView apart.
      id = R.id.individualWinView;
      IndividualWinView individualWinView = ViewBindings.findChildViewById(rootView, id);
      if (individualWinView == null) {
        break missingId;
      }

      id = R.id.ivAnchorAvatar;
      ImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.ivCleanScreen;
      ImageView ivCleanScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanScreen == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImagePressedView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFollowAnchor;
      ImageView ivFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAnchor == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImagePressedView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPlayMethodRedPoint;
      ImageView ivPlayMethodRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMethodRedPoint == null) {
        break missingId;
      }

      id = R.id.ivRoomState;
      ImageView ivRoomState = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomState == null) {
        break missingId;
      }

      id = R.id.ivSwitchAudio;
      ImageView ivSwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchAudio == null) {
        break missingId;
      }

      // Checked later than individualWinView, so if both are absent the error names
      // individualWinView.
      id = R.id.jackpotIndividualWinView;
      IndividualWinView jackpotIndividualWinView = ViewBindings.findChildViewById(rootView, id);
      if (jackpotIndividualWinView == null) {
        break missingId;
      }

      id = R.id.liveAudienceView;
      LiveAudienceView liveAudienceView = ViewBindings.findChildViewById(rootView, id);
      if (liveAudienceView == null) {
        break missingId;
      }

      id = R.id.liveRoomAnchorPhotoLayout;
      LiveRoomAnchorPhotoLayout liveRoomAnchorPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAnchorPhotoLayout == null) {
        break missingId;
      }

      id = R.id.llAnchorName;
      LinearLayout llAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorName == null) {
        break missingId;
      }

      id = R.id.llBottomMenu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.llEditChat;
      LinearLayout llEditChat = ViewBindings.findChildViewById(rootView, id);
      if (llEditChat == null) {
        break missingId;
      }

      id = R.id.llScrollFloat;
      LinearLayout llScrollFloat = ViewBindings.findChildViewById(rootView, id);
      if (llScrollFloat == null) {
        break missingId;
      }

      id = R.id.luckDiscIcon;
      LuckDiscIcon luckDiscIcon = ViewBindings.findChildViewById(rootView, id);
      if (luckDiscIcon == null) {
        break missingId;
      }

      // The first and second all-combo views are checked in that order. When both are missing, the
      // first is the one named.
      id = R.id.partyAllFirstComboGroupView;
      PartyGiftAllComboGroupView partyAllFirstComboGroupView = ViewBindings.findChildViewById(rootView, id);
      if (partyAllFirstComboGroupView == null) {
        break missingId;
      }

      id = R.id.partyAllSecondComboGroupView;
      PartyGiftAllComboGroupView partyAllSecondComboGroupView = ViewBindings.findChildViewById(rootView, id);
      if (partyAllSecondComboGroupView == null) {
        break missingId;
      }

      id = R.id.partyChatView;
      PartyChatView partyChatView = ViewBindings.findChildViewById(rootView, id);
      if (partyChatView == null) {
        break missingId;
      }

      id = R.id.partyComboGroupView;
      PartyGiftComboGroupView partyComboGroupView = ViewBindings.findChildViewById(rootView, id);
      if (partyComboGroupView == null) {
        break missingId;
      }

      id = R.id.partyGifUserCar;
      PartyGiftCarAnimView partyGifUserCar = ViewBindings.findChildViewById(rootView, id);
      if (partyGifUserCar == null) {
        break missingId;
      }

      id = R.id.partyGiftBatterView;
      PartyGiftBatterView partyGiftBatterView = ViewBindings.findChildViewById(rootView, id);
      if (partyGiftBatterView == null) {
        break missingId;
      }

      id = R.id.sendGift;
      AnimatorView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      // Matched by ID like the others. Nothing here checks whether its surface has been created.
      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvCallText;
      TextView tvCallText = ViewBindings.findChildViewById(rootView, id);
      if (tvCallText == null) {
        break missingId;
      }

      id = R.id.tvChatHint;
      TextView tvChatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHint == null) {
        break missingId;
      }

      id = R.id.tvFaceHint;
      TextView tvFaceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceHint == null) {
        break missingId;
      }

      id = R.id.tvGiftIncome;
      TextView tvGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = R.id.tvMsgSum;
      TextView tvMsgSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSum == null) {
        break missingId;
      }

      id = R.id.tvRoomState;
      TextView tvRoomState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomState == null) {
        break missingId;
      }

      // The last check in the sequence. Construction is reached only after this lookup, and every
      // earlier one, returns non-null.
      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout. That happens only
      // after all child lookups have passed, since the cast is reached last.
      return new LiveFragmentLiveRoomBinding((FrameLayout) rootView, bannerView,
          bannerViewTreasureChest, callLiveButton, carAnimView, clCall, clContent, clRoomState,
          flCallContent, flCleanMode, flFaceHint, floatScrollView, gameWinPushBanner, guessGame,
          imgMenuTranslation, individualWinView, ivAnchorAvatar, ivCleanScreen, ivClose,
          ivFollowAnchor, ivGame, ivMore, ivPlayMethodRedPoint, ivRoomState, ivSwitchAudio,
          jackpotIndividualWinView, liveAudienceView, liveRoomAnchorPhotoLayout, llAnchorName,
          llBottomMenu, llEditChat, llScrollFloat, luckDiscIcon, partyAllFirstComboGroupView,
          partyAllSecondComboGroupView, partyChatView, partyComboGroupView, partyGifUserCar,
          partyGiftBatterView, sendGift, surfaceView, tvAnchorName, tvCallText, tvChatHint,
          tvFaceHint, tvGiftIncome, tvMsgSum, tvRoomState, vStatus);
    }
    // Reached only by a break, so id always holds the failed lookup's ID. getResourceName returns
    // the package:type/entry form; for a missing tvChatHint, the text ends in id/tvChatHint.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, so callers catching it
    // see the message naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
