/*
 * Binds a chat row with a ConstraintLayout root and six required descendants, among them a
 * LinearLayout, an ImageView and a plain View found by id. bind looks them up in order. It either
 * returns a binding with every field set or throws naming the first id not found. Both inflate
 * overloads go through bind.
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
import com.syrabex.libservice.component.PortraitImageView;

public final class MessageItemChatVoiceLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgVoice;

  /**
   * Declared as a plain View, so the lookup accepts any view class under R.id.ivDot.
   */
  @NonNull
  public final View ivDot;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView privateChatFreeTips;

  @NonNull
  public final TextView tvContent;

  private MessageItemChatVoiceLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ImageView imgVoice, @NonNull View ivDot,
      @NonNull LinearLayout llVoice, @NonNull TextView privateChatFreeTips,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgVoice = imgVoice;
    this.ivDot = ivDot;
    this.llVoice = llVoice;
    this.privateChatFreeTips = privateChatFreeTips;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when requested, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.message_item_chat_voice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatVoiceLeftBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. The cast runs after all six lookups, so a
      // wrong root type fails here with ClassCastException rather than with a missing-id message.
      return new MessageItemChatVoiceLeftBinding((ConstraintLayout) rootView, imgAvatar, imgVoice,
          ivDot, llVoice, privateChatFreeTips, tvContent);
    }
    // For example, if ll_voice is absent, three lookups succeed and the fourth breaks. The
    // exception names ll_voice's resource, and private_chat_free_tips and tv_content are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
