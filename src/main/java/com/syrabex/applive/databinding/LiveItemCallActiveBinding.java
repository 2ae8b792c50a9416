/*
 * Binds the live_item_call_active layout so that a gift image, a TriangleView and an active-name
 * text become typed fields of one object. The inflate overloads create the tree from the layout
 * resource and pass its root to bind. bind resolves the three children in declaration order and
 * fails fast with the name of the first absent ID.
 */
package com.syrabex.applive.databinding;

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

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.view.TriangleView;

public final class LiveItemCallActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TriangleView triangleView;

  @NonNull
  public final TextView tvActiveName;

  private LiveItemCallActiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGift,
      @NonNull TriangleView triangleView, @NonNull TextView tvActiveName) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.triangleView = triangleView;
    this.tvActiveName = tvActiveName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemCallActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: no container supplies the root's layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCallActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_call_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemCallActiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.triangleView;
      // The lookup is generic, so the declared type sets what it returns; a view of another type
      // under this ID would fail the assignment with ClassCastException.
      TriangleView triangleView = ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      id = R.id.tvActiveName;
      TextView tvActiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveName == null) {
        break missingId;
      }

      return new LiveItemCallActiveBinding((ConstraintLayout) rootView, imgGift, triangleView,
          tvActiveName);
    }
    // Reached only after a break, with id holding the ID that failed. For example, if imgGift is
    // found but triangleView is absent, id is R.id.triangleView, and getResourceName turns it into
    // its package:id/triangleView form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
