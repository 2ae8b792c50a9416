/*
 * Inflates or wraps the live_treasure_chest_popupwindow_receive_condition layout, holding its
 * BLConstraintLayout root and the RecyclerView found under id rvCondition. inflate produces the
 * view tree and bind turns it into a binding after checking that rvCondition exists. The same id
 * rvCondition is also looked up by another binding class, so each class only searches within the
 * tree it is handed. Nothing is cached beyond the two final fields.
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

public final class LiveTreasureChestPopupwindowReceiveConditionBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCondition;

  private LiveTreasureChestPopupwindowReceiveConditionBinding(@NonNull BLConstraintLayout rootView,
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
  public static LiveTreasureChestPopupwindowReceiveConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestPopupwindowReceiveConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView leaves the choice of attaching
    // to the caller while still using parent for layout params.
    View root = inflater.inflate(R.layout.live_treasure_chest_popupwindow_receive_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestPopupwindowReceiveConditionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvCondition;
      // A missing rvCondition leaves the block by break, so the constructor is never reached with
      // a null field.
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      // The cast to BLConstraintLayout requires that root type in the layout.
      return new LiveTreasureChestPopupwindowReceiveConditionBinding((BLConstraintLayout) rootView,
          rvCondition);
    }
    // The message is built from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
