/*
 * Holds typed references to the views of the live_fragment_party_room layout so callers can avoid
 * repeated lookups by id. A caller either inflates the layout through one of the inflate
 * overloads, which then hand the inflated root to bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by its resource id in a fixed order. Only
 * when every child is found does it pass them all to the private constructor, which stores them in
 * public final fields. The first lookup that fails ends the search and throws an exception naming
 * that id, so a binding object never exists with a null field.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.business.ranklist.PartyAudienceView;
import com.syrabex.applive.business.scalablegame.ScalableGameView;
import com.syrabex.applive.component.banner.ClientSpecialPartyBannerView;
import com.syrabex.applive.component.live.LiveNetworkView;
import com.syrabex.applive.component.live.party.IndividualWinView;
import com.syrabex.applive.component.live.party.PartyFloatScrollView;
import com.syrabex.applive.component.live.party.PartyGiftAllComboGroupView;
import com.syrabex.applive.component.live.party.PartyGiftAnimatorView;
import com.syrabex.applive.component.live.party.PartyGiftBatterView;
import com.syrabex.applive.component.live.party.PartyGiftCarAnimView;
import com.syrabex.applive.component.live.party.PartyGiftComboGroupView;
import com.syrabex.applive.ui.widget.LuckDiscIcon;
import com.syrabex.applive.ui.widget.PartyBannerExtView;
import com.syrabex.applive.ui.widget.PartyChatView;
import com.syrabex.applive.ui.widget.PartyGameBoxView;
import com.syrabex.applive.ui.widget.PartyRecommendLikeView;
import com.syrabex.applive.ui.widget.PartySeatView;
import com.syrabex.applive.ui.widget.PrivilegeGiftAnim;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.view.ImagePressedView;

/**
 * Implements ViewBinding so that getRoot exposes the layout root. Instances come only from bind,
 * since the constructor is private, and every field is set once and never reassigned.
 */
public final class LiveFragmentPartyRoomBinding implements ViewBinding {
  /**
   * This is the top-level view passed to bind, cast to ConstraintLayout and returned by getRoot.
   * It is a different view from partyContentGroup, which is found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field has the same simple name as its type. Inside this class Java resolves the bare name
   * PrivilegeGiftAnim to this field before the type, so static members of the type must be reached
   * through its qualified name here.
   */
  @NonNull
  public final PrivilegeGiftAnim PrivilegeGiftAnim;

  @NonNull
  public final AnimatorView animViewSideGuide;

  @NonNull
  public final PartyBannerExtView bannerView;

  @NonNull
  public final ClientSpecialPartyBannerView bannerViewClientSpecial;

  /**
   * Typed as plain View, so any view class placed under this id satisfies bind. The same holds for
   * giftHelpView, topEmptyView and viewPartyLikeOut.
   */
  @NonNull
  public final View bottomEmptyView;

  /**
   * Bound from the id bottom_end_layout. The XML id is in snake case while the field is in camel
   * case, so search the layout and R.id for the snake form.
   */
  @NonNull
  public final LinearLayout bottomEndLayout;

  @NonNull
  public final LinearLayout bottomMenuLayout;

  /**
   * Same type as giftAnimatorView but bound from a separate id, so the two are distinct instances.
   * partyGifUserCar is a different type, PartyGiftCarAnimView.
   */
  @NonNull
  public final PartyGiftAnimatorView carAnimView;

  @NonNull
  public final PartyFloatScrollView floatScrollView;

  /**
   * Bound from the id game_badge. As with bottomEndLayout, the field name differs from the XML id.
   */
  @NonNull
  public final ImageView gameBadge;

  /**
   * Bound from the id game_win_push_banner, which again differs from the field name.
   */
  @NonNull
  public final LinearLayout gameWinPushBanner;

  @NonNull
  public final PartyGiftAnimatorView giftAnimatorView;

  @NonNull
  public final View giftHelpView;

  @NonNull
  public final FrameLayout guessGame;

  @NonNull
  public final LinearLayout hostInfoLayout;

  @NonNull
  public final ImagePressedView imgFollow;

  @NonNull
  public final AnimatorView imgGiftBg;

  @NonNull
  public final ImageView imgHostAvatar;

  @NonNull
  public final ImagePressedView imgMenuClose;

  @NonNull
  public final ImagePressedView imgMenuGame;

  @NonNull
  public final ImagePressedView imgMenuMore;

  @NonNull
  public final ImagePressedView imgMenuTranslation;

  @NonNull
  public final AnimatorView imgMyGift;

  @NonNull
  public final ImageView imgNewLabel;

