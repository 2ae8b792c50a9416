/*
 * Gives typed access to the three views of the message_item_chat_image_left layout: a
 * PortraitImageView, an ImageView and a TextView. inflate builds the tree and calls bind, which
 * finds each view by ID. bind then either returns a complete binding or throws, naming the first
 * ID it could not find.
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
import com.syrabex.libservice.component.PortraitImageView;

/**
 * An instance can exist only after all three lookups in bind succeed, so its fields are never
 * null.
 */
public final class MessageItemChatImageLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView privateChatFreeTips;

  private MessageItemChatImageLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ImageView imgContent,
      @NonNull TextView privateChatFreeTips) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgContent = imgContent;
    this.privateChatFreeTips = privateChatFreeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only on request, so bind receives the layout's own
    // root view.
    View root = inflater.inflate(R.layout.message_item_chat_image_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatImageLeftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // The checks run avatar, content, then tips. A missing img_avatar is reported even if the
    // other two are also missing.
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

      // Throws a ClassCastException when the layout root is not a ConstraintLayout.
      return new MessageItemChatImageLeftBinding((ConstraintLayout) rootView, imgAvatar, imgContent,
          privateChatFreeTips);
    }
    // Builds the message from the resource name of the ID that failed, for example
    // private_chat_free_tips when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
