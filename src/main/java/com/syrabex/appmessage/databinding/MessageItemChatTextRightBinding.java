/*
 * Binds a chat row with a ConstraintLayout root and seven required descendants: an avatar, a
 * nested ConstraintLayout, a MessageGiftTipsView and four TextViews. Both inflate overloads
 * inflate the same layout and call bind. bind finds the ids one by one, builds the binding only
 * when all seven exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appmessage.R;
import com.syrabex.appmessage.component.MessageGiftTipsView;
import com.syrabex.libservice.component.PortraitImageView;

public final class MessageItemChatTextRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView privateChatFreeTips;

  /**
   * Typed as MessageGiftTipsView; a view of another class under R.id.system_gift_tips makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MessageGiftTipsView systemGiftTips;

  @NonNull
  public final TextView systemTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTranslateContent;

  private MessageItemChatTextRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView privateChatFreeTips, @NonNull MessageGiftTipsView systemGiftTips,
      @NonNull TextView systemTips, @NonNull TextView tvContent,
      @NonNull TextView tvTranslateContent) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutContent = layoutContent;
    this.privateChatFreeTips = privateChatFreeTips;
    this.systemGiftTips = systemGiftTips;
    this.systemTips = systemTips;
    this.tvContent = tvContent;
    this.tvTranslateContent = tvTranslateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split out, so the parent supplies layout params either way. A true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.message_item_chat_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatTextRightBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On success, control leaves through the return at the end of this block. Any break skips that
    // return and reaches the exception below.
    missingId: {
      id = R.id.img_avatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // This is the last lookup. Unlike MessageItemChatTextLeftBinding, this binding requires no
      // Group, ImageView or plain View before constructing.
      id = R.id.tvTranslateContent;
      TextView tvTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      return new MessageItemChatTextRightBinding((ConstraintLayout) rootView, imgAvatar,
          layoutContent, privateChatFreeTips, systemGiftTips, systemTips, tvContent,
          tvTranslateContent);
    }
    // id names the failed lookup. For example, a missing system_tips is reported after four views
    // were found, and tv_content and tvTranslateContent are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
