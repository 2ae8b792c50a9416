/*
 * Binds view_banner_progress: a ConstraintLayout root with an AnimatorView from the base library
 * and a ProgressBar. inflate creates the tree detached and passes it to bind. bind looks up
 * progressAnimView and then progressBar, and throws a NullPointerException naming the first one
 * absent. On success both are exposed as final fields, with the root behind getRoot.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libservice.R;

public final class ViewBannerProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatorView progressAnimView;

  @NonNull
  public final ProgressBar progressBar;

  private ViewBannerProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatorView progressAnimView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressAnimView = progressAnimView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout's own root for bind; attaching, when asked, happens by
    // addView afterwards.
    View root = inflater.inflate(R.layout.view_banner_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressAnimView;
      AnimatorView progressAnimView = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimView == null) {
        break missingId;
      }

      // Searched only after progressAnimView was found, so when both are missing the message names
      // progressAnimView.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast follows both lookups; a root other than ConstraintLayout raises
      // ClassCastException here.
      return new ViewBannerProgressBinding((ConstraintLayout) rootView, progressAnimView,
          progressBar);
    }
    // id is the ID of whichever lookup broke out, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
