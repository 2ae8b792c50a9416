/*
 * Wraps an inflated message_item_chat_voice_right layout: a ConstraintLayout root plus typed
 * references to eight of its children. Both inflate overloads end in bind. bind looks up each
 * child by resource ID in a fixed order and builds the holder only once every lookup has
 * succeeded; otherwise it throws a NullPointerException naming the first ID it could not find.
 * After that, callers read the public final fields directly, and nothing is looked up again.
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

public final class MessageItemChatVoiceRightBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, cast to ConstraintLayout; getRoot is the only way
   * out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgVoice;

  /**
   * Declared as a plain View, so using anything beyond View methods needs a cast.
   */
  @NonNull
  public final View ivDot;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView privateChatFreeTips;

  @NonNull
  public final MessageGiftTipsView systemGiftTips;

  @NonNull
  public final TextView systemTips;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private MessageItemChatVoiceRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ImageView imgVoice, @NonNull View ivDot,
      @NonNull LinearLayout llVoice, @NonNull TextView privateChatFreeTips,
      @NonNull MessageGiftTipsView systemGiftTips, @NonNull TextView systemTips,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgVoice = imgVoice;
    this.ivDot = ivDot;
    this.llVoice = llVoice;
    this.privateChatFreeTips = privateChatFreeTips;
    this.systemGiftTips = systemGiftTips;
    this.systemTips = systemTips;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_* attributes are not turned into LayoutParams, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent. parent only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.message_item_chat_voice_right, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException, so a
    // parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static MessageItemChatVoiceRightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID gets reported. For example, if img_voice and
      // tv_content are both absent, only img_voice is named.
      id = R.id.img_avatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.ivDot;
      View ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed. A root of another
      // type therefore fails with ClassCastException instead of the missing-view exception.
      return new MessageItemChatVoiceRightBinding((ConstraintLayout) rootView, imgAvatar, imgVoice,
          ivDot, llVoice, privateChatFreeTips, systemGiftTips, systemTips, tvContent);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_content gives a
    // message ending in ":id/tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
