/*
 * Wraps the home_item_relation_fans layout, whose root is itself an ImageView, so getRoot() and
 * imgState refer to one view. inflate creates the view and passes it to bind, which only checks
 * for null and casts.
 */
package com.syrabex.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.apphome.R;

public final class HomeItemRelationFansBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgState;

  private HomeItemRelationFansBinding(@NonNull ImageView rootView, @NonNull ImageView imgState) {
    this.rootView = rootView;
    this.imgState = imgState;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRelationFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRelationFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach false yields the inflated root with the parent's layout
    // params. addView below then attaches it, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_relation_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRelationFansBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the state image; a non-ImageView root fails
    // here with ClassCastException.
    ImageView imgState = (ImageView) rootView;

    return new HomeItemRelationFansBinding((ImageView) rootView, imgState);
  }
}
