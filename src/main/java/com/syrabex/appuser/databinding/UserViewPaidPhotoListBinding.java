/*
 * Inflates a layout with a FrameLayout root that holds a text view and a RecyclerView, and binds
 * both. The inflate methods create the root, add it to a parent when asked, and hand it to bind.
 * bind looks up the text view first and then the RecyclerView, and returns an instance holding the
 * root and both views. The first lookup that returns null stops the search, and bind throws with
 * that id.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserViewPaidPhotoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView userPaidPhotoRecyclerView;

  private UserViewPaidPhotoListBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEmpty,
      @NonNull RecyclerView userPaidPhotoRecyclerView) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.userPaidPhotoRecyclerView = userPaidPhotoRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewPaidPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewPaidPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and the attaching is done by the addView call below;
    // if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_view_paid_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewPaidPhotoListBinding bind(@NonNull View rootView) {
    int id;
    // Because the text view is checked first, a layout missing both views reports the tvEmpty id
    // and never reaches the RecyclerView lookup.
    missingId: {
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.userPaidPhotoRecyclerView;
      RecyclerView userPaidPhotoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userPaidPhotoRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new UserViewPaidPhotoListBinding((FrameLayout) rootView, tvEmpty,
          userPaidPhotoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
