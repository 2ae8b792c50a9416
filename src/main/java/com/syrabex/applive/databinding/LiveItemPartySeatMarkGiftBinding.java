/*
 * Binds the seat gift mark item, a ConstraintLayout root with a GradientBorderTextView for the
 * amount and an ImageView. inflate loads live_item_party_seat_mark_gift and passes the root to
 * bind. bind looks up gift_amount and then gift_temp, and builds the holder only if both exist;
 * otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.GradientBorderTextView;

public final class LiveItemPartySeatMarkGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientBorderTextView giftAmount;

  @NonNull
  public final ImageView giftTemp;

  private LiveItemPartySeatMarkGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientBorderTextView giftAmount, @NonNull ImageView giftTemp) {
    this.rootView = rootView;
    this.giftAmount = giftAmount;
    this.giftTemp = giftTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartySeatMarkGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static LiveItemPartySeatMarkGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_party_seat_mark_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartySeatMarkGiftBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // The resource ids use underscores while the fields use camel case, so gift_amount maps to
      // giftAmount and gift_temp to giftTemp.
      id = R.id.gift_amount;
      GradientBorderTextView giftAmount = ViewBindings.findChildViewById(rootView, id);
      if (giftAmount == null) {
        break missingId;
      }

      id = R.id.gift_temp;
      ImageView giftTemp = ViewBindings.findChildViewById(rootView, id);
      if (giftTemp == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another class fails here
      // with a ClassCastException.
      return new LiveItemPartySeatMarkGiftBinding((ConstraintLayout) rootView, giftAmount,
          giftTemp);
    }
    // If gift_amount is absent, gift_temp is never looked up, and the message names only
    // gift_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
