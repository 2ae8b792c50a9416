/*
 * Wraps the root of the live_activity_calling_fake layout and its 32 required children in typed
 * final fields, so callers reach every view without repeated lookups. Control runs from either
 * inflate overload through bind, which looks up each child, and then into the private constructor
 * that stores the results. Callers that already hold an inflated root can call bind directly. No
 * instance exists unless all 32 lookups succeed and the root is a ConstraintLayout. Instances hold
 * no other state and change nothing after construction.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.applive.R;
import com.syrabex.applive.component.live.SurfaceViewHolder;
import com.syrabex.applive.component.live.chat.LiveChatView;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.text.GenderAgeView;

/**
 * Holds references to the views themselves, not copies, so changes made through a field show up in
 * the live hierarchy under getRoot().
 */
public final class LiveActivityCallingFakeBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot(), whose return type is narrowed to
   * ConstraintLayout to match the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackView;

  @NonNull
  public final ConstraintLayout callingLayout;

  @NonNull
  public final AttributionView charmView;

  @NonNull
  public final LinearLayout continueCallLayout;

  @NonNull
  public final GenderAgeView genderSexView;

  @NonNull
  public final ImageView imgAudited;

  /**
   * This and imgCallingAvatar share the PortraitImageView type but come from distinct IDs, so they
   * are two separate views.
   */
  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImagePressedView imgBeauty;

  @NonNull
  public final PortraitImageView imgCallingAvatar;

  @NonNull
  public final ImageView imgCallingFlag;

  @NonNull
  public final ImagePressedView imgCallingHangUp;

  @NonNull
  public final ImagePressedView imgCamera;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImagePressedView imgFollow;

  @NonNull
  public final AnimatorView imgGift2;

  @NonNull
  public final ImagePressedView imgHangUp;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImagePressedView imgSay;

  /**
   * largeContainer and smallContainer are both SurfaceViewHolder instances found under different
   * IDs; swapping the fields would swap which view a caller gets.
   */
  @NonNull
  public final SurfaceViewHolder largeContainer;

  @NonNull
  public final LiveChatView liveChatView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout prepareLayout;

  @NonNull
  public final AttributionView richView;

  @NonNull
  public final SurfaceViewHolder smallContainer;

  @NonNull
  public final TextView tvCallingName;

  @NonNull
  public final TextView tvCallingTime;

  @NonNull
  public final TextView tvGiftTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path that creates a binding, and it passes non-null views for
   * every argument.
   */
  private LiveActivityCallingFakeBinding(@NonNull ConstraintLayout rootView, @NonNull View blackView,
      @NonNull ConstraintLayout callingLayout, @NonNull AttributionView charmView,
      @NonNull LinearLayout continueCallLayout, @NonNull GenderAgeView genderSexView,
      @NonNull ImageView imgAudited, @NonNull PortraitImageView imgAvatar,
      @NonNull ImagePressedView imgBeauty, @NonNull PortraitImageView imgCallingAvatar,
      @NonNull ImageView imgCallingFlag, @NonNull ImagePressedView imgCallingHangUp,
      @NonNull ImagePressedView imgCamera, @NonNull ImageView imgCover,
      @NonNull ImagePressedView imgFollow, @NonNull AnimatorView imgGift2,
      @NonNull ImagePressedView imgHangUp, @NonNull ImageView imgReport,
      @NonNull ImagePressedView imgSay, @NonNull SurfaceViewHolder largeContainer,
      @NonNull LiveChatView liveChatView, @NonNull LottieAnimationView lottieView,
      @NonNull ConstraintLayout prepareLayout, @NonNull AttributionView richView,
      @NonNull SurfaceViewHolder smallContainer, @NonNull TextView tvCallingName,
      @NonNull TextView tvCallingTime, @NonNull TextView tvGiftTip, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.callingLayout = callingLayout;
    this.charmView = charmView;
    this.continueCallLayout = continueCallLayout;
    this.genderSexView = genderSexView;
    this.imgAudited = imgAudited;
    this.imgAvatar = imgAvatar;
    this.imgBeauty = imgBeauty;
    this.imgCallingAvatar = imgCallingAvatar;
    this.imgCallingFlag = imgCallingFlag;
    this.imgCallingHangUp = imgCallingHangUp;
    this.imgCamera = imgCamera;
    this.imgCover = imgCover;
    this.imgFollow = imgFollow;
    this.imgGift2 = imgGift2;
    this.imgHangUp = imgHangUp;
    this.imgReport = imgReport;
    this.imgSay = imgSay;
    this.largeContainer = largeContainer;
    this.liveChatView = liveChatView;
    this.lottieView = lottieView;
    this.prepareLayout = prepareLayout;
    this.richView = richView;
    this.smallContainer = smallContainer;
    this.tvCallingName = tvCallingName;
    this.tvCallingTime = tvCallingTime;
    this.tvGiftTip = tvGiftTip;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; it never inflates again.
    return rootView;
  }

  @NonNull
  public static LiveActivityCallingFakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflater cannot derive layout params for the root from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityCallingFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the inflater can build
    // layout params from that parent; attaching then happens by hand below.
    View root = inflater.inflate(R.layout.live_activity_calling_fake, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because a null parent here throws
      // before any binding is made.
      parent.addView(root);
    }
    // Runs after the attach, so if a child is missing the exception is thrown while root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static LiveActivityCallingFakeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every break lands just past this block with id still holding the ID whose lookup returned
    // null; the block exits normally only through the return at its end.
    missingId: {
      // id is set before each lookup so the error path reports exactly the one that failed. If
      // blackView is found but callingLayout is not, the break leaves id equal to
      // R.id.callingLayout.
      id = R.id.blackView;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so a root that is not a ViewGroup makes this first lookup return null.
      View blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.callingLayout;
      ConstraintLayout callingLayout = ViewBindings.findChildViewById(rootView, id);
      if (callingLayout == null) {
        break missingId;
      }

      id = R.id.charmView;
      // The lookup is generic over the view type, so a view found under this ID but of a class
      // other than AttributionView throws ClassCastException at this assignment instead of
      // breaking out.
      AttributionView charmView = ViewBindings.findChildViewById(rootView, id);
      if (charmView == null) {
        break missingId;
      }

      id = R.id.continueCallLayout;
      LinearLayout continueCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueCallLayout == null) {
        break missingId;
      }

      id = R.id.genderSexView;
      GenderAgeView genderSexView = ViewBindings.findChildViewById(rootView, id);
      if (genderSexView == null) {
        break missingId;
      }

      id = R.id.imgAudited;
      ImageView imgAudited = ViewBindings.findChildViewById(rootView, id);
      if (imgAudited == null) {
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

      id = R.id.imgCallingAvatar;
      PortraitImageView imgCallingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCallingAvatar == null) {
        break missingId;
      }

      id = R.id.imgCallingFlag;
      ImageView imgCallingFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCallingFlag == null) {
        break missingId;
      }

      id = R.id.imgCallingHangUp;
      ImagePressedView imgCallingHangUp = ViewBindings.findChildViewById(rootView, id);
      if (imgCallingHangUp == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImagePressedView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      ImagePressedView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgGift2;
      AnimatorView imgGift2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift2 == null) {
        break missingId;
      }

      id = R.id.imgHangUp;
      ImagePressedView imgHangUp = ViewBindings.findChildViewById(rootView, id);
      if (imgHangUp == null) {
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

      id = R.id.largeContainer;
      // Looked up separately from smallContainer below; both must exist for the binding to be
      // built.
      SurfaceViewHolder largeContainer = ViewBindings.findChildViewById(rootView, id);
      if (largeContainer == null) {
        break missingId;
      }

      id = R.id.liveChatView;
      LiveChatView liveChatView = ViewBindings.findChildViewById(rootView, id);
      if (liveChatView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.prepareLayout;
      ConstraintLayout prepareLayout = ViewBindings.findChildViewById(rootView, id);
      if (prepareLayout == null) {
        break missingId;
      }

      id = R.id.richView;
      AttributionView richView = ViewBindings.findChildViewById(rootView, id);
      if (richView == null) {
        break missingId;
      }

      id = R.id.smallContainer;
      SurfaceViewHolder smallContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallContainer == null) {
        break missingId;
      }

      id = R.id.tvCallingName;
      TextView tvCallingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingName == null) {
        break missingId;
      }

      id = R.id.tvCallingTime;
      TextView tvCallingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingTime == null) {
        break missingId;
      }

      id = R.id.tvGiftTip;
      TextView tvGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all 32 children are found, so a root of
      // any other type throws ClassCastException here and not the missing-view error.
      return new LiveActivityCallingFakeBinding((ConstraintLayout) rootView, blackView,
          callingLayout, charmView, continueCallLayout, genderSexView, imgAudited, imgAvatar,
          imgBeauty, imgCallingAvatar, imgCallingFlag, imgCallingHangUp, imgCamera, imgCover,
          imgFollow, imgGift2, imgHangUp, imgReport, imgSay, largeContainer, liveChatView,
          lottieView, prepareLayout, richView, smallContainer, tvCallingName, tvCallingTime,
          tvGiftTip, tvName, tvPay, tvPrice, tvStatus, tvTime);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing tvTime is reported
    // with a name ending in "id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, not returned as null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
