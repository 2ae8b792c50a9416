/*
 * Binds the live_view_match layout, a ConstraintLayout root containing one AnimatorView. Callers
 * inflate it, optionally adding it to a parent, or bind an existing tree; either path ends in
 * bind, which requires the AnimatorView to be present.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.anim.AnimatorView;

public final class LiveViewMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatorView animatorView;

  private LiveViewMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatorView animatorView) {
    this.rootView = rootView;
    this.animatorView = animatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches; a supplied parent still shapes the
    // root's layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.live_view_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // With a single lookup, the only id that can reach the throw is R.id.animatorView.
    missingId: {
      id = R.id.animatorView;
      AnimatorView animatorView = ViewBindings.findChildViewById(rootView, id);
      if (animatorView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new LiveViewMatchBinding((ConstraintLayout) rootView, animatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
