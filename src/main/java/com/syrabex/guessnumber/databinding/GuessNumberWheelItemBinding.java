/*
 * Gives typed access to the single required ImageView in the guess_number_wheel_item layout.
 * inflate creates the layout and hands its root to bind. bind looks the image up by id and wraps
 * it together with the root, or throws a NullPointerException naming the id when it is absent.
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

public final class GuessNumberWheelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guessNumberStartNum;

  private GuessNumberWheelItemBinding(@NonNull ConstraintLayout rootView,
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
  public static GuessNumberWheelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberWheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.guess_number_wheel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberWheelItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, but the same break-to-error pattern keeps id set for the error
    // message.
    missingId: {
      id = R.id.guess_number_start_num;
      ImageView guessNumberStartNum = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberStartNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout's top view is another
      // type.
      return new GuessNumberWheelItemBinding((ConstraintLayout) rootView, guessNumberStartNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
