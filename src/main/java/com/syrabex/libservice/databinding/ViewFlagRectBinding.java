/*
 * Holds typed references to a layout made of a ConstraintLayout root and one ImageView child. The
 * inflate overloads build the tree from the layout resource and pass it to bind, which finds the
 * child and constructs the holder. bind also accepts a tree inflated elsewhere.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class ViewFlagRectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFlagRect;

  private ViewFlagRectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFlagRect) {
    this.rootView = rootView;
    this.imgFlagRect = imgFlagRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlagRectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlagRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_flag_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlagRectBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // id holds the ID being searched, so on failure the exception below can name it.
      id = R.id.imgFlagRect;
      ImageView imgFlagRect = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagRect == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewFlagRectBinding((ConstraintLayout) rootView, imgFlagRect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
