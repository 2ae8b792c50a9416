/*
 * Binds the live_dialog_live layout, whose root is a PagerDragView. inflate produces the tree, and
 * bind walks 37 ids in a fixed order, calling findViewById on the root for each. bind breaks out
 * at the first null, so the thrown message names exactly one missing id. The constructor is called
 * with all references only when every lookup succeeds. Callers then use the public final fields,
 * which never change after construction, and getRoot for the container itself.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;
import com.syrabex.applive.component.drag.PagerDragView;
import com.syrabex.applive.component.live.GiftSeriesView;
import com.syrabex.applive.component.live.LiveHeartView;
import com.syrabex.applive.component.live.LiveRichView;
import com.syrabex.applive.component.live.LiveTimeTipView;
import com.syrabex.applive.component.live.chat.ClickShowKeyboardTextView;
import com.syrabex.applive.component.live.chat.LiveChatView;
import com.syrabex.applive.component.live.gift.GiftAnimatorView;
import com.syrabex.applive.component.live.gift.GiftSendView;
import com.syrabex.applive.component.live.userhead.LiveUserHeadView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveDialogLiveBinding implements ViewBinding {
  /**
   * The root is held privately and exposed by getRoot typed as PagerDragView, so callers get the
   * concrete type without casting.
   */
  @NonNull
  private final PagerDragView rootView;

  /**
   * A ConstraintLayout Barrier is a helper positioned from the views it references. It is still
   * bound like any other child, so the layout must contain it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierInput;

  @NonNull
  public final TextView chatTip;

  @NonNull
  public final ImageView danmu;

  @NonNull
  public final EditText etChat;

  /**
   * Group is a ConstraintLayout helper that applies visibility and elevation to the views it
   * references. Toggling groupBroadcast or groupEdit therefore affects several views at once, not
   * one.
   */
  @NonNull
  public final Group groupBroadcast;

  @NonNull
  public final Group groupEdit;

  /**
   * CircleImageView comes from an external library. The lookup casts to it, so replacing it in the
   * layout with a plain ImageView makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBeauty;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgGift2;

  @NonNull
  public final ImageView imgManager;

  @NonNull
  public final ImageView imgTranslate;

  /**
   * This field is bound from R.id.layout, while the constructor names its parameter layout2. A
   * search by the id name therefore matches neither the field nor the parameter.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ConstraintLayout layoutBroadcast;

  @NonNull
  public final LinearLayout layoutConnect;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LinearLayout layoutMoneyTemp;

  /**
   * recyclerChat and recyclerHead are typed as LiveChatView and LiveUserHeadView, not
   * RecyclerView, so the layout must declare those classes or subclasses of them.
   */
  @NonNull
  public final LiveChatView recyclerChat;

  @NonNull
  public final LiveUserHeadView recyclerHead;

  /**
   * Space draws nothing, but it is still a required view, and removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space spaceHideInput;

  @NonNull
  public final TextView tvBanana;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ClickShowKeyboardTextView tvSay;

  @NonNull
  public final ImageView viewBlur;

  @NonNull
  public final LiveRichView viewEnter;

  @NonNull
  public final GiftAnimatorView viewGiftAnimator;

  @NonNull
  public final GiftSendView viewGiftSend;

  @NonNull
  public final GiftSeriesView viewGiftSeries;

  @NonNull
  public final LiveHeartView viewLike;

  @NonNull
  public final LiveTimeTipView viewLiveTip;

  /**
   * The constructor is private, so instances come only from bind after all 37 lookups succeed. The
   * argument order must match the call in bind exactly, because there are nine ImageView and seven
   * TextView parameters. Swapping two parameters of the same type would still compile and would
   * silently bind the wrong views.
   */
  private LiveDialogLiveBinding(@NonNull PagerDragView rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierInput, @NonNull TextView chatTip, @NonNull ImageView danmu,
      @NonNull EditText etChat, @NonNull Group groupBroadcast, @NonNull Group groupEdit,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgBeauty,
      @NonNull ImageView imgCamera, @NonNull ImageView imgClose, @NonNull ImageView imgFollow,
      @NonNull ImageView imgGift2, @NonNull ImageView imgManager, @NonNull ImageView imgTranslate,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layoutBroadcast,
      @NonNull LinearLayout layoutConnect, @NonNull LinearLayout layoutInput,
      @NonNull LinearLayout layoutMoneyTemp, @NonNull LiveChatView recyclerChat,
      @NonNull LiveUserHeadView recyclerHead, @NonNull Space spaceHideInput,
      @NonNull TextView tvBanana, @NonNull TextView tvConnect, @NonNull TextView tvCost,
      @NonNull TextView tvDiamond, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull ClickShowKeyboardTextView tvSay, @NonNull ImageView viewBlur,
      @NonNull LiveRichView viewEnter, @NonNull GiftAnimatorView viewGiftAnimator,
      @NonNull GiftSendView viewGiftSend, @NonNull GiftSeriesView viewGiftSeries,
      @NonNull LiveHeartView viewLike, @NonNull LiveTimeTipView viewLiveTip) {
    // Every field is final and assigned only here, so a binding's references never change. Binding
    // a new tree needs a new bind call.
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierInput = barrierInput;
    this.chatTip = chatTip;
    this.danmu = danmu;
    this.etChat = etChat;
    this.groupBroadcast = groupBroadcast;
    this.groupEdit = groupEdit;
    this.imgAvatar = imgAvatar;
    this.imgBeauty = imgBeauty;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgFollow = imgFollow;
    this.imgGift2 = imgGift2;
    this.imgManager = imgManager;
    this.imgTranslate = imgTranslate;
    // This is the only assignment where the parameter and field names differ: layout2 goes into
    // layout_2.
    this.layout_2 = layout2;
    this.layoutBroadcast = layoutBroadcast;
    this.layoutConnect = layoutConnect;
    this.layoutInput = layoutInput;
    this.layoutMoneyTemp = layoutMoneyTemp;
    this.recyclerChat = recyclerChat;
    this.recyclerHead = recyclerHead;
    this.spaceHideInput = spaceHideInput;
    this.tvBanana = tvBanana;
    this.tvConnect = tvConnect;
    this.tvCost = tvCost;
    this.tvDiamond = tvDiamond;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSay = tvSay;
    this.viewBlur = viewBlur;
    this.viewEnter = viewEnter;
    this.viewGiftAnimator = viewGiftAnimator;
    this.viewGiftSend = viewGiftSend;
    this.viewGiftSeries = viewGiftSeries;
    this.viewLike = viewLike;
    this.viewLiveTip = viewLiveTip;
  }

  @Override
  @NonNull
  public PagerDragView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. bind runs on the same root either way,
   * so the returned binding does not depend on whether the root was attached.
   */
  @NonNull
  public static LiveDialogLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_dialog_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLiveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The labeled block holds all lookups. Each break skips the constructor call and lands at the
    // throw with id set to the view that failed. The order of these checks therefore decides which
    // view is reported when several are missing.
    missingId: {
      // For example, a layout missing both chat_tip and tv_name stops at the third lookup, after
      // barrier and barrier_input succeed, and reports only chat_tip.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_input;
      Barrier barrierInput = rootView.findViewById(id);
      if (barrierInput == null) {
        break missingId;
      }

      id = R.id.chat_tip;
      TextView chatTip = rootView.findViewById(id);
      if (chatTip == null) {
        break missingId;
      }

      id = R.id.danmu;
      ImageView danmu = rootView.findViewById(id);
      if (danmu == null) {
        break missingId;
      }

      id = R.id.et_chat;
      // An EditText under et_chat passes this check, but a plain TextView with that id would fail
      // the assignment cast rather than the null check.
      EditText etChat = rootView.findViewById(id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.group_broadcast;
      Group groupBroadcast = rootView.findViewById(id);
      if (groupBroadcast == null) {
        break missingId;
      }

      id = R.id.group_edit;
      Group groupEdit = rootView.findViewById(id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_beauty;
      ImageView imgBeauty = rootView.findViewById(id);
      if (imgBeauty == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.img_gift2;
      ImageView imgGift2 = rootView.findViewById(id);
      if (imgGift2 == null) {
        break missingId;
      }

      id = R.id.img_manager;
      ImageView imgManager = rootView.findViewById(id);
      if (imgManager == null) {
        break missingId;
      }

      id = R.id.img_translate;
      ImageView imgTranslate = rootView.findViewById(id);
      if (imgTranslate == null) {
        break missingId;
      }

      id = R.id.layout;
      // The local is named layout2 while the id is layout, which matches the constructor parameter
      // but not the field.
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_broadcast;
      ConstraintLayout layoutBroadcast = rootView.findViewById(id);
      if (layoutBroadcast == null) {
        break missingId;
      }

      id = R.id.layout_connect;
      LinearLayout layoutConnect = rootView.findViewById(id);
      if (layoutConnect == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_money_temp;
      LinearLayout layoutMoneyTemp = rootView.findViewById(id);
      if (layoutMoneyTemp == null) {
        break missingId;
      }

      id = R.id.recycler_chat;
      LiveChatView recyclerChat = rootView.findViewById(id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.recycler_head;
      LiveUserHeadView recyclerHead = rootView.findViewById(id);
      if (recyclerHead == null) {
        break missingId;
      }

      id = R.id.space_hide_input;
      Space spaceHideInput = rootView.findViewById(id);
      if (spaceHideInput == null) {
        break missingId;
      }

      id = R.id.tv_banana;
      TextView tvBanana = rootView.findViewById(id);
      if (tvBanana == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_say;
      ClickShowKeyboardTextView tvSay = rootView.findViewById(id);
      if (tvSay == null) {
        break missingId;
      }

      id = R.id.view_blur;
      ImageView viewBlur = rootView.findViewById(id);
      if (viewBlur == null) {
        break missingId;
      }

      id = R.id.view_enter;
      LiveRichView viewEnter = rootView.findViewById(id);
      if (viewEnter == null) {
        break missingId;
      }

      id = R.id.view_gift_animator;
      GiftAnimatorView viewGiftAnimator = rootView.findViewById(id);
      if (viewGiftAnimator == null) {
        break missingId;
      }

      id = R.id.view_gift_send;
      GiftSendView viewGiftSend = rootView.findViewById(id);
      if (viewGiftSend == null) {
        break missingId;
      }

      id = R.id.view_gift_series;
      GiftSeriesView viewGiftSeries = rootView.findViewById(id);
      if (viewGiftSeries == null) {
        break missingId;
      }

      id = R.id.view_like;
      LiveHeartView viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.view_live_tip;
      LiveTimeTipView viewLiveTip = rootView.findViewById(id);
      if (viewLiveTip == null) {
        break missingId;
      }

      // The root is cast last, after every child lookup, so a root of another type surfaces as
      // ClassCastException only when all 37 children are present.
      return new LiveDialogLiveBinding((PagerDragView) rootView, barrier, barrierInput, chatTip,
          danmu, etChat, groupBroadcast, groupEdit, imgAvatar, imgBeauty, imgCamera, imgClose,
          imgFollow, imgGift2, imgManager, imgTranslate, layout2, layoutBroadcast, layoutConnect,
          layoutInput, layoutMoneyTemp, recyclerChat, recyclerHead, spaceHideInput, tvBanana,
          tvConnect, tvCost, tvDiamond, tvId, tvName, tvSay, viewBlur, viewEnter, viewGiftAnimator,
          viewGiftSend, viewGiftSeries, viewLike, viewLiveTip);
    }
    // getResourceName maps the saved id to its full resource name for the message. It needs the id
    // to exist in the app's resources, which holds for ids taken from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
