/*
 * Binds six child views of the message_item_chat_audio_right layout, whose root is a
 * ConstraintLayout, to public fields. These are an avatar, a call icon, a content container, two
 * text views and a MessageGiftTipsView. Both inflate overloads end in bind, which looks each child
 * up by id in a fixed order. It returns a binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package com.syrabex.appmessage.databinding;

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

import com.syrabex.appmessage.R;
import com.syrabex.appmessage.component.MessageGiftTipsView;
import com.syrabex.libservice.component.PortraitImageView;

public final class MessageItemChatAudioRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView privateChatFreeTips;

  /**
   * Typed as the app's own MessageGiftTipsView, so the view under R.id.system_gift_tips must be of
   * that class or a subclass.
   */
  @NonNull
  public final MessageGiftTipsView systemGiftTips;

  @NonNull
  public final TextView tvContent;

  private MessageItemChatAudioRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ImageView imgCall,
      @NonNull LinearLayout layoutContent, @NonNull TextView privateChatFreeTips,
      @NonNull MessageGiftTipsView systemGiftTips, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgCall = imgCall;
    this.layoutContent = layoutContent;
    this.privateChatFreeTips = privateChatFreeTips;
    this.systemGiftTips = systemGiftTips;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatAudioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent. That
    // lets bind cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.message_item_chat_audio_right, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatAudioRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in this order, and id always holds the last one tried. If layout_content is
      // found but private_chat_free_tips is not, the break leaves id at
      // R.id.private_chat_free_tips, and the message names it.
      id = R.id.img_avatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.private_chat_free_tips;
      TextView privateChatFreeTips = ViewBindings.findChildViewById(rootView, id);
      if (privateChatFreeTips == null) {
        break missingId;
      }

      id = R.id.system_gift_tips;
      // The generic result of findChildViewById is cast on assignment. A view of another class
      // under this id would throw a ClassCastException here instead of reaching the missing-view
      // path.
      MessageGiftTipsView systemGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (systemGiftTips == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only once all six lookups return views. The root must be a ConstraintLayout for
      // this cast.
      return new MessageItemChatAudioRightBinding((ConstraintLayout) rootView, imgAvatar, imgCall,
          layoutContent, privateChatFreeTips, systemGiftTips, tvContent);
    }
    // Maps the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
