/*
 * Binds the message_guide_call layout, whose root is a FrameLayout holding a ConstraintLayout, an
 * ImageView and a TextView, each exposed as a final field. The inflate overloads feed the inflated
 * root to bind, which looks up the three children by ID in field order and throws a
 * NullPointerException naming the first one missing.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class MessageGuideCallBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the ConstraintLayout roots of the other bindings here; bind casts to
   * it, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final ImageView ivCallGuide;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so an instance exists only after bind has found guide, ivCallGuide and tvHint.
   */
  private MessageGuideCallBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout guide,
      @NonNull ImageView ivCallGuide, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.guide = guide;
    this.ivCallGuide = ivCallGuide;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageGuideCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGuideCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root itself is returned; if attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.message_guide_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGuideCallBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.guide;
      ConstraintLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ivCallGuide;
      ImageView ivCallGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCallGuide == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast throws if rootView is not a
      // FrameLayout.
      return new MessageGuideCallBinding((FrameLayout) rootView, guide, ivCallGuide, tvHint);
    }
    // Reports the missing view by resource name, for example one ending in id/tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
