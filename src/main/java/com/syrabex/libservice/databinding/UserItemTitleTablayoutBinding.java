/*
 * Wraps the user_item_title_tablayout layout: a ConstraintLayout root, a tab title TextView and a
 * BLView indicator, exposed as final fields. inflate builds the view tree and passes it to bind.
 * bind checks that both children exist and otherwise fails with the resource name of the missing
 * ID. rootLayout and the private rootView refer to the same root object.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.noober.background.view.BLView;

public final class UserItemTitleTablayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final BLView viewIndicator;

  private UserItemTitleTablayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvTabTitle,
      @NonNull BLView viewIndicator) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvTabTitle = tvTabTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemTitleTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemTitleTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params at inflation. Attaching is done separately
    // below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.user_item_title_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemTitleTablayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw.
    // Reaching the return means every lookup succeeded.
    missingId: {
      // No lookup is needed for the root, so no break can happen before id is first assigned. A
      // root of the wrong type fails on this cast before either child is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      BLView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new UserItemTitleTablayoutBinding((ConstraintLayout) rootView, rootLayout, tvTabTitle,
          viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
