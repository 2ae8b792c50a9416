/*
 * Binds six child views of the message_item_chat_audio_left layout to public fields on one object:
 * an avatar, a call icon, a dot view, a content container and two text views. The inflate
 * overloads build the view tree and pass its root to bind, which finds each child by id. bind
 * returns a binding only if all six exist. The first absent id aborts with a NullPointerException
 * carrying its resource name.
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

public final class MessageItemChatAudioLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgCall;

  /**
   * Declared as a plain View, so a view of any class under R.id.ivDot satisfies the lookup.
   */
  @NonNull
  public final View ivDot;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView privateChatFreeTips;

  @NonNull
  public final TextView tvContent;

  private MessageItemChatAudioLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ImageView imgCall, @NonNull View ivDot,
      @NonNull LinearLayout layoutContent, @NonNull TextView privateChatFreeTips,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgCall = imgCall;
    this.ivDot = ivDot;
    this.layoutContent = layoutContent;
    this.privateChatFreeTips = privateChatFreeTips;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // ConstraintLayout. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.message_item_chat_audio_left, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added to it by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatAudioLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break reports the right view. For example,
      // if img_avatar and img_call resolve but ivDot does not, the message names ivDot.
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

      id = R.id.ivDot;
      View ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The declared type must match the view in the layout. The generic return of
      // findChildViewById is cast on assignment, so a mismatch throws a ClassCastException here
      // instead of taking the break.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // Reached only when all six lookups succeed. The root must be a ConstraintLayout for this
      // cast.
      return new MessageItemChatAudioLeftBinding((ConstraintLayout) rootView, imgAvatar, imgCall,
          ivDot, layoutContent, privateChatFreeTips, tvContent);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
