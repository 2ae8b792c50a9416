/*
 * Wraps a layout holding a single medal image under a RelativeLayout root and exposes that image
 * as a typed field. Callers either use one of the inflate overloads, both of which end in bind, or
 * pass an existing root straight to bind. bind looks up the image by ID and throws at once if it
 * is absent, so a constructed binding never holds a null view.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class ViewMedalImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewMedal;

  private ViewMedalImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewMedal) {
    this.rootView = rootView;
    this.imgViewMedal = imgViewMedal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so root stays the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.view_medal_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalImageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgViewMedal;
      ImageView imgViewMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMedal == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout.
      return new ViewMedalImageBinding((RelativeLayout) rootView, imgViewMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
