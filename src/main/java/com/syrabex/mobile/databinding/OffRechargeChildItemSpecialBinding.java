/*
 * Wraps the off_recharge_child_item_special layout, whose eight required children form two
 * parallel card and coin groups, each with a background, icon, number text and container. inflate
 * builds the layout, bind checks every child in a fixed order, and the private constructor stores
 * them in final fields. A missing child stops binding with an exception rather than leaving a null
 * field.
 */
package com.syrabex.mobile.databinding;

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

import com.syrabex.mobile.R;

public final class OffRechargeChildItemSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under card_dialog_bg satisfies it; coinDialogBg works
   * the same way.
   */
  @NonNull
  public final View cardDialogBg;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final View coinDialogBg;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final ConstraintLayout itemCard;

  @NonNull
  public final ConstraintLayout itemCoin;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private OffRechargeChildItemSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardDialogBg, @NonNull ImageView cardIcon, @NonNull TextView cardNum,
      @NonNull View coinDialogBg, @NonNull ImageView coinIcon, @NonNull TextView coinNum,
      @NonNull ConstraintLayout itemCard, @NonNull ConstraintLayout itemCoin) {
    this.rootView = rootView;
    this.cardDialogBg = cardDialogBg;
    this.cardIcon = cardIcon;
    this.cardNum = cardNum;
    this.coinDialogBg = coinDialogBg;
    this.coinIcon = coinIcon;
    this.coinNum = coinNum;
    this.itemCard = itemCard;
    this.itemCoin = itemCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffRechargeChildItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the returned root has
    // no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffRechargeChildItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for the root's layout params; the explicit addView below is
    // the only place the root is attached.
    View root = inflater.inflate(R.layout.off_recharge_child_item_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffRechargeChildItemSpecialBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order, and the first null one ends binding, so later IDs are
    // never looked up.
    missingId: {
      id = R.id.card_dialog_bg;
      View cardDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (cardDialogBg == null) {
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

      id = R.id.coin_num;
      TextView coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      id = R.id.item_card;
      // The lookup casts to the declared type, so a view of another class under item_card throws
      // ClassCastException here instead of reaching the missing-view exception.
      ConstraintLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_coin;
      ConstraintLayout itemCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemCoin == null) {
        break missingId;
      }

      return new OffRechargeChildItemSpecialBinding((ConstraintLayout) rootView, cardDialogBg,
          cardIcon, cardNum, coinDialogBg, coinIcon, coinNum, itemCard, itemCoin);
    }
    // Converts the last attempted ID into its resource name so the exception names the exact view,
    // for example the coin_num entry when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
