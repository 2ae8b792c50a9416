/*
 * Binds the five text views of the dialog_free_match_hint layout to typed final fields. The
 * inflate overloads read the layout and call bind on its root. bind finds each child by id and,
 * only when all five are found, casts the root to ConstraintLayout and builds the instance. Unlike
 * bindings that expose their root as a field, this one offers the root only through getRoot.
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

public final class DialogFreeMatchHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoHave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private. The only path to it is bind, which passes views it has already
   * checked for null.
   */
  private DialogFreeMatchHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCardNum, @NonNull TextView tvDes, @NonNull TextView tvGoHave,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCardNum = tvCardNum;
    this.tvDes = tvDes;
    this.tvGoHave = tvGoHave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeMatchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root the right kind of layout params. false makes
   * the inflater return the layout's own root instead of attaching it.
   */
  @NonNull
  public static DialogFreeMatchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_free_match_hint, parent, false);
    if (attachToParent) {
      // The view is attached manually after inflation, which requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeMatchHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id before the lookup, so breaking out leaves id set to the first view
    // that was not found. If tvGoHave is missing, tvCardNum and tvDes are found, id becomes
    // R.id.tvGoHave, and tvTime and tvTitle are never searched.
    missingId: {
      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGoHave;
      TextView tvGoHave = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHave == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. So a missing child is reported as
      // NullPointerException before a wrong root type would raise ClassCastException.
      return new DialogFreeMatchHintBinding((ConstraintLayout) rootView, tvCardNum, tvDes, tvGoHave,
          tvTime, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