  @NonNull
  public final ImageView imgPartyRoomBg;

  /**
   * This is one of two IndividualWinView fields; jackpotIndividualWinView is the other. Each comes
   * from its own id, and both must exist for bind to succeed.
   */
  @NonNull
  public final IndividualWinView individualWinView;

  @NonNull
  public final ImageView ivPlayMethodRedPoint;

  @NonNull
  public final ImageView ivSwitchAudio;

  @NonNull
  public final IndividualWinView jackpotIndividualWinView;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final RelativeLayout layoutMenuGift;

  @NonNull
  public final RelativeLayout layoutRoseGift;

  @NonNull
  public final LinearLayout llScrollFloat;

  @NonNull
  public final LuckDiscIcon luckDiscIcon;

  /**
   * This is one of two PartyGiftAllComboGroupView fields with separate ids. partyComboGroupView is
   * a different type, PartyGiftComboGroupView.
   */
  @NonNull
  public final PartyGiftAllComboGroupView partyAllFirstComboGroupView;

  @NonNull
  public final PartyGiftAllComboGroupView partyAllSecondComboGroupView;

  @NonNull
  public final PartyAudienceView partyAudienceView;

  @NonNull
  public final PartyChatView partyChatView;

  @NonNull
  public final PartyGiftComboGroupView partyComboGroupView;

  /**
   * A ConstraintLayout like the root, but a separate view found by id beneath it.
   */
  @NonNull
  public final ConstraintLayout partyContentGroup;

  @NonNull
  public final PartyGameBoxView partyGameBoxView;

  @NonNull
  public final PartyGiftCarAnimView partyGifUserCar;

  @NonNull
  public final PartyGiftBatterView partyGiftBatterView;

  /**
   * Shares the PartySeatView type with partySeatView but is bound from its own id, so the two
   * fields never refer to the same view.
   */
  @NonNull
  public final PartySeatView partySeatGone;

  @NonNull
  public final PartySeatView partySeatView;

  @NonNull
  public final ScalableGameView scalableGameView;

  @NonNull
  public final View topEmptyView;

  @NonNull
  public final TextView tvChatHint;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvMyGiftNumber;

  @NonNull
  public final LiveNetworkView viewNetwork;

  @NonNull
  public final PartyRecommendLikeView viewPartyLike;

  @NonNull
  public final View viewPartyLikeOut;

