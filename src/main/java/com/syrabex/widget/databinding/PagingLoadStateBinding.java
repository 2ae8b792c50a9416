/*
 * View binding for the paging_load_state layout, exposing its error TextView and BallPulseView
 * progress indicator next to the ConstraintLayout root; inflate() always goes through bind(), so
 * both children are checked on every creation path.
 */
package com.syrabex.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.widget.R;
import com.syrabex.widget.paging.BallPulseView;

public final class PagingLoadStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final BallPulseView progressBar;

  private PagingLoadStateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorMsg,
      @NonNull BallPulseView progressBar) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagingLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagingLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately keeps the parent's layout
    // params on the root while leaving attachment to the caller's flag; a true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.paging_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagingLoadStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // error_msg is looked up first, so if both children are missing the exception names error_msg;
    // findChildViewById searches the descendants of rootView, not rootView itself.
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      BallPulseView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PagingLoadStateBinding((ConstraintLayout) rootView, errorMsg, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
