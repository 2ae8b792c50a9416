/*
 * Binds six child views of the message_item_chat_gift_left layout to public fields so a row can be
 * filled without repeated lookups. These are an avatar, a ConstraintLayout container, an image,
 * and three text views. The inflate overloads build the views and pass the root to bind, which
 * resolves each child by id. It either returns a complete binding or throws a NullPointerException
 * carrying the first absent id's resource name.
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

public final class MessageItemChatGiftLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  /**
   * Typed ConstraintLayout, so the view found under R.id.img_content must be one. A view of
   * another class there throws a ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout imgContent;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView privateChatFreeTips;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvSend;

  private MessageItemChatGiftLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ConstraintLayout imgContent,
      @NonNull ImageView imgGift, @NonNull TextView privateChatFreeTips,
      @NonNull TextView tvDescribe, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgContent = imgContent;
    this.imgGift = imgGift;
    this.privateChatFreeTips = privateChatFreeTips;
    this.tvDescribe = tvDescribe;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemChatGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind casts to
    // ConstraintLayout. The parent only shapes the layout params.
    View root = inflater.inflate(R.layout.message_item_chat_gift_left, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatGiftLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view. For
      // example, if img_avatar, img_content and img_gift resolve but private_chat_free_tips does
      // not, that name is reported.
      id = R.id.img_avatar;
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

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout for this
      // cast.
      return new MessageItemChatGiftLeftBinding((ConstraintLayout) rootView, imgAvatar, imgContent,
          imgGift, privateChatFreeTips, tvDescribe, tvSend);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