  /**
   * Private so that only bind can create a binding, after it has checked that every argument is
   * non-null. It only stores each argument in the field of the same name. The parameter order must
   * match the argument list at the end of bind exactly. Several parameters share a type, for
   * example the four ImagePressedView menu icons, so swapping two of them would still compile but
   * would bind the wrong views.
   */
  private LiveFragmentPartyRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrivilegeGiftAnim PrivilegeGiftAnim, @NonNull AnimatorView animViewSideGuide,
      @NonNull PartyBannerExtView bannerView,
      @NonNull ClientSpecialPartyBannerView bannerViewClientSpecial,
      @NonNull View bottomEmptyView, @NonNull LinearLayout bottomEndLayout,
      @NonNull LinearLayout bottomMenuLayout, @NonNull PartyGiftAnimatorView carAnimView,
      @NonNull PartyFloatScrollView floatScrollView, @NonNull ImageView gameBadge,
      @NonNull LinearLayout gameWinPushBanner, @NonNull PartyGiftAnimatorView giftAnimatorView,
      @NonNull View giftHelpView, @NonNull FrameLayout guessGame,
      @NonNull LinearLayout hostInfoLayout, @NonNull ImagePressedView imgFollow,
      @NonNull AnimatorView imgGiftBg, @NonNull ImageView imgHostAvatar,
      @NonNull ImagePressedView imgMenuClose, @NonNull ImagePressedView imgMenuGame,
      @NonNull ImagePressedView imgMenuMore, @NonNull ImagePressedView imgMenuTranslation,
      @NonNull AnimatorView imgMyGift, @NonNull ImageView imgNewLabel,
      @NonNull ImageView imgPartyRoomBg, @NonNull IndividualWinView individualWinView,
      @NonNull ImageView ivPlayMethodRedPoint, @NonNull ImageView ivSwitchAudio,
      @NonNull IndividualWinView jackpotIndividualWinView, @NonNull LinearLayout layoutChat,
      @NonNull RelativeLayout layoutMenuGift, @NonNull RelativeLayout layoutRoseGift,
      @NonNull LinearLayout llScrollFloat, @NonNull LuckDiscIcon luckDiscIcon,
      @NonNull PartyGiftAllComboGroupView partyAllFirstComboGroupView,
      @NonNull PartyGiftAllComboGroupView partyAllSecondComboGroupView,
      @NonNull PartyAudienceView partyAudienceView, @NonNull PartyChatView partyChatView,
      @NonNull PartyGiftComboGroupView partyComboGroupView,
      @NonNull ConstraintLayout partyContentGroup, @NonNull PartyGameBoxView partyGameBoxView,
      @NonNull PartyGiftCarAnimView partyGifUserCar, @NonNull PartyGiftBatterView partyGiftBatterView,
      @NonNull PartySeatView partySeatGone, @NonNull PartySeatView partySeatView,
      @NonNull ScalableGameView scalableGameView, @NonNull View topEmptyView,
      @NonNull TextView tvChatHint, @NonNull TextView tvHostName, @NonNull TextView tvMyGiftNumber,
      @NonNull LiveNetworkView viewNetwork, @NonNull PartyRecommendLikeView viewPartyLike,
      @NonNull View viewPartyLikeOut) {
    this.rootView = rootView;
    this.PrivilegeGiftAnim = PrivilegeGiftAnim;
    this.animViewSideGuide = animViewSideGuide;
    this.bannerView = bannerView;
    this.bannerViewClientSpecial = bannerViewClientSpecial;
    this.bottomEmptyView = bottomEmptyView;
    this.bottomEndLayout = bottomEndLayout;
    this.bottomMenuLayout = bottomMenuLayout;
    this.carAnimView = carAnimView;
    this.floatScrollView = floatScrollView;
    this.gameBadge = gameBadge;
    this.gameWinPushBanner = gameWinPushBanner;
    this.giftAnimatorView = giftAnimatorView;
    this.giftHelpView = giftHelpView;
    this.guessGame = guessGame;
    this.hostInfoLayout = hostInfoLayout;
    this.imgFollow = imgFollow;
    this.imgGiftBg = imgGiftBg;
    this.imgHostAvatar = imgHostAvatar;
    this.imgMenuClose = imgMenuClose;
    this.imgMenuGame = imgMenuGame;
    this.imgMenuMore = imgMenuMore;
    this.imgMenuTranslation = imgMenuTranslation;
    this.imgMyGift = imgMyGift;
    this.imgNewLabel = imgNewLabel;
    this.imgPartyRoomBg = imgPartyRoomBg;
    this.individualWinView = individualWinView;
    this.ivPlayMethodRedPoint = ivPlayMethodRedPoint;
    this.ivSwitchAudio = ivSwitchAudio;
    this.jackpotIndividualWinView = jackpotIndividualWinView;
    this.layoutChat = layoutChat;
    this.layoutMenuGift = layoutMenuGift;
    this.layoutRoseGift = layoutRoseGift;
    this.llScrollFloat = llScrollFloat;
    this.luckDiscIcon = luckDiscIcon;
    this.partyAllFirstComboGroupView = partyAllFirstComboGroupView;
    this.partyAllSecondComboGroupView = partyAllSecondComboGroupView;
    this.partyAudienceView = partyAudienceView;
    this.partyChatView = partyChatView;
    this.partyComboGroupView = partyComboGroupView;
    this.partyContentGroup = partyContentGroup;
    this.partyGameBoxView = partyGameBoxView;
    this.partyGifUserCar = partyGifUserCar;
    this.partyGiftBatterView = partyGiftBatterView;
    this.partySeatGone = partySeatGone;
    this.partySeatView = partySeatView;
    this.scalableGameView = scalableGameView;
    this.topEmptyView = topEmptyView;
    this.tvChatHint = tvChatHint;
    this.tvHostName = tvHostName;
    this.tvMyGiftNumber = tvMyGiftNumber;
    this.viewNetwork = viewNetwork;
    this.viewPartyLike = viewPartyLike;
    this.viewPartyLikeOut = viewPartyLikeOut;
  }

  /**
   * Returns the same root instance on every call. The ConstraintLayout return type narrows
   * ViewBinding's View return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore receives no layout
   * parameters from a parent, and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static LiveFragmentPartyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the layout's own root. When a parent is given, it still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.live_fragment_party_room, parent, false);
    // Attaching is done by hand instead. parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly. The view is attached before bind runs, so if an id
    // is missing, bind throws while the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, for example one inflated elsewhere. findChildViewById searches
   * the children of rootView, not rootView itself, and returns null when no child has that id. Its
   * generic result is converted to the declared local type. A view of another class under a known
   * id therefore fails with ClassCastException instead of reaching the exception below.
   */
  @NonNull
  public static LiveFragmentPartyRoomBinding bind(@NonNull View rootView) {
    // Shared across all lookups. Each step assigns id before searching, so when a break leaves the
    // block, id still holds the id that failed.
    int id;
    // Labeled block used as the single failure exit: every null check breaks out of it and skips
    // the return, while the success path returns from inside it. Lookups run in the order below
    // and stop at the first missing view. Only one missing id is ever reported, even when several
    // are absent.
    missingId: {
      // The local variable shares its name with its type. The declaration still compiles because
      // the type is named before the variable comes into scope.
      id = R.id.PrivilegeGiftAnim;
      PrivilegeGiftAnim PrivilegeGiftAnim = ViewBindings.findChildViewById(rootView, id);
      if (PrivilegeGiftAnim == null) {
        break missingId;
      }

      id = R.id.animViewSideGuide;
      AnimatorView animViewSideGuide = ViewBindings.findChildViewById(rootView, id);
      if (animViewSideGuide == null) {
        break missingId;
      }

      id = R.id.bannerView;
      PartyBannerExtView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerViewClientSpecial;
      ClientSpecialPartyBannerView bannerViewClientSpecial = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewClientSpecial == null) {
        break missingId;
      }

      id = R.id.bottomEmptyView;
      View bottomEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmptyView == null) {
        break missingId;
      }

      // The id here is bottom_end_layout, not the field name. Renaming the XML id means editing
      // this line and the R reference together.
      id = R.id.bottom_end_layout;
      LinearLayout bottomEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomEndLayout == null) {
        break missingId;
      }

      id = R.id.bottomMenuLayout;
      LinearLayout bottomMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.carAnimView;
      PartyGiftAnimatorView carAnimView = ViewBindings.findChildViewById(rootView, id);
      if (carAnimView == null) {
        break missingId;
      }

      id = R.id.floatScrollView;
      PartyFloatScrollView floatScrollView = ViewBindings.findChildViewById(rootView, id);
      if (floatScrollView == null) {
        break missingId;
      }

      // Snake-case id again: game_badge maps to the field gameBadge.
      id = R.id.game_badge;
      ImageView gameBadge = ViewBindings.findChildViewById(rootView, id);
      if (gameBadge == null) {
        break missingId;
      }

      // Snake-case id again: game_win_push_banner maps to the field gameWinPushBanner.
      id = R.id.game_win_push_banner;
      LinearLayout gameWinPushBanner = ViewBindings.findChildViewById(rootView, id);
      if (gameWinPushBanner == null) {
        break missingId;
      }

      id = R.id.giftAnimatorView;
      PartyGiftAnimatorView giftAnimatorView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimatorView == null) {
        break missingId;
      }

      id = R.id.giftHelpView;
      View giftHelpView = ViewBindings.findChildViewById(rootView, id);
      if (giftHelpView == null) {
        break missingId;
      }

      id = R.id.guessGame;
      FrameLayout guessGame = ViewBindings.findChildViewById(rootView, id);
      if (guessGame == null) {
        break missingId;
      }

      id = R.id.hostInfoLayout;
      LinearLayout hostInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostInfoLayout == null) {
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

      id = R.id.imgHostAvatar;
      ImageView imgHostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgHostAvatar == null) {
        break missingId;
      }

      id = R.id.imgMenuClose;
      ImagePressedView imgMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuClose == null) {
        break missingId;
      }

      id = R.id.imgMenuGame;
      ImagePressedView imgMenuGame = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuGame == null) {
        break missingId;
      }

      id = R.id.imgMenuMore;
      ImagePressedView imgMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuMore == null) {
        break missingId;
      }

      id = R.id.imgMenuTranslation;
      ImagePressedView imgMenuTranslation = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuTranslation == null) {
        break missingId;
      }

      id = R.id.imgMyGift;
      AnimatorView imgMyGift = ViewBindings.findChildViewById(rootView, id);
      if (imgMyGift == null) {
        break missingId;
      }

      id = R.id.imgNewLabel;
      ImageView imgNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgNewLabel == null) {
        break missingId;
      }

      id = R.id.imgPartyRoomBg;
      ImageView imgPartyRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPartyRoomBg == null) {
        break missingId;
      }

      id = R.id.individualWinView;
      IndividualWinView individualWinView = ViewBindings.findChildViewById(rootView, id);
      if (individualWinView == null) {
        break missingId;
      }

      id = R.id.ivPlayMethodRedPoint;
      ImageView ivPlayMethodRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMethodRedPoint == null) {
        break missingId;
      }

      id = R.id.ivSwitchAudio;
      ImageView ivSwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchAudio == null) {
        break missingId;
      }

      id = R.id.jackpotIndividualWinView;
      IndividualWinView jackpotIndividualWinView = ViewBindings.findChildViewById(rootView, id);
      if (jackpotIndividualWinView == null) {
        break missingId;
      }

      id = R.id.layoutChat;
      LinearLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layoutMenuGift;
      RelativeLayout layoutMenuGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuGift == null) {
        break missingId;
      }

      id = R.id.layoutRoseGift;
      RelativeLayout layoutRoseGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoseGift == null) {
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

      id = R.id.partyAudienceView;
      PartyAudienceView partyAudienceView = ViewBindings.findChildViewById(rootView, id);
      if (partyAudienceView == null) {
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

      // The search starts below the root, so this id must belong to a nested ConstraintLayout, not
      // to the root element itself.
      id = R.id.partyContentGroup;
      ConstraintLayout partyContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (partyContentGroup == null) {
        break missingId;
      }

      id = R.id.partyGameBoxView;
      PartyGameBoxView partyGameBoxView = ViewBindings.findChildViewById(rootView, id);
      if (partyGameBoxView == null) {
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

      // partySeatGone and partySeatView share the PartySeatView type but use separate ids. Both
      // must be present in the layout.
      id = R.id.partySeatGone;
      PartySeatView partySeatGone = ViewBindings.findChildViewById(rootView, id);
      if (partySeatGone == null) {
        break missingId;
      }

      id = R.id.partySeatView;
      PartySeatView partySeatView = ViewBindings.findChildViewById(rootView, id);
      if (partySeatView == null) {
        break missingId;
      }

      id = R.id.scalableGameView;
      ScalableGameView scalableGameView = ViewBindings.findChildViewById(rootView, id);
      if (scalableGameView == null) {
        break missingId;
      }

      id = R.id.topEmptyView;
      View topEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (topEmptyView == null) {
        break missingId;
      }

      id = R.id.tvChatHint;
      TextView tvChatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHint == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvMyGiftNumber;
      TextView tvMyGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGiftNumber == null) {
        break missingId;
      }

      id = R.id.viewNetwork;
      LiveNetworkView viewNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNetwork == null) {
        break missingId;
      }

      id = R.id.viewPartyLike;
      PartyRecommendLikeView viewPartyLike = ViewBindings.findChildViewById(rootView, id);
      if (viewPartyLike == null) {
        break missingId;
      }

      // This is the last required lookup. Adding a new view to the binding means adding a step
      // like this one, a field, a constructor parameter and an argument in the call below, all in
      // matching positions.
      id = R.id.viewPartyLikeOut;
      View viewPartyLikeOut = ViewBindings.findChildViewById(rootView, id);
      if (viewPartyLikeOut == null) {
        break missingId;
      }

      // Reached only when every check above has passed. The cast assumes the layout's root element
      // is a ConstraintLayout; a root of another class fails here with ClassCastException, after
      // all children were found. The arguments follow the constructor's parameters one for one.
      return new LiveFragmentPartyRoomBinding((ConstraintLayout) rootView, PrivilegeGiftAnim,
          animViewSideGuide, bannerView, bannerViewClientSpecial, bottomEmptyView, bottomEndLayout,
          bottomMenuLayout, carAnimView, floatScrollView, gameBadge, gameWinPushBanner,
          giftAnimatorView, giftHelpView, guessGame, hostInfoLayout, imgFollow, imgGiftBg,
          imgHostAvatar, imgMenuClose, imgMenuGame, imgMenuMore, imgMenuTranslation, imgMyGift,
          imgNewLabel, imgPartyRoomBg, individualWinView, ivPlayMethodRedPoint, ivSwitchAudio,
          jackpotIndividualWinView, layoutChat, layoutMenuGift, layoutRoseGift, llScrollFloat,
          luckDiscIcon, partyAllFirstComboGroupView, partyAllSecondComboGroupView, partyAudienceView,
          partyChatView, partyComboGroupView, partyContentGroup, partyGameBoxView, partyGifUserCar,
          partyGiftBatterView, partySeatGone, partySeatView, scalableGameView, topEmptyView,
          tvChatHint, tvHostName, tvMyGiftNumber, viewNetwork, viewPartyLike, viewPartyLikeOut);
    }
    // Example: if bannerViewClientSpecial is absent, id still holds R.id.bannerViewClientSpecial.
    // getResourceName then returns the full package:type/entry name ending in
    // id/bannerViewClientSpecial, which becomes part of the message. getResourceName throws
    // Resources.NotFoundException for an id with no name, but every id used here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. An incomplete layout fails
    // at bind time instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
