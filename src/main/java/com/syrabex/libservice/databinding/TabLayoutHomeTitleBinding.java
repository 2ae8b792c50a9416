/*
 * Binds the tab_layout_home_title layout, whose root is a FrameLayout holding an image and a title
 * text. inflate loads the layout and passes the root to bind. bind requires both children and
 * throws with the resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class TabLayoutHomeTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgShadowBj;

  @NonNull
  public final TextView tvTabColorTitle;

  /**
   * Reachable only through bind, so both child fields are known to be non-null.
   */
  private TabLayoutHomeTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgShadowBj,
      @NonNull TextView tvTabColorTitle) {
    this.rootView = rootView;
    this.imgShadowBj = imgShadowBj;
    this.tvTabColorTitle = tvTabColorTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; the view is
    // then attached explicitly, and only when asked.
    View root = inflater.inflate(R.layout.tab_layout_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutHomeTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // imgShadowBj is checked before tvTabColorTitle, so if both are missing the message names
    // imgShadowBj.
    missingId: {
      id = R.id.imgShadowBj;
      ImageView imgShadowBj = ViewBindings.findChildViewById(rootView, id);
      if (imgShadowBj == null) {
        break missingId;
      }

      id = R.id.tvTabColorTitle;
      TextView tvTabColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabColorTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new TabLayoutHomeTitleBinding((FrameLayout) rootView, imgShadowBj, tvTabColorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
