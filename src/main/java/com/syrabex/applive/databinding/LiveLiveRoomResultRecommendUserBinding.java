/*
 * Binds the live_live_room_result_recommend_user layout: three ImageViews under a ConstraintLayout
 * root that is also exposed as clRoot. inflate builds the tree unattached, attaches it to a parent
 * on request, and hands it to bind. bind takes the root alias, then resolves ivCall, ivFree and
 * ivUserAvatar in that order, and throws naming the first one missing.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveLiveRoomResultRecommendUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, set from the root in bind rather than found among the
   * children.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private LiveLiveRoomResultRecommendUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCall, @NonNull ImageView ivFree,
      @NonNull ImageView ivUserAvatar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCall = ivCall;
    this.ivFree = ivFree;
    this.ivUserAvatar = ivUserAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLiveRoomResultRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLiveRoomResultRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_live_room_result_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLiveRoomResultRecommendUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken before any lookup and never null-checked, because the root itself is always present;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivCall;
      // Each lookup sets id before searching, so a break leaves id pointing at the view that was
      // not found.
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivFree;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      // If ivCall and ivFree are found but ivUserAvatar is not, the break here makes the message
      // name ivUserAvatar.
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      return new LiveLiveRoomResultRecommendUserBinding((ConstraintLayout) rootView, clRoot, ivCall,
          ivFree, ivUserAvatar);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
