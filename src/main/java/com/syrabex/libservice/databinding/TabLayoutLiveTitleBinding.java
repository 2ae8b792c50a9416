/*
 * Binds the tab_layout_live_title layout: a ConstraintLayout root holding an image, a
 * GradientTextView and a plain TextView. The inflate overloads produce the root, and bind resolves
 * the three children by id. bind returns a binding only when all three are present; otherwise it
 * throws with the first missing id's resource name.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.text.GradientTextView;

public final class TabLayoutLiveTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNewLabel;

  @NonNull
  public final GradientTextView tvTabLayoutColourTitle;

  @NonNull
  public final TextView tvTabLayoutTitle;

  private TabLayoutLiveTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNewLabel, @NonNull GradientTextView tvTabLayoutColourTitle,
      @NonNull TextView tvTabLayoutTitle) {
    this.rootView = rootView;
    this.imgNewLabel = imgNewLabel;
    this.tvTabLayoutColourTitle = tvTabLayoutColourTitle;
    this.tvTabLayoutTitle = tvTabLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutLiveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_live_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutLiveTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // Checks imgNewLabel, then the gradient title, then the plain title; a null at any step skips
    // the rest.
    missingId: {
      id = R.id.imgNewLabel;
      ImageView imgNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgNewLabel == null) {
        break missingId;
      }

      id = R.id.tvTabLayoutColourTitle;
      // The generic lookup is cast to GradientTextView at this assignment, so a view with this id
      // of another class throws ClassCastException here rather than yielding null.
      GradientTextView tvTabLayoutColourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLayoutColourTitle == null) {
        break missingId;
      }

      id = R.id.tvTabLayoutTitle;
      TextView tvTabLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLayoutTitle == null) {
        break missingId;
      }

      // Root is cast to ConstraintLayout; the three children are passed in field order.
      return new TabLayoutLiveTitleBinding((ConstraintLayout) rootView, imgNewLabel,
          tvTabLayoutColourTitle, tvTabLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
