/*
 * Binds a state panel under a ConstraintLayout root that holds a ShimmerFrameLayout, a state
 * image, two TextViews and a LinearLayout. Both inflate overloads create the layout and pass its
 * root to bind. bind can also be called directly on an existing root. bind searches for the five
 * children in a fixed order and builds the binding only when all of them are found. Otherwise it
 * reports the first ID that is missing.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrabex.libservice.R;

public final class ViewRecyclerStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnState;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView tvState;

  private ViewRecyclerStateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnState,
      @NonNull ImageView imgState, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull LinearLayout stateLayout, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnState = btnState;
    this.imgState = imgState;
    this.shimmerLayout = shimmerLayout;
    this.stateLayout = stateLayout;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is not asked to attach, it returns the layout root, which is what bind
    // expects to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_recycler_state, parent, false);
    if (attachToParent) {
      // Attaching here requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerStateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnState;
      // Each lookup assigns id first, so a break always leaves id set to the view that failed.
      TextView btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.imgState;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // A view with this ID that is not a ShimmerFrameLayout fails with ClassCastException and not
      // with the missing-ID message.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is taken by cast, so bind called on a non-ConstraintLayout view throws after all
      // five lookups succeed.
      return new ViewRecyclerStateBinding((ConstraintLayout) rootView, btnState, imgState,
          shimmerLayout, stateLayout, tvState);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
