/*
 * Binds a chat row with a ConstraintLayout root and eight required descendants, including a
 * constraint Group, an ImageView and several TextViews. bind resolves the ids in a fixed order,
 * blackLineView first and tvTranslateContent last, and constructs the binding only after all eight
 * are found. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. Both inflate overloads go through the same bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appmessage.R;
import com.syrabex.libservice.component.PortraitImageView;

public final class MessageItemChatTextLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackLineView;

  /**
   * A constraint Group is a View, so it is found by id like the others, and its absence counts as
   * a missing view.
   */
  @NonNull
  public final Group groupTranslate;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgTranslate;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView privateChatFreeTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTranslateContent;

  private MessageItemChatTextLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackLineView, @NonNull Group groupTranslate,
      @NonNull PortraitImageView imgAvatar, @NonNull ImageView imgTranslate,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView privateChatFreeTips,
      @NonNull TextView tvContent, @NonNull TextView tvTranslateContent) {
    this.rootView = rootView;
    this.blackLineView = blackLineView;
    this.groupTranslate = groupTranslate;
    this.imgAvatar = imgAvatar;
    this.imgTranslate = imgTranslate;
    this.layoutContent = layoutContent;
    this.privateChatFreeTips = privateChatFreeTips;
    this.tvContent = tvContent;
    this.tvTranslateContent = tvTranslateContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.message_item_chat_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatTextLeftBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.blackLineView;
      // Typed only as View, so a view of any class under this id passes the lookup.
      View blackLineView = ViewBindings.findChildViewById(rootView, id);
      if (blackLineView == null) {
        break missingId;
      }

      id = R.id.groupTranslate;
      Group groupTranslate = ViewBindings.findChildViewById(rootView, id);
      if (groupTranslate == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgTranslate;
      ImageView imgTranslate = ViewBindings.findChildViewById(rootView, id);
      if (imgTranslate == null) {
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

      // Looked up by R.id.tv_content, whose spelling differs from the field it fills.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTranslateContent;
      TextView tvTranslateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateContent == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root throws
      // ClassCastException even after all eight lookups succeed.
      return new MessageItemChatTextLeftBinding((ConstraintLayout) rootView, blackLineView,
          groupTranslate, imgAvatar, imgTranslate, layoutContent, privateChatFreeTips, tvContent,
          tvTranslateContent);
    }
    // For example, if only imgTranslate is absent, the first three lookups succeed, the fourth
    // breaks, and the message names imgTranslate's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
