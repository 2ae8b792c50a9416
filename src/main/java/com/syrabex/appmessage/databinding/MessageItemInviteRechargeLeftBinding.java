/*
 * Binds the message_item_invite_recharge_left layout: a ConstraintLayout root and seven children
 * fetched by ID. Both inflate overloads end in bind. bind looks up each child in sequence, throws
 * a NullPointerException naming the first ID not found, and otherwise casts the root and
 * constructs the holder. Fields are final and set once, so they always point into the view tree
 * given to bind.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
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

import com.syrabex.appmessage.R;
import com.syrabex.libservice.component.PortraitImageView;

public final class MessageItemInviteRechargeLeftBinding implements ViewBinding {
  /**
   * Same object as the rootView argument of bind, typed as ConstraintLayout for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOffInfo;

  /**
   * Looked up through img_avatar, a snake_case ID, while most other IDs here are camelCase.
   */
  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView ivTokenIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView privateChatFreeTips;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOffInfo;

  /**
   * Private; bind is the only caller and has already null-checked each argument.
   */
  private MessageItemInviteRechargeLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOffInfo, @NonNull PortraitImageView imgAvatar,
      @NonNull ImageView ivTokenIcon, @NonNull LinearLayout llContent,
      @NonNull TextView privateChatFreeTips, @NonNull TextView tvDes, @NonNull TextView tvOffInfo) {
    this.rootView = rootView;
    this.flOffInfo = flOffInfo;
    this.imgAvatar = imgAvatar;
    this.ivTokenIcon = ivTokenIcon;
    this.llContent = llContent;
    this.privateChatFreeTips = privateChatFreeTips;
    this.tvDes = tvDes;
    this.tvOffInfo = tvOffInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemInviteRechargeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_* attributes are not applied as LayoutParams, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemInviteRechargeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, and attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.message_item_invite_recharge_left, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a failing bind leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static MessageItemInviteRechargeLeftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The first missing ID in this order is the one reported. If llContent and tvDes are both
      // missing, the message names llContent.
      id = R.id.flOffInfo;
      FrameLayout flOffInfo = ViewBindings.findChildViewById(rootView, id);
      if (flOffInfo == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivTokenIcon;
      ImageView ivTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenIcon == null) {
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

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvOffInfo;
      TextView tvOffInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOffInfo == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed, so a non-ConstraintLayout root
      // surfaces as ClassCastException here.
      return new MessageItemInviteRechargeLeftBinding((ConstraintLayout) rootView, flOffInfo,
          imgAvatar, ivTokenIcon, llContent, privateChatFreeTips, tvDes, tvOffInfo);
    }
    // For example, a missing tvOffInfo yields "Missing required view with ID: " followed by a name
    // ending in ":id/tvOffInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
