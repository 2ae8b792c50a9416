/*
 * Holds typed references to a gift item layout whose root is a GreyMaskRelativeLayout. The inflate
 * overloads build the tree from the layout resource and pass it to bind. bind finds twelve
 * children by ID in a fixed order, throws on the first absent one, and reuses the root itself as
 * contentLayout. Only a fully resolved holder is ever returned, and its final fields never change
 * afterward.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.layout.GreyMaskRelativeLayout;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.gift.GradientBorderView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

public final class ViewGiftPageItemBinding implements ViewBinding {
  @NonNull
  private final GreyMaskRelativeLayout rootView;

  @NonNull
  public final AnimatorView anim;

  @NonNull
  public final GradientBorderView bgBorder;

  @NonNull
  public final TextView coin;

  /**
   * Same object as rootView: bind assigns the root here instead of searching, so getRoot and
   * contentLayout are interchangeable.
   */
  @NonNull
  public final GreyMaskRelativeLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgEffect;

  @NonNull
  public final RoundedImageView ivLabel1;

  @NonNull
  public final RoundedImageView ivLabel2;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView name;

  @NonNull
  public final BLTextView tvNumber;

  @NonNull
  public final TextView tvSendGiftLevel;

  /**
   * Private; bind is the only caller and has already verified every argument, so the assignments
   * run without checks.
   */
  private ViewGiftPageItemBinding(@NonNull GreyMaskRelativeLayout rootView,
      @NonNull AnimatorView anim, @NonNull GradientBorderView bgBorder, @NonNull TextView coin,
      @NonNull GreyMaskRelativeLayout contentLayout, @NonNull ImageView image,
      @NonNull ImageView imgEffect, @NonNull RoundedImageView ivLabel1,
      @NonNull RoundedImageView ivLabel2, @NonNull RelativeLayout layoutImage,
      @NonNull LinearLayout llCoin, @NonNull TextView name, @NonNull BLTextView tvNumber,
      @NonNull TextView tvSendGiftLevel) {
    this.rootView = rootView;
    this.anim = anim;
    this.bgBorder = bgBorder;
    this.coin = coin;
    this.contentLayout = contentLayout;
    this.image = image;
    this.imgEffect = imgEffect;
    this.ivLabel1 = ivLabel1;
    this.ivLabel2 = ivLabel2;
    this.layoutImage = layoutImage;
    this.llCoin = llCoin;
    this.name = name;
    this.tvNumber = tvNumber;
    this.tvSendGiftLevel = tvSendGiftLevel;
  }

  @Override
  @NonNull
  public GreyMaskRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not resolved against a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, which runs only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_gift_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftPageItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // id is set before each lookup and kept on break, so the exception names exactly the view
      // that failed. Lookups cover descendants of the root, not the root itself.
      id = R.id.anim;
      // The generic lookup casts on assignment, so a view of another class under this ID throws
      // ClassCastException rather than returning null.
      AnimatorView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.bgBorder;
      GradientBorderView bgBorder = ViewBindings.findChildViewById(rootView, id);
      if (bgBorder == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so this step cannot trigger the break;
      // its cast requires the layout root to be a GreyMaskRelativeLayout.
      GreyMaskRelativeLayout contentLayout = (GreyMaskRelativeLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgEffect;
      ImageView imgEffect = ViewBindings.findChildViewById(rootView, id);
      if (imgEffect == null) {
        break missingId;
      }

      id = R.id.ivLabel1;
      // Both label views must be RoundedImageView or a subclass; the order means a missing
      // ivLabel1 is reported even if ivLabel2 is also absent.
      RoundedImageView ivLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel1 == null) {
        break missingId;
      }

      id = R.id.ivLabel2;
      RoundedImageView ivLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel2 == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      BLTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSendGiftLevel;
      // Final lookup; passing it means all twelve children exist.
      TextView tvSendGiftLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftLevel == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both fields hold the same
      // GreyMaskRelativeLayout instance.
      return new ViewGiftPageItemBinding((GreyMaskRelativeLayout) rootView, anim, bgBorder, coin,
          contentLayout, image, imgEffect, ivLabel1, ivLabel2, layoutImage, llCoin, name, tvNumber,
          tvSendGiftLevel);
    }
    // getResourceName yields the ID in package:type/entry form for the message; for example, a
    // missing tvNumber shows entry tvNumber under type id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
