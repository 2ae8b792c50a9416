/*
 * Inflates or wraps the live_treasure_chest_item_set layout and holds its ConstraintLayout root
 * together with four children: an ImageView, a LinearLayout and two TextViews. inflate builds the
 * view tree and hands it to bind. bind resolves every child by id and builds the binding only if
 * all four exist. The fields are final, so a binding always refers to the views it was built with.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveTreasureChestItemSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChest;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPickStatus;

  private LiveTreasureChestItemSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChest, @NonNull LinearLayout llContent, @NonNull TextView tvContent,
      @NonNull TextView tvPickStatus) {
    this.rootView = rootView;
    this.ivChest = ivChest;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvPickStatus = tvPickStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureChestItemSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureChestItemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the layout params
    // while the caller decides on attaching.
    View root = inflater.inflate(R.layout.live_treasure_chest_item_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureChestItemSetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The children are checked in the order ivChest, llContent, tvContent, tvPickStatus, and the
    // first one missing ends the search. For example, if llContent and tvPickStatus are both
    // absent, only llContent is named in the error.
    missingId: {
      id = R.id.ivChest;
      ImageView ivChest = ViewBindings.findChildViewById(rootView, id);
      if (ivChest == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPickStatus;
      TextView tvPickStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPickStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new LiveTreasureChestItemSetBinding((ConstraintLayout) rootView, ivChest, llContent,
          tvContent, tvPickStatus);
    }
    // id still holds the id that failed, and getResourceName turns it into its full resource name,
    // in the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
