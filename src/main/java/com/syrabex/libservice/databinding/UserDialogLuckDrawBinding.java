/*
 * Binds the user_dialog_luck_draw layout: a ConstraintLayout root with two nested content
 * containers, an image, a RecyclerView, three texts and two plain views. inflate obtains the root,
 * and bind looks up the children in order, building the binding only when all are found. Unlike
 * the other fields, clRoot is not looked up: it is the root view itself, so clRoot and getRoot
 * return the same object.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class UserDialogLuckDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clContent2;

  /**
   * Same object as rootView; set by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLuckDraw;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private UserDialogLuckDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent1, @NonNull ConstraintLayout clContent2,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivHand, @NonNull RecyclerView rvGift,
      @NonNull TextView tvDate, @NonNull TextView tvLuckDraw, @NonNull TextView tvTitle,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clContent1 = clContent1;
    this.clContent2 = clContent2;
    this.clRoot = clRoot;
    this.ivHand = ivHand;
    this.rvGift = rvGift;
    this.tvDate = tvDate;
    this.tvLuckDraw = tvLuckDraw;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent only supplies layout params; the
    // explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.user_dialog_luck_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogLuckDrawBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // The first lookup to return null ends the block; with clContent1 present and clContent2
    // absent, id is R.id.clContent2 and the later views are never searched.
    missingId: {
      id = R.id.clContent1;
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.clContent2;
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      // The child lookup searches below the root and never returns the root itself, so the root is
      // cast directly instead. No id is set for it, so it can never trigger the missing-view path.
      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivHand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLuckDraw;
      TextView tvLuckDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckDraw == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as clRoot.
      return new UserDialogLuckDrawBinding((ConstraintLayout) rootView, clContent1, clContent2,
          clRoot, ivHand, rvGift, tvDate, tvLuckDraw, tvTitle, vLine1, vLine2);
    }
    // id here is the last one assigned before the break; the clRoot step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
