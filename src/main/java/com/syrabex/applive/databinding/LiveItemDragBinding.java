/*
 * Binds the live_item_drag layout, whose root is itself an ImageView with no children, so the root
 * and the image field are one and the same object. Inflation still routes through bind as in the
 * other bindings, but bind performs no id lookups and has no missing-child case.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;

import java.util.Objects;

public final class LiveItemDragBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private LiveItemDragBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the ImageView itself. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_item_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemDragBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast can be reached.
    Objects.requireNonNull(rootView, "rootView");

    ImageView image = (ImageView) rootView;

    return new LiveItemDragBinding((ImageView) rootView, image);
  }
}
