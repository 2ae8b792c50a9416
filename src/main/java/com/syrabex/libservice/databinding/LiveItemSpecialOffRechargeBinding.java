/*
 * Wraps the live_item_special_off_recharge layout in a typed holder whose final fields give direct
 * access to fourteen of its views: a card group and a coin group, each with a Space, a background
 * View, an icon, a number TextView, two more ImageViews and its own ConstraintLayout. Both inflate
 * overloads end in bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * each required child by ID and either throws a NullPointerException naming the first one missing
 * or passes all of them to the private constructor, so a returned binding never holds a null view.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class LiveItemSpecialOffRechargeBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind fills it by casting the view it
   * receives, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space cardContentSpace;

  @NonNull
  public final View cardDialogBg;

  @NonNull
  public final ImageView cardHot;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final ImageView cardOff;

  @NonNull
  public final Space coinContentSpace;

  @NonNull
  public final View coinDialogBg;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ImageView coinIvHot;

  @NonNull
  public final ImageView coinIvOff;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final ConstraintLayout itemCard;

  @NonNull
  public final ConstraintLayout itemCoin;

  /**
   * Private so that bind, which has already checked every view for null, is the only way to build
   * an instance.
   */
  private LiveItemSpecialOffRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space cardContentSpace, @NonNull View cardDialogBg, @NonNull ImageView cardHot,
      @NonNull ImageView cardIcon, @NonNull TextView cardNum, @NonNull ImageView cardOff,
      @NonNull Space coinContentSpace, @NonNull View coinDialogBg, @NonNull ImageView coinIcon,
      @NonNull ImageView coinIvHot, @NonNull ImageView coinIvOff, @NonNull TextView coinNum,
      @NonNull ConstraintLayout itemCard, @NonNull ConstraintLayout itemCoin) {
    this.rootView = rootView;
    this.cardContentSpace = cardContentSpace;
    this.cardDialogBg = cardDialogBg;
    this.cardHot = cardHot;
    this.cardIcon = cardIcon;
    this.cardNum = cardNum;
    this.cardOff = cardOff;
    this.coinContentSpace = coinContentSpace;
    this.coinDialogBg = coinDialogBg;
    this.coinIcon = coinIcon;
    this.coinIvHot = coinIvHot;
    this.coinIvOff = coinIvOff;
    this.coinNum = coinNum;
    this.itemCard = itemCard;
    this.itemCoin = itemCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view is left unattached for the caller to add.
   */
  @NonNull
  public static LiveItemSpecialOffRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemSpecialOffRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies matching LayoutParams; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.live_item_special_off_recharge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemSpecialOffRechargeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still holds the ID that failed,
    // which the error message then reports.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and the return at its
    // end is reached only when all fourteen lookups succeed; the checks run in field order, so if
    // card_num and coin_num were both absent, only card_num would be reported.
    missingId: {
      id = R.id.card_content_space;
      Space cardContentSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardContentSpace == null) {
        break missingId;
      }

      id = R.id.card_dialog_bg;
      View cardDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (cardDialogBg == null) {
        break missingId;
      }

      id = R.id.card_hot;
      ImageView cardHot = ViewBindings.findChildViewById(rootView, id);
      if (cardHot == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_num;
      TextView cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.card_off;
      ImageView cardOff = ViewBindings.findChildViewById(rootView, id);
      if (cardOff == null) {
        break missingId;
      }

      id = R.id.coin_content_space;
      Space coinContentSpace = ViewBindings.findChildViewById(rootView, id);
      if (coinContentSpace == null) {
        break missingId;
      }

      id = R.id.coin_dialog_bg;
      View coinDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (coinDialogBg == null) {
        break missingId;
      }

      id = R.id.coin_icon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coin_ivHot;
      ImageView coinIvHot = ViewBindings.findChildViewById(rootView, id);
      if (coinIvHot == null) {
        break missingId;
      }

      id = R.id.coin_ivOff;
      ImageView coinIvOff = ViewBindings.findChildViewById(rootView, id);
      if (coinIvOff == null) {
        break missingId;
      }

      id = R.id.coin_num;
      TextView coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      id = R.id.item_card;
      ConstraintLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_coin;
      ConstraintLayout itemCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemCoin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, after all child
      // lookups have already passed.
      return new LiveItemSpecialOffRechargeBinding((ConstraintLayout) rootView, cardContentSpace,
          cardDialogBg, cardHot, cardIcon, cardNum, cardOff, coinContentSpace, coinDialogBg,
          coinIcon, coinIvHot, coinIvOff, coinNum, itemCard, itemCoin);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing card_num
    // yields a message ending in id/card_num rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
