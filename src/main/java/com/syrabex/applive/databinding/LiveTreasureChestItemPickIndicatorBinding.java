/*
 * Inflates or wraps the live_treasure_chest_item_pick_indicator layout and keeps typed references
 * to its FrameLayout root and to the two children with ids viewSelected and viewUnselected. Both
 * inflate overloads end in bind, which looks up each child once. Callers can then read the public
 * fields instead of searching the view tree again. A binding is returned only when both children
 * are found; otherwise bind throws before the constructor runs.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.applive.R;
import com.noober.background.view.BLView;

public final class LiveTreasureChestItemPickIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLView viewSelected;

  @NonNull
  public final ShapeableImageView viewUnselected;

  private LiveTreasureChestItemPickIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull BLView viewSelected, @NonNull ShapeableImageView viewUnselected) {
    this.rootView = rootView;
    this.viewSelected = viewSelected;
    this.viewUnselected = viewUnselected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureChestItemPickIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestItemPickIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params from the
    // parent without adding the view; the view is attached on the next line only when asked.
    View root = inflater.inflate(R.layout.live_treasure_chest_item_pick_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestItemPickIndicatorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.viewSelected;
      // The lookup searches the views under rootView and returns null when the layout has no such
      // id.
      BLView viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      id = R.id.viewUnselected;
      ShapeableImageView viewUnselected = ViewBindings.findChildViewById(rootView, id);
      if (viewUnselected == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new LiveTreasureChestItemPickIndicatorBinding((FrameLayout) rootView, viewSelected,
          viewUnselected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
