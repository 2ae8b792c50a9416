/*
 * Wraps the live_treasure_chest_item_pick_time layout, whose root is itself a TextView, and
 * exposes that single view both through getRoot() and as tvCondition. bind searches for no
 * children; it only checks for null and casts.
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

public final class LiveTreasureChestItemPickTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCondition;

  private LiveTreasureChestItemPickTimeBinding(@NonNull TextView rootView,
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
  public static LiveTreasureChestItemPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestItemPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_treasure_chest_item_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestItemPickTimeBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException whose message is "rootView", before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCondition is the root itself, so text set through either reference changes the same view;
    // a root that is not a TextView fails this cast.
    TextView tvCondition = (TextView) rootView;

    return new LiveTreasureChestItemPickTimeBinding((TextView) rootView, tvCondition);
  }
}
