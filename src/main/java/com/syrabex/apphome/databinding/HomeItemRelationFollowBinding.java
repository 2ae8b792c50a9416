/*
 * Wraps the home_item_relation_follow layout: a ConstraintLayout root holding a remove button, a
 * Group and a LiveStateView. inflate creates the tree and hands it to bind. bind looks up the
 * children in a fixed order and either returns a complete binding or throws naming the first
 * missing id. A binding therefore never has a null field.
 */
package com.syrabex.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.apphome.R;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.live.LiveStateView;

public final class HomeItemRelationFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImagePressedView imgRemove;

  @NonNull
  public final Group stateGroup;

  @NonNull
  public final LiveStateView stateView;

  private HomeItemRelationFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImagePressedView imgRemove, @NonNull Group stateGroup,
      @NonNull LiveStateView stateView) {
    this.rootView = rootView;
    this.imgRemove = imgRemove;
    this.stateGroup = stateGroup;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRelationFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRelationFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and returns the root itself. Attaching
    // is done separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_item_relation_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRelationFollowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id at the view that was
    // absent. Example: if imgRemove is found but stateGroup is not, id is R.id.stateGroup when
    // control reaches the throw.
    missingId: {
      id = R.id.imgRemove;
      ImagePressedView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.stateGroup;
      Group stateGroup = ViewBindings.findChildViewById(rootView, id);
      if (stateGroup == null) {
        break missingId;
      }

      id = R.id.stateView;
      LiveStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a missing child is
      // reported before a wrong root type.
      return new HomeItemRelationFollowBinding((ConstraintLayout) rootView, imgRemove, stateGroup,
          stateView);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
