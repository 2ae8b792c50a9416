/*
 * Holds typed references to the views of the gift-rank dialog layout so callers reach them without
 * repeated lookups. The inflate overloads expand the layout resource and hand its root to bind,
 * which resolves each required child in a fixed order and builds the holder through the private
 * constructor. A missing child stops bind with a NullPointerException naming that child's ID. The
 * two included layouts, emptyData and myRank, are exposed as their own binding objects rather than
 * as raw views.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.layout.ShadowLayout;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.databinding.EmptyDataLayoutBinding;

public final class LiveDialogLiveRoomGiftRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataLayoutBinding emptyData;

  @NonNull
  public final PortraitImageView imgTopAvatar;

  /**
   * An included layout wrapped in the item binding type, so its inner views are reached through
   * this object's own fields.
   */
  @NonNull
  public final LiveItemLiveRoomGiftRankBinding myRank;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is set once
   * and stays non-null for the object's life.
   */
  private LiveDialogLiveRoomGiftRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataLayoutBinding emptyData, @NonNull PortraitImageView imgTopAvatar,
      @NonNull LiveItemLiveRoomGiftRankBinding myRank, @NonNull RecyclerView rvUser,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvTopName, @NonNull View vLine) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.imgTopAvatar = imgTopAvatar;
    this.myRank = myRank;
    this.rvUser = rvUser;
    this.shadowLayout = shadowLayout;
    this.tvTopName = tvTopName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogLiveRoomGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLiveRoomGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because inflating with true would return the parent instead
    // of the layout's root; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.live_dialog_live_room_gift_rank, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLiveRoomGiftRankBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with id holding that child's ID.
    int id;
    missingId: {
      id = R.id.emptyData;
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      // The included layout's children are resolved through its own binding before the remaining
      // IDs here are checked.
      EmptyDataLayoutBinding binding_emptyData = EmptyDataLayoutBinding.bind(emptyData);

      id = R.id.imgTopAvatar;
      PortraitImageView imgTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgTopAvatar == null) {
        break missingId;
      }

      id = R.id.myRank;
      View myRank = ViewBindings.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }
      LiveItemLiveRoomGiftRankBinding binding_myRank = LiveItemLiveRoomGiftRankBinding.bind(myRank);

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvTopName;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LiveDialogLiveRoomGiftRankBinding((ConstraintLayout) rootView, binding_emptyData,
          imgTopAvatar, binding_myRank, rvUser, shadowLayout, tvTopName, vLine);
    }
    // Reached only after a break; for example, if rvUser is absent, the first three lookups
    // succeed, id is left as R.id.rvUser, and the message ends with its name in package:id/rvUser
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
