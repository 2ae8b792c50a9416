/*
 * Binds the prize view layout to typed fields for a prize image and a GradientTextView label. Both
 * inflate overloads delegate to bind, which looks up imgPrize and then tvPrize, and throws
 * NullPointerException naming the first one absent.
 */
package com.syrabex.appgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appgame.R;
import com.syrabex.libservice.component.text.GradientTextView;

public final class GameViewPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrize;

  /**
   * Typed as GradientTextView because bind assigns the lookup result directly to that type.
   */
  @NonNull
  public final GradientTextView tvPrize;

  private GameViewPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPrize,
      @NonNull GradientTextView tvPrize) {
    this.rootView = rootView;
    this.imgPrize = imgPrize;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameViewPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's own root; attaching, when asked, is
    // a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.game_view_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameViewPrizeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A break leaves id at the failed lookup; the return is reached only when both views exist.
    missingId: {
      id = R.id.imgPrize;
      ImageView imgPrize = ViewBindings.findChildViewById(rootView, id);
      if (imgPrize == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      GradientTextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new GameViewPrizeBinding((ConstraintLayout) rootView, imgPrize, tvPrize);
    }
    // E.g. a missing tvPrize produces a message ending in id/tvPrize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
