/*
 * Binds a chat row whose ConstraintLayout root holds five required descendants, each found by id
 * in bind: an avatar, a nested ConstraintLayout, two TextViews and a LinearLayout. Both inflate
 * overloads inflate the same layout and pass the root to bind. bind either returns a binding with
 * all five references set or throws naming the first id it could not find.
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
import com.syrabex.libservice.component.PortraitImageView;

public final class MessageItemChatSystemQuestionLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView privateChatFreeTips;

  /**
   * Typed as LinearLayout. bind assigns whatever view carries R.id.recyclerView to this type, so a
   * different view class under that id throws ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final TextView title;

  private MessageItemChatSystemQuestionLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView privateChatFreeTips, @NonNull LinearLayout recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutContent = layoutContent;
    this.privateChatFreeTips = privateChatFreeTips;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemChatSystemQuestionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatSystemQuestionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below and only
    // when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.message_item_chat_system_question_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatSystemQuestionLeftBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_avatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // findChildViewById skips the root, so only a nested view, not the root ConstraintLayout,
      // can satisfy R.id.layoutContent.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.private_chat_free_tips;
      TextView privateChatFreeTips = ViewBindings.findChildViewById(rootView, id);
      if (privateChatFreeTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MessageItemChatSystemQuestionLeftBinding((ConstraintLayout) rootView, imgAvatar,
          layoutContent, privateChatFreeTips, recyclerView, title);
    }
    // id still holds whichever lookup failed. For example, a missing title breaks after four
    // successful lookups, and the message names title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
