/*
 * Holds typed references to four child views of the live_activity_call_work layout: a FrameLayout,
 * two SurfaceViewHolder views and a status TextView, under a ConstraintLayout root. inflate
 * inflates the layout and passes its root to bind. bind checks each child in turn and builds the
 * binding only when all four are present, otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.live.SurfaceViewHolder;

public final class LiveActivityCallWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SurfaceViewHolder largeContainer;

  @NonNull
  public final SurfaceViewHolder smallContainer;

  @NonNull
  public final TextView tvStatus;

  private LiveActivityCallWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull SurfaceViewHolder largeContainer,
      @NonNull SurfaceViewHolder smallContainer, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.largeContainer = largeContainer;
    this.smallContainer = smallContainer;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityCallWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityCallWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done below, and a true
    // flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.live_activity_call_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityCallWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is set before its lookup so that a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.largeContainer;
      // largeContainer and smallContainer share the SurfaceViewHolder type but have distinct ids,
      // so each is found and checked on its own.
      SurfaceViewHolder largeContainer = ViewBindings.findChildViewById(rootView, id);
      if (largeContainer == null) {
        break missingId;
      }

      id = R.id.smallContainer;
      SurfaceViewHolder smallContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallContainer == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four children are found, so a wrong
      // root type surfaces as ClassCastException.
      return new LiveActivityCallWorkBinding((ConstraintLayout) rootView, fragmentContainer,
          largeContainer, smallContainer, tvStatus);
    }
    // getResourceName gives the full name, for example package:id/tvStatus, used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
