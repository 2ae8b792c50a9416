/*
 * Wraps a view built from the live_item_party_game layout and exposes its three required children:
 * two ImageViews and a TextView. Both inflate methods finish in bind, which checks game_badge,
 * imgGame and tvGameName in that order. It builds the holder only when all three exist; otherwise
 * it throws a NullPointerException naming the first one missing.
 */
package com.syrabex.applive.databinding;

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

import com.syrabex.applive.R;

public final class LiveItemPartyGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameBadge;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final TextView tvGameName;

  private LiveItemPartyGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameBadge, @NonNull ImageView imgGame, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.gameBadge = gameBadge;
    this.imgGame = imgGame;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the layout params, and the
    // addView call below attaches the root when asked to, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_item_party_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyGameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // child that failed.
    missingId: {
      id = R.id.game_badge;
      ImageView gameBadge = ViewBindings.findChildViewById(rootView, id);
      if (gameBadge == null) {
        break missingId;
      }

      id = R.id.imgGame;
      ImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new LiveItemPartyGameBinding((ConstraintLayout) rootView, gameBadge, imgGame,
          tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
