/*
 * Binds the five views of the message_item_chat_image_right layout to public fields: a
 * PortraitImageView, an ImageView, two TextViews and a MessageGiftTipsView. inflate creates the
 * view tree and passes its root to bind. bind requires every view to be present, and of the
 * declared type, before it constructs the binding. A caller holding an already inflated root may
 * call bind directly.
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
 * The fields are final and set once, so a binding always points at the view tree it was built
 * from.
 */
public final class MessageItemChatImageRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView privateChatFreeTips;

  @NonNull
  public final MessageGiftTipsView systemGiftTips;

  @NonNull
  public final TextView systemTips;

  private MessageItemChatImageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ImageView imgContent,
      @NonNull TextView privateChatFreeTips, @NonNull MessageGiftTipsView systemGiftTips,
      @NonNull TextView systemTips) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgContent = imgContent;
    this.privateChatFreeTips = privateChatFreeTips;
    this.systemGiftTips = systemGiftTips;
    this.systemTips = systemTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is what gets added to the screen.
    return rootView;
  }

  @NonNull
  public static MessageItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.message_item_chat_image_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatImageRightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // Five lookups run in order, and the first null leaves id at that view's ID. With
    // system_gift_tips missing, the message names system_gift_tips and system_tips is never
    // searched.
    missingId: {
      id = R.id.img_avatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.private_chat_free_tips;
      TextView privateChatFreeTips = ViewBindings.findChildViewById(rootView, id);
      if (privateChatFreeTips == null) {
        break missingId;
      }

      id = R.id.system_gift_tips;
      // The result is cast to MessageGiftTipsView, so a different view class declared under this
      // ID throws a ClassCastException instead of breaking to the error path.
      MessageGiftTipsView systemGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (systemGiftTips == null) {
        break missingId;
      }

      id = R.id.system_tips;
      TextView systemTips = ViewBindings.findChildViewById(rootView, id);
      if (systemTips == null) {
        break missingId;
      }

      // All five views were found by this point; the root must be a ConstraintLayout or the cast
      // throws.
      return new MessageItemChatImageRightBinding((ConstraintLayout) rootView, imgAvatar, imgContent,
          privateChatFreeTips, systemGiftTips, systemTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
