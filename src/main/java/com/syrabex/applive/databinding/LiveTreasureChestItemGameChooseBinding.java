/*
 * Binds the live_treasure_chest_item_game_choose layout. bind finds ivGame and then tvGame below a
 * ConstraintLayout root and stores them, and the inflate overloads create the view before calling
 * bind. Only these two lookups are made, in that order.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.applive.R;

public final class LiveTreasureChestItemGameChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGame;

  @NonNull
  public final TextView tvGame;

  private LiveTreasureChestItemGameChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGame, @NonNull TextView tvGame) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.tvGame = tvGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureChestItemGameChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view stays detached and its root layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestItemGameChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which is then added by hand
    // when attachToParent is true, requiring a non-null parent.
    View root = inflater.inflate(R.layout.live_treasure_chest_item_game_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestItemGameChooseBinding bind(@NonNull View rootView) {
    // Finds each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // ivGame is looked up first, so when both views are missing the error names ivGame.
      id = R.id.ivGame;
      ShapeableImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.tvGame;
      TextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LiveTreasureChestItemGameChooseBinding((ConstraintLayout) rootView, ivGame, tvGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
