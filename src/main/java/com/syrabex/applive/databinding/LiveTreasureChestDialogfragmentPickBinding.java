/*
 * Binds the live_treasure_chest_dialogfragment_pick layout, whose ConstraintLayout root holds
 * three required children: a close image, a RecyclerView and a ViewPager2. inflate creates the
 * tree and hands it to bind. bind either returns a binding with all three references or throws,
 * naming the first id not found.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.applive.R;

public final class LiveTreasureChestDialogfragmentPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvIndicator;

  /**
   * Declared as ViewPager2, so the layout element at vpTreasureChest must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 vpTreasureChest;

  private LiveTreasureChestDialogfragmentPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvIndicator,
      @NonNull ViewPager2 vpTreasureChest) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvIndicator = rvIndicator;
    this.vpTreasureChest = vpTreasureChest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureChestDialogfragmentPickBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestDialogfragmentPickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually, so bind always receives the layout
    // root. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_treasure_chest_dialogfragment_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestDialogfragmentPickBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure, leaving that id in id for the
      // message below; a root that is not a ConstraintLayout fails only at the final cast.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvIndicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.vpTreasureChest;
      ViewPager2 vpTreasureChest = ViewBindings.findChildViewById(rootView, id);
      if (vpTreasureChest == null) {
        break missingId;
      }

      return new LiveTreasureChestDialogfragmentPickBinding((ConstraintLayout) rootView, ivClose,
          rvIndicator, vpTreasureChest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
