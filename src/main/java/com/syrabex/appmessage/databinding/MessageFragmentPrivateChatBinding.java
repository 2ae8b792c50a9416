/*
 * Collects the 33 child views of the message_fragment_private_chat layout, whose root is a
 * KPSwitchRootRelativeLayout, into public final fields so chat screen code can reach each one
 * directly. The inflate overloads create the view tree and route it through bind. bind looks every
 * child up by id in declaration order and builds the instance only after all 33 are found;
 * otherwise it throws, naming the first missing id. The fields are assigned once in the
 * constructor, so a binding always reflects the single tree it was built from, and a new tree
 * needs a new binding.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout;

import com.syrabex.appmessage.R;
import com.syrabex.appmessage.component.ChatView;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.banner.PartyBannerView;
import com.syrabex.libservice.component.chat.ChatEditView;
import com.syrabex.libservice.component.layout.DragSingleLayout;
import com.syrabex.libservice.component.live.LiveStateView;
import com.syrabex.libservice.component.live.LiveView;
import com.syrabex.libservice.component.text.MarqueeTextView;

public final class MessageFragmentPrivateChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower
   * KPSwitchRootRelativeLayout type rather than plain View.
   */
  @NonNull
  private final KPSwitchRootRelativeLayout rootView;

  /**
   * Each public field is final and set once. It holds the view found under its matching id in the
   * tree bound to this instance.
   */
  @NonNull
  public final AttributionView attrView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final PartyBannerView chatBannerView;

  @NonNull
  public final ChatEditView chatEditView;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final ConstraintLayout clUnreadSession;

  @NonNull
  public final DragSingleLayout dragSingleLayout;

  @NonNull
  public final AnimatorView ivFirstRechargeUser;

  @NonNull
  public final ImageView ivUnreadAvatar;

  @NonNull
  public final LiveView liveView;

  @NonNull
  public final LinearLayout llFlotFun;

  @NonNull
  public final LinearLayout llInviteRecharge;

  /**
   * This field through remindTv are camelCase forms of snake_case layout ids; for example,
   * pay_income_remind_layout becomes payIncomeRemindLayout.
   */
  @NonNull
  public final LinearLayout payIncomeRemindLayout;

  @NonNull
  public final TextView payIncomeRemindProgressTv;

  @NonNull
  public final ProgressBar payIncomeRemindProgressbar;

  @NonNull
  public final TextView payIncomeRemindSubtitle;

  @NonNull
  public final TextView payIncomeRemindTitle;

  @NonNull
  public final LinearLayout payIncomeRemindTitleLayout;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final TextView rechargeSubtitleTv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final LinearLayout remindLayout;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RecyclerView rvSimpleMsg;

  /**
   * Typed as View, so callers get only View methods through this field, whatever kind of view the
   * layout places there.
   */
  @NonNull
  public final View shade;

  @NonNull
  public final LiveStateView stateView;

  @NonNull
  public final TextView tvChatMsg;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInviteRechargeAction;

  @NonNull
  public final MarqueeTextView tvInviteRechargeDes;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private MessageFragmentPrivateChatBinding(@NonNull KPSwitchRootRelativeLayout rootView,
      @NonNull AttributionView attrView, @NonNull BarView barView,
      @NonNull PartyBannerView chatBannerView, @NonNull ChatEditView chatEditView,
      @NonNull ChatView chatView, @NonNull ConstraintLayout clUnreadSession,
      @NonNull DragSingleLayout dragSingleLayout, @NonNull AnimatorView ivFirstRechargeUser,
      @NonNull ImageView ivUnreadAvatar, @NonNull LiveView liveView, @NonNull LinearLayout llFlotFun,
      @NonNull LinearLayout llInviteRecharge, @NonNull LinearLayout payIncomeRemindLayout,
      @NonNull TextView payIncomeRemindProgressTv,
      @NonNull ProgressBar payIncomeRemindProgressbar,
      @NonNull TextView payIncomeRemindSubtitle, @NonNull TextView payIncomeRemindTitle,
      @NonNull LinearLayout payIncomeRemindTitleLayout, @NonNull LinearLayout rechargeLayout,
      @NonNull TextView rechargeSubtitleTv, @NonNull TextView rechargeTv,
      @NonNull LinearLayout remindLayout, @NonNull TextView remindTv,
      @NonNull RelativeLayout rlTip, @NonNull RecyclerView rvSimpleMsg, @NonNull View shade,
      @NonNull LiveStateView stateView, @NonNull TextView tvChatMsg, @NonNull TextView tvClose,
      @NonNull TextView tvInviteRechargeAction, @NonNull MarqueeTextView tvInviteRechargeDes,
      @NonNull TextView tvNickname, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.attrView = attrView;
    this.barView = barView;
    this.chatBannerView = chatBannerView;
    this.chatEditView = chatEditView;
    this.chatView = chatView;
    this.clUnreadSession = clUnreadSession;
    this.dragSingleLayout = dragSingleLayout;
    this.ivFirstRechargeUser = ivFirstRechargeUser;
    this.ivUnreadAvatar = ivUnreadAvatar;
    this.liveView = liveView;
    this.llFlotFun = llFlotFun;
    this.llInviteRecharge = llInviteRecharge;
    this.payIncomeRemindLayout = payIncomeRemindLayout;
    this.payIncomeRemindProgressTv = payIncomeRemindProgressTv;
    this.payIncomeRemindProgressbar = payIncomeRemindProgressbar;
    this.payIncomeRemindSubtitle = payIncomeRemindSubtitle;
    this.payIncomeRemindTitle = payIncomeRemindTitle;
    this.payIncomeRemindTitleLayout = payIncomeRemindTitleLayout;
    this.rechargeLayout = rechargeLayout;
    this.rechargeSubtitleTv = rechargeSubtitleTv;
    this.rechargeTv = rechargeTv;
    this.remindLayout = remindLayout;
    this.remindTv = remindTv;
    this.rlTip = rlTip;
    this.rvSimpleMsg = rvSimpleMsg;
    this.shade = shade;
    this.stateView = stateView;
    this.tvChatMsg = tvChatMsg;
    this.tvClose = tvClose;
    this.tvInviteRechargeAction = tvInviteRechargeAction;
    this.tvInviteRechargeDes = tvInviteRechargeDes;
    this.tvNickname = tvNickname;
    this.tvTip = tvTip;
  }

  /**
   * The covariant return lets callers use the root as a KPSwitchRootRelativeLayout without a cast.
   * It is the same object that bind received.
   */
  @Override
  @NonNull
  public KPSwitchRootRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build layout params for the root from the layout's
    // attributes. The third argument is false so the view is added below, and only when
    // attachToParent is set; in that case parent must not be null.
    View root = inflater.inflate(R.layout.message_fragment_private_chat, parent, false);
    if (attachToParent) {
      // addView uses the layout params built during inflation, so the root fits parent as the
      // layout describes.
      parent.addView(root);
    }
    // Delegates to bind so that inflated roots and roots supplied from elsewhere share one lookup
    // path.
    return bind(root);
  }

  @NonNull
  public static MessageFragmentPrivateChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the view that was not found. Lookups after the first failure are skipped.
    missingId: {
      id = R.id.attrView;
      // The declared variable type fixes what the generic lookup returns. A view with this id but
      // an incompatible class fails with ClassCastException at the assignment, not with the
      // missing-view error.
      AttributionView attrView = ViewBindings.findChildViewById(rootView, id);
      if (attrView == null) {
        break missingId;
      }

      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.chatBannerView;
      PartyBannerView chatBannerView = ViewBindings.findChildViewById(rootView, id);
      if (chatBannerView == null) {
        break missingId;
      }

      // Like the other lookups, this one does not require chatEditView to be a direct child of the
      // root; it may sit anywhere below it.
      id = R.id.chatEditView;
      ChatEditView chatEditView = ViewBindings.findChildViewById(rootView, id);
      if (chatEditView == null) {
        break missingId;
      }

      id = R.id.chatView;
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.clUnreadSession;
      // A missing clUnreadSession stops binding here even though the five views before it were
      // found. No partial binding is ever returned.
      ConstraintLayout clUnreadSession = ViewBindings.findChildViewById(rootView, id);
      if (clUnreadSession == null) {
        break missingId;
      }

      id = R.id.dragSingleLayout;
      DragSingleLayout dragSingleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragSingleLayout == null) {
        break missingId;
      }

      id = R.id.ivFirstRechargeUser;
      // The layout must place an AnimatorView at this id; a view of another class fails the
      // assignment's cast.
      AnimatorView ivFirstRechargeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRechargeUser == null) {
        break missingId;
      }

      id = R.id.ivUnreadAvatar;
      ImageView ivUnreadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadAvatar == null) {
        break missingId;
      }

      id = R.id.liveView;
      LiveView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.llFlotFun;
      LinearLayout llFlotFun = ViewBindings.findChildViewById(rootView, id);
      if (llFlotFun == null) {
        break missingId;
      }

      id = R.id.llInviteRecharge;
      LinearLayout llInviteRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llInviteRecharge == null) {
        break missingId;
      }

      // From here to remind_tv the ids are snake_case, so an error raised at one of these steps
      // shows names like pay_income_remind_title rather than the field names.
      id = R.id.pay_income_remind_layout;
      LinearLayout payIncomeRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (payIncomeRemindLayout == null) {
        break missingId;
      }

      id = R.id.pay_income_remind_progress_tv;
      TextView payIncomeRemindProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (payIncomeRemindProgressTv == null) {
        break missingId;
      }

      id = R.id.pay_income_remind_progressbar;
      ProgressBar payIncomeRemindProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (payIncomeRemindProgressbar == null) {
        break missingId;
      }

      id = R.id.pay_income_remind_subtitle;
      TextView payIncomeRemindSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (payIncomeRemindSubtitle == null) {
        break missingId;
      }

      id = R.id.pay_income_remind_title;
      TextView payIncomeRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (payIncomeRemindTitle == null) {
        break missingId;
      }

      id = R.id.pay_income_remind_title_layout;
      LinearLayout payIncomeRemindTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (payIncomeRemindTitleLayout == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.recharge_subtitle_tv;
      TextView rechargeSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSubtitleTv == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.remind_layout;
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.rlTip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      // Looked up as RecyclerView, so a subclass placed at this id also satisfies this step.
      id = R.id.rvSimpleMsg;
      RecyclerView rvSimpleMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvSimpleMsg == null) {
        break missingId;
      }

      id = R.id.shade;
      // Because the target type is View, this step can fail only when the id is absent, never
      // through a class mismatch.
      View shade = ViewBindings.findChildViewById(rootView, id);
      if (shade == null) {
        break missingId;
      }

      id = R.id.stateView;
      LiveStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvChatMsg;
      TextView tvChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsg == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInviteRechargeAction;
      TextView tvInviteRechargeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRechargeAction == null) {
        break missingId;
      }

      id = R.id.tvInviteRechargeDes;
      // A MarqueeTextView is required here; a plain TextView at tvInviteRechargeDes would fail the
      // cast on assignment.
      MarqueeTextView tvInviteRechargeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRechargeDes == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All 33 lookups have succeeded at this point. The root is cast to
      // KPSwitchRootRelativeLayout, so binding a root of another class throws ClassCastException
      // here.
      return new MessageFragmentPrivateChatBinding((KPSwitchRootRelativeLayout) rootView, attrView,
          barView, chatBannerView, chatEditView, chatView, clUnreadSession, dragSingleLayout,
          ivFirstRechargeUser, ivUnreadAvatar, liveView, llFlotFun, llInviteRecharge,
          payIncomeRemindLayout, payIncomeRemindProgressTv, payIncomeRemindProgressbar,
          payIncomeRemindSubtitle, payIncomeRemindTitle, payIncomeRemindTitleLayout,
          rechargeLayout, rechargeSubtitleTv, rechargeTv, remindLayout, remindTv, rlTip, rvSimpleMsg,
          shade, stateView, tvChatMsg, tvClose, tvInviteRechargeAction, tvInviteRechargeDes,
          tvNickname, tvTip);
    }
    // Reached only by a break. The message is the fixed prefix followed by the resource's
    // package:type/entry name, ending in :id/tvTip when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
