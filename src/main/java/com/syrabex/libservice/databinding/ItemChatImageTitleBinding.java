/*
 * Binds item_chat_image_title, a LinearLayout root holding camera and image child layouts. bind
 * looks up the two children by id and throws naming the first one missing. The third field,
 * llTitle, needs no lookup because it is the root view itself.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class ItemChatImageTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final LinearLayout image;

  @NonNull
  public final LinearLayout llTitle;

  private ItemChatImageTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout camera,
      @NonNull LinearLayout image, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.camera = camera;
    this.image = image;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_image_title, parent, false);
    // With attachToParent true, the root is added as the parent's last child, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera;
      LinearLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.image;
      LinearLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by search, since findChildViewById only looks
      // below the root. llTitle and getRoot() are therefore the same LinearLayout.
      LinearLayout llTitle = (LinearLayout) rootView;

      return new ItemChatImageTitleBinding((LinearLayout) rootView, camera, image, llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
