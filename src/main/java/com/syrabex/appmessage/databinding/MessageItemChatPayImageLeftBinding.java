/*
 * Binds six views of the message_item_chat_pay_image_left layout to public fields: a
 * PortraitImageView, a ScaleImageView, a LinearLayout and three TextViews. inflate builds the tree
 * and passes the root to bind. bind looks each view up by ID, requires all six, and casts the root
 * to ConstraintLayout before constructing the binding. A missing view stops binding with a
 * NullPointerException that names the first absent ID.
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
import com.syrabex.libbase.widget.view.ScaleImageView;
import com.syrabex.libservice.component.PortraitImageView;

/**
 * Fields are set once from bind's checked lookups, so none of them is null on an instance.
 */
public final class MessageItemChatPayImageLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ScaleImageView imgContent;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final TextView privateChatFreeTips;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvPhotoPremiumPrice;

  private MessageItemChatPayImageLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ScaleImageView imgContent,
      @NonNull LinearLayout premiumLayout, @NonNull TextView privateChatFreeTips,
      @NonNull TextView tvEarnings, @NonNull TextView tvPhotoPremiumPrice) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgContent = imgContent;
    this.premiumLayout = premiumLayout;
    this.privateChatFreeTips = privateChatFreeTips;
    this.tvEarnings = tvEarnings;
    this.tvPhotoPremiumPrice = tvPhotoPremiumPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemChatPayImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatPayImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given, so
    // bind sees the layout's root and not the parent.
    View root = inflater.inflate(R.layout.message_item_chat_pay_image_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatPayImageLeftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.img_avatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_content;
      // imgContent is declared as a ScaleImageView, so the layout must use that class or a
      // subclass here; otherwise the assignment throws a ClassCastException.
      ScaleImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.premiumLayout;
      // If premiumLayout is absent, id stays at R.id.premiumLayout and the last three lookups are
      // skipped, so only that ID appears in the message.
      LinearLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }

      id = R.id.private_chat_free_tips;
      TextView privateChatFreeTips = ViewBindings.findChildViewById(rootView, id);
      if (privateChatFreeTips == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      TextView tvEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tvPhotoPremiumPrice;
      TextView tvPhotoPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPremiumPrice == null) {
        break missingId;
      }

      return new MessageItemChatPayImageLeftBinding((ConstraintLayout) rootView, imgAvatar,
          imgContent, premiumLayout, privateChatFreeTips, tvEarnings, tvPhotoPremiumPrice);
    }
    // Resolves the failing numeric ID to its resource name, so the message identifies the view
    // rather than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
