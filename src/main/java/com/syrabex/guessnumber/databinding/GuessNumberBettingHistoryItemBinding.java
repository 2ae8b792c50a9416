/*
 * Binds the guess_number_betting_history_item layout, exposing its TextView
 * guessNumberHistoryContainer alongside the ConstraintLayout root. inflate() creates the views and
 * delegates to bind(), which can also be called on views inflated elsewhere. If the TextView is
 * absent, bind() throws instead of returning a partial binding.
 */
package com.syrabex.guessnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.guessnumber.R;

public final class GuessNumberBettingHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guessNumberHistoryContainer;

  private GuessNumberBettingHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guessNumberHistoryContainer) {
    this.rootView = rootView;
    this.guessNumberHistoryContainer = guessNumberHistoryContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberBettingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberBettingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params to root while
    // returning root itself; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.guess_number_betting_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberBettingHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break jumps past the return and id still holds
    // R.id.guess_number_history_container for the error message.
    missingId: {
      id = R.id.guess_number_history_container;
      TextView guessNumberHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberHistoryContainer == null) {
        break missingId;
      }

      return new GuessNumberBettingHistoryItemBinding((ConstraintLayout) rootView,
          guessNumberHistoryContainer);
    }
    // The full resource name, for example <package>:id/guess_number_history_container, makes the
    // message point at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
