/*
 * Holds a typed reference to the discount card list, a RecyclerView, inside the ConstraintLayout
 * root of the card fragment layout; inflate builds the layout and bind finds the list by id,
 * throwing if it is absent.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;

public final class CallDiscountCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView discountCardList;

  private CallDiscountCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView discountCardList) {
    this.rootView = rootView;
    this.discountCardList = discountCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDiscountCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDiscountCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent after inflation, so a true attachToParent needs a non-null
    // parent, and the return value is the layout root either way.
    View root = inflater.inflate(R.layout.call_discount_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDiscountCardFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a failed search always leaves id set to discount_card_list, and the
    // message names that list.
    missingId: {
      id = R.id.discount_card_list;
      RecyclerView discountCardList = ViewBindings.findChildViewById(rootView, id);
      if (discountCardList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new CallDiscountCardFragmentBinding((ConstraintLayout) rootView, discountCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
