/*
 * Wraps one inflated chat-row layout and keeps typed references to eight of its views, so callers
 * avoid repeated id lookups. Both inflate overloads end in bind. bind looks up each required id in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name;
 * otherwise it builds the instance with every reference set. All fields are final, so a binding
 * reflects the view tree as it was when bound.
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
import com.syrabex.libbase.widget.view.ScaleImageView;
import com.syrabex.libservice.component.PortraitImageView;

public final class MessageItemChatPayImageRightBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ScaleImageView imgContent;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final TextView privateChatFreeTips;

  @NonNull
  public final MessageGiftTipsView systemGiftTips;

  @NonNull
  public final TextView systemTips;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvPhotoPremiumPrice;

  private MessageItemChatPayImageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ScaleImageView imgContent,
      @NonNull LinearLayout premiumLayout, @NonNull TextView privateChatFreeTips,
      @NonNull MessageGiftTipsView systemGiftTips, @NonNull TextView systemTips,
      @NonNull TextView tvEarnings, @NonNull TextView tvPhotoPremiumPrice) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgContent = imgContent;
    this.premiumLayout = premiumLayout;
    this.privateChatFreeTips = privateChatFreeTips;
    this.systemGiftTips = systemGiftTips;
    this.systemTips = systemTips;
    this.tvEarnings = tvEarnings;
    this.tvPhotoPremiumPrice = tvPhotoPremiumPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemChatPayImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatPayImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it,
    // while the explicit addView below does the attaching. A true flag with a null parent makes
    // parent.addView throw.
    View root = inflater.inflate(R.layout.message_item_chat_pay_image_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatPayImageRightBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A successful run returns from inside the labeled block. Each failed lookup breaks out to the
    // code after it, which turns the id into the exception message.
    missingId: {
      id = R.id.img_avatar;
      // findChildViewById searches the root's descendants but skips the root itself, and returns
      // null when nothing matches.
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_content;
      ScaleImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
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

      id = R.id.tvEarnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tvPhotoPremiumPrice;
      TextView tvPhotoPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPremiumPrice == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new MessageItemChatPayImageRightBinding((ConstraintLayout) rootView, imgAvatar,
          imgContent, premiumLayout, privateChatFreeTips, systemGiftTips, systemTips, tvEarnings,
          tvPhotoPremiumPrice);
    }
    // Only the first missing id is reported. If img_avatar and img_content were both absent, the
    // avatar check breaks first and the message names img_avatar alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
