/*
 * Binds the guess_number_betting_item layout, giving typed access to two TextViews (itemAmount,
 * itemNumber) and two ImageViews (itemBg, itemIcon) under a ConstraintLayout root. bind() looks up
 * the four children in a fixed order and builds the binding only once every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.syrabex.guessnumber.databinding;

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

import com.syrabex.guessnumber.R;

public final class GuessNumberBettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemNumber;

  private GuessNumberBettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAmount, @NonNull ImageView itemBg, @NonNull ImageView itemIcon,
      @NonNull TextView itemNumber) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemBg = itemBg;
    this.itemIcon = itemIcon;
    this.itemNumber = itemNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberBettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberBettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is always the inflated layout; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.guess_number_betting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberBettingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order item_amount, item_bg, item_icon, item_number. id is updated before
    // each lookup, so a break reports the one that failed.
    missingId: {
      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      // Example: if item_amount and item_bg are found but item_icon is not, the break leaves id
      // equal to R.id.item_icon, and item_number is never searched.
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the view arguments follow the constructor's
      // parameter order.
      return new GuessNumberBettingItemBinding((ConstraintLayout) rootView, itemAmount, itemBg,
          itemIcon, itemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
