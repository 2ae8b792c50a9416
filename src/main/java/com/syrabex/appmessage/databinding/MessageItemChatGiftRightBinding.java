/*
 * Binds the eight views of the message_item_chat_gift_right layout to public fields, including the
 * custom PortraitImageView and MessageGiftTipsView types. inflate creates the tree and passes the
 * new root to bind. bind searches for each view by ID and returns a binding only when all eight
 * exist; otherwise it throws. The binding stores view references only and keeps no state of its
 * own.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appmessage.R;
import com.syrabex.appmessage.component.MessageGiftTipsView;
import com.syrabex.libservice.component.PortraitImageView;

/**
 * The fields are final and are checked for null before construction, so callers can use them
 * without null checks.
 */
public final class MessageItemChatGiftRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  /**
   * imgContent is typed as a ConstraintLayout here, so ImageView methods such as setImageResource
   * are not available on it.
   */
  @NonNull
  public final ConstraintLayout imgContent;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView privateChatFreeTips;

  @NonNull
  public final MessageGiftTipsView systemGiftTips;

  @NonNull
  public final TextView systemTips;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvSend;

  private MessageItemChatGiftRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ConstraintLayout imgContent,
      @NonNull ImageView imgGift, @NonNull TextView privateChatFreeTips,
      @NonNull MessageGiftTipsView systemGiftTips, @NonNull TextView systemTips,
      @NonNull TextView tvDescribe, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgContent = imgContent;
    this.imgGift = imgGift;
    this.privateChatFreeTips = privateChatFreeTips;
    this.systemGiftTips = systemGiftTips;
    this.systemTips = systemTips;
    this.tvDescribe = tvDescribe;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemChatGiftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatGiftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while false keeps the
    // returned view as the layout root. addView then attaches it only when asked, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.message_item_chat_gift_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatGiftRightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.img_avatar;
      // findChildViewById is generic, so its result is cast to the variable's type. A view of
      // another class under img_avatar therefore causes a ClassCastException here rather than a
      // null.
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_content;
      ConstraintLayout imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.private_chat_free_tips;
      TextView privateChatFreeTips = ViewBindings.findChildViewById(rootView, id);
      if (privateChatFreeTips == null) {
        break missingId;
      }

      id = R.id.system_gift_tips;
      // The same cast applies to the custom MessageGiftTipsView: the layout must declare that
      // class or a subclass under system_gift_tips.
      MessageGiftTipsView systemGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (systemGiftTips == null) {
        break missingId;
      }

      id = R.id.system_tips;
      TextView systemTips = ViewBindings.findChildViewById(rootView, id);
      if (systemTips == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed; the root cast still requires a
      // ConstraintLayout.
      return new MessageItemChatGiftRightBinding((ConstraintLayout) rootView, imgAvatar, imgContent,
          imgGift, privateChatFreeTips, systemGiftTips, systemTips, tvDescribe, tvSend);
    }
    // id still holds the first ID that was not found. For example, it is R.id.tv_send if only the
    // last lookup failed, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
