/*
 * Holds typed references to the views of one discount card item: a background image, title, award
 * text and countdown under a ConstraintLayout root. inflate creates the item layout and bind
 * resolves the four children by id, so callers fill the fields without lookups; bind also accepts
 * any view inflated elsewhere from the same layout.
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

public final class CallDiscountCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountCardAward;

  @NonNull
  public final ImageView discountCardBg;

  @NonNull
  public final TextView discountCardCountdown;

  @NonNull
  public final TextView discountCardTitle;

  private CallDiscountCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountCardAward, @NonNull ImageView discountCardBg,
      @NonNull TextView discountCardCountdown, @NonNull TextView discountCardTitle) {
    this.rootView = rootView;
    this.discountCardAward = discountCardAward;
    this.discountCardBg = discountCardBg;
    this.discountCardCountdown = discountCardCountdown;
    this.discountCardTitle = discountCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDiscountCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the item is not attached and its root layout attributes have no
    // parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDiscountCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off still yields parent-made layout params; the view is then
    // added by hand when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.call_discount_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDiscountCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss: if discount_card_award and
    // discount_card_bg are found but discount_card_countdown is not, id holds its id, the title is
    // never searched, and the exception names the countdown.
    missingId: {
      id = R.id.discount_card_award;
      TextView discountCardAward = ViewBindings.findChildViewById(rootView, id);
      if (discountCardAward == null) {
        break missingId;
      }

      id = R.id.discount_card_bg;
      ImageView discountCardBg = ViewBindings.findChildViewById(rootView, id);
      if (discountCardBg == null) {
        break missingId;
      }

      id = R.id.discount_card_countdown;
      TextView discountCardCountdown = ViewBindings.findChildViewById(rootView, id);
      if (discountCardCountdown == null) {
        break missingId;
      }

      id = R.id.discount_card_title;
      TextView discountCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountCardTitle == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout for this cast.
      return new CallDiscountCardItemBinding((ConstraintLayout) rootView, discountCardAward,
          discountCardBg, discountCardCountdown, discountCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
