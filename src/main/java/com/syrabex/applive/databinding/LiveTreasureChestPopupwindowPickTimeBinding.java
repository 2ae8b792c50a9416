/*
 * Inflates or wraps the live_treasure_chest_popupwindow_pick_time layout, made of a
 * BLConstraintLayout root and one RecyclerView with id rvCondition. Each inflate overload calls
 * bind, which resolves rvCondition and returns the binding. If rvCondition is missing, bind throws
 * a NullPointerException that names the id. A call to bind with an already inflated view follows
 * the same path.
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

public final class LiveTreasureChestPopupwindowPickTimeBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCondition;

  private LiveTreasureChestPopupwindowPickTimeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView rvCondition) {
    this.rootView = rootView;
    this.rvCondition = rvCondition;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureChestPopupwindowPickTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestPopupwindowPickTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only supplies layout params; when
    // attachToParent is true it is added right after.
    View root = inflater.inflate(R.layout.live_treasure_chest_popupwindow_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestPopupwindowPickTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvCondition;
      // The search covers the views below rootView; when it returns null, id already names
      // rvCondition for the error built after the block.
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      return new LiveTreasureChestPopupwindowPickTimeBinding((BLConstraintLayout) rootView,
          rvCondition);
    }
    // This line is reached only after a break, so id is always the id of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
