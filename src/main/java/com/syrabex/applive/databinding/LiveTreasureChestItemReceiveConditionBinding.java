/*
 * Wraps the live_treasure_chest_item_receive_condition layout, whose only view is a TextView root.
 * That view is returned by getRoot() and also published as tvCondition, so both names point at one
 * object. The two inflate overloads differ only in whether a parent is given for layout params and
 * attaching.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;

public final class LiveTreasureChestItemReceiveConditionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCondition;

  private LiveTreasureChestItemReceiveConditionBinding(@NonNull TextView rootView,
      @NonNull TextView tvCondition) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureChestItemReceiveConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestItemReceiveConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; it is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_treasure_chest_item_receive_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestItemReceiveConditionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is looked up; the root is cast to TextView, so the layout root must be a TextView
    // or this line throws.
    TextView tvCondition = (TextView) rootView;

    return new LiveTreasureChestItemReceiveConditionBinding((TextView) rootView, tvCondition);
  }
}
