/*
 * Holds typed references to the root and to the check and photo image views of
 * item_chat_image_photo. inflate builds the view tree and passes it to bind, which resolves the
 * children by id before the private constructor stores them.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libbase.widget.scale.ScaleRelativeLayout;
import com.syrabex.libservice.R;

public final class ItemChatImagePhotoBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView photo;

  private ItemChatImagePhotoBinding(@NonNull ScaleRelativeLayout rootView, @NonNull ImageView check,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.check = check;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_image_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImagePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      // findChildViewById searches the views below rootView, not rootView itself. A null result
      // means no such id exists there and ends the block early.
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root must be a ScaleRelativeLayout. Any other root type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new ItemChatImagePhotoBinding((ScaleRelativeLayout) rootView, check, photo);
    }
    // Reports the id left by the failed lookup; for example, it is photo when check was found but
    // photo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
