/*
 * Inflates a layout with a FrameLayout root and binds the one RecyclerView inside it. The
 * one-argument inflate delegates to the three-argument form with no parent. That form adds the
 * root to the parent only on request and then calls bind. bind finds the RecyclerView by id and
 * wraps it with the root, or throws a NullPointerException carrying the missing id's resource
 * name.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserViewPhotoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView userPhotoRecyclerLoadRefreshView;

  private UserViewPhotoListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView userPhotoRecyclerLoadRefreshView) {
    this.rootView = rootView;
    this.userPhotoRecyclerLoadRefreshView = userPhotoRecyclerLoadRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; only the explicit addView below adds the root, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_view_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewPhotoListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold the RecyclerView's id when the break is taken.
    missingId: {
      id = R.id.userPhotoRecyclerLoadRefreshView;
      RecyclerView userPhotoRecyclerLoadRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoRecyclerLoadRefreshView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new UserViewPhotoListBinding((FrameLayout) rootView,
          userPhotoRecyclerLoadRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
