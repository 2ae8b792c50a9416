/*
 * Binds the message_item_invite_recharge_right layout: a ConstraintLayout root and seven typed
 * children. Both inflate overloads end in bind. bind resolves each child by ID in order and, at
 * the first null, throws a NullPointerException naming that ID. Only after all seven are found is
 * the root cast and the holder built, with every field fixed from then on.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appmessage.R;
import com.syrabex.appmessage.component.MessageGiftTipsView;
import com.syrabex.libservice.component.PortraitImageView;

public final class MessageItemInviteRechargeRightBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView privateChatFreeTips;

  /**
   * Found through system_gift_tips, an ID other message bindings also use. IDs only have to be
   * unique within one layout, because each lookup searches inside this rootView.
   */
  @NonNull
  public final MessageGiftTipsView systemGiftTips;

  @NonNull
  public final TextView systemTips;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRechargeState;

  /**
   * Private, so the only path to an instance is bind, after every lookup has succeeded.
   */
  private MessageItemInviteRechargeRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull LinearLayout llContent,
      @NonNull TextView privateChatFreeTips, @NonNull MessageGiftTipsView systemGiftTips,
      @NonNull TextView systemTips, @NonNull TextView tvDes, @NonNull TextView tvRechargeState) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.llContent = llContent;
    this.privateChatFreeTips = privateChatFreeTips;
    this.systemGiftTips = systemGiftTips;
    this.systemTips = systemTips;
    this.tvDes = tvDes;
    this.tvRechargeState = tvRechargeState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemInviteRechargeRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container-derived LayoutParams and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemInviteRechargeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back; parent is used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.message_item_invite_recharge_right, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing-view exception leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MessageItemInviteRechargeRightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookup order fixes the reported ID. If system_tips and tvRechargeState are both
      // missing, system_tips is named.
      id = R.id.img_avatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.private_chat_free_tips;
      TextView privateChatFreeTips = ViewBindings.findChildViewById(rootView, id);
      if (privateChatFreeTips == null) {
        break missingId;
      }

      id = R.id.system_gift_tips;
      MessageGiftTipsView systemGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (systemGiftTips == null) {
        break missingId;
      }

      id = R.id.system_tips;
      TextView systemTips = ViewBindings.findChildViewById(rootView, id);
      if (systemTips == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvRechargeState;
      TextView tvRechargeState = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeState == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only when all seven children exist; any other root
      // type throws ClassCastException here.
      return new MessageItemInviteRechargeRightBinding((ConstraintLayout) rootView, imgAvatar,
          llContent, privateChatFreeTips, systemGiftTips, systemTips, tvDes, tvRechargeState);
    }
    // getResourceName gives package:id/entry, so a missing tvRechargeState produces a message
    // ending in ":id/tvRechargeState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
