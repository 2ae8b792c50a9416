/*
 * Inflates or wraps the live_treasure_chest_popupwindow_game_choose layout, whose root is a
 * BLConstraintLayout holding a RecyclerView with id rvGame. Callers get the root from getRoot()
 * and the list from rvGame. bind has exactly one required child, so the only failure it reports by
 * name is a missing rvGame. A root of another type fails with ClassCastException instead.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.noober.background.view.BLConstraintLayout;

public final class LiveTreasureChestPopupwindowGameChooseBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGame;

  private LiveTreasureChestPopupwindowGameChooseBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView rvGame) {
    this.rootView = rootView;
    this.rvGame = rvGame;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureChestPopupwindowGameChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the view is
    // returned unattached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestPopupwindowGameChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_treasure_chest_popupwindow_game_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestPopupwindowGameChooseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvGame;
      // A null result means the given view tree has no rvGame, and control jumps to the error path
      // with id still set to rvGame.
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      // The root is cast to BLConstraintLayout, so the layout's root element must be that type.
      return new LiveTreasureChestPopupwindowGameChooseBinding((BLConstraintLayout) rootView, rvGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
