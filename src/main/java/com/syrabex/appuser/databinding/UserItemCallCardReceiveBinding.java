/*
 * Maps the layout user_item_call_card_receive onto a ConstraintLayout root holding an ImageView
 * and three TextViews. Callers inflate it, optionally into a parent, or pass an existing tree to
 * bind; either way bind is where every child is found and checked.
 */
package com.syrabex.appuser.databinding;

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

import com.syrabex.appuser.R;

public final class UserItemCallCardReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCallBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTime;

  private UserItemCallCardReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCallBg, @NonNull TextView tvNum, @NonNull TextView tvReceive,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgCallBg = imgCallBg;
    this.tvNum = tvNum;
    this.tvReceive = tvReceive;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemCallCardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root's own layout_ attributes are not turned into
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemCallCardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_call_card_receive, parent, false);
    if (attachToParent) {
      // Attached only after inflation so that the returned root is the inflated view itself;
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemCallCardReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked imgCallBg, tvNum, tvReceive, tvTime; the block's break skips the
    // remaining lookups and the constructor, leaving id on the view that was not found.
    missingId: {
      id = R.id.imgCallBg;
      ImageView imgCallBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCallBg == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new UserItemCallCardReceiveBinding((ConstraintLayout) rootView, imgCallBg, tvNum,
          tvReceive, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
