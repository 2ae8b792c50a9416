/*
 * Wraps the wheel item layout, a ConstraintLayout root with one required ImageView,
 * guess_number_start_num, exposed as a final field. inflate builds the tree and passes it to bind,
 * which checks that the child exists before constructing the binding.
 */
package com.syrabex.guessnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.guessnumber.R;

public final class GuessNumberFloatWheelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guessNumberStartNum;

  private GuessNumberFloatWheelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guessNumberStartNum) {
    this.rootView = rootView;
    this.guessNumberStartNum = guessNumberStartNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberFloatWheelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberFloatWheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params while leaving attachment to the flag.
    View root = inflater.inflate(R.layout.guess_number_float_wheel_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberFloatWheelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With only one required child, the block can only be left with R.id.guess_number_start_num
      // in id.
      id = R.id.guess_number_start_num;
      ImageView guessNumberStartNum = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberStartNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new GuessNumberFloatWheelItemBinding((ConstraintLayout) rootView, guessNumberStartNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
