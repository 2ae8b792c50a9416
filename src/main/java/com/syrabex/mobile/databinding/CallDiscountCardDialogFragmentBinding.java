/*
 * Holds typed references to the views of the call discount card dialog layout: a title, icon,
 * description, discount text, countdown, submit button and spacer under a ConstraintLayout root.
 * inflate creates the layout and passes it to bind, which finds each required child by id and
 * builds the holder, so code using the fields needs no lookups or null checks of its own.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;

public final class CallDiscountCardDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardOff;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Space submitSpace;

  @NonNull
  public final TextView title;

  private CallDiscountCardDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardDesc, @NonNull ImageView cardIcon, @NonNull TextView cardOff,
      @NonNull TextView countdown, @NonNull TextView submitBtn, @NonNull Space submitSpace,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardDesc = cardDesc;
    this.cardIcon = cardIcon;
    this.cardOff = cardOff;
    this.countdown = countdown;
    this.submitBtn = submitBtn;
    this.submitSpace = submitSpace;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDiscountCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view stays detached and its root layout attributes have no
    // parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDiscountCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view afterwards keeps the returned view the layout
    // root itself, while a present parent still supplies layout params. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.call_discount_card_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDiscountCardDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in field order and the first one not found jumps past the constructor call
    // with id still set to it. For example, if card_desc and card_icon are found but card_off is
    // not, id holds card_off's id and the exception below names it.
    missingId: {
      id = R.id.card_desc;
      TextView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_off;
      TextView cardOff = ViewBindings.findChildViewById(rootView, id);
      if (cardOff == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submit_space;
      Space submitSpace = ViewBindings.findChildViewById(rootView, id);
      if (submitSpace == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new CallDiscountCardDialogFragmentBinding((ConstraintLayout) rootView, cardDesc,
          cardIcon, cardOff, countdown, submitBtn, submitSpace, title);
    }
    // Resolving the id to its resource name gives a readable message in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
