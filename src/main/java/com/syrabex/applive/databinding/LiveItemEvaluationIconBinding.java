/*
 * Binds the live_item_evaluation_icon layout, a ConstraintLayout root holding one required child,
 * imgValuationIcon, and exposes it as a final field. inflate builds the tree and defers to bind,
 * which looks the child up by id. bind throws a NullPointerException naming that id when the child
 * is absent, so a returned binding never holds a null icon.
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

public final class LiveItemEvaluationIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgValuationIcon;

  private LiveItemEvaluationIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgValuationIcon) {
    this.rootView = rootView;
    this.imgValuationIcon = imgValuationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemEvaluationIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemEvaluationIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item's root, not the parent, comes back. When attaching is
    // requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_item_evaluation_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemEvaluationIconBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.imgValuationIcon;
      ImageView imgValuationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgValuationIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LiveItemEvaluationIconBinding((ConstraintLayout) rootView, imgValuationIcon);
    }
    // Converts the id to its package:id/name form, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
