/*
 * Gives typed access to the seven views of the message_item_chat_gift_private_pay layout, two of
 * them LinearLayout containers. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks each view up by ID in a fixed order and builds an instance only when every
 * one is found. A caller that already has an inflated root can call bind directly, but that root
 * must be a ConstraintLayout.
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

/**
 * Only bind calls the constructor, and only after checking each lookup, so no field on a live
 * instance is ever null.
 */
public final class MessageItemChatGiftPrivatePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout discountedLayout;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final ImageView discountedPriceIcon;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView payGiftDesc;

  @NonNull
  public final ImageView payGiftImage;

  private MessageItemChatGiftPrivatePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout discountedLayout, @NonNull TextView discountedPrice,
      @NonNull ImageView discountedPriceIcon, @NonNull LinearLayout imageLayout,
      @NonNull TextView originalPrice, @NonNull TextView payGiftDesc,
      @NonNull ImageView payGiftImage) {
    this.rootView = rootView;
    this.discountedLayout = discountedLayout;
    this.discountedPrice = discountedPrice;
    this.discountedPriceIcon = discountedPriceIcon;
    this.imageLayout = imageLayout;
    this.originalPrice = originalPrice;
    this.payGiftDesc = payGiftDesc;
    this.payGiftImage = payGiftImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind, which is the view a caller places into
    // a list row or container.
    return rootView;
  }

  @NonNull
  public static MessageItemChatGiftPrivatePayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemChatGiftPrivatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately so
    // that the inflated root, not the parent, is what gets bound. Passing attachToParent as true
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_item_chat_gift_private_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemChatGiftPrivatePayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // Lookups stop at the first failure. If discounted_layout is found but discounted_price is
    // not, id still holds R.id.discounted_price at the break, so the exception names it and the
    // last five views are never searched.
    missingId: {
      id = R.id.discounted_layout;
      LinearLayout discountedLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountedLayout == null) {
        break missingId;
      }

      id = R.id.discounted_price;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.discounted_price_icon;
      ImageView discountedPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceIcon == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.pay_gift_desc;
      TextView payGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (payGiftDesc == null) {
        break missingId;
      }

      id = R.id.pay_gift_image;
      ImageView payGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (payGiftImage == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new MessageItemChatGiftPrivatePayBinding((ConstraintLayout) rootView,
          discountedLayout, discountedPrice, discountedPriceIcon, imageLayout, originalPrice,
          payGiftDesc, payGiftImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
