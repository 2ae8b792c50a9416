/*
 * Gives typed access to the dialogfragment_web_task_remind layout, a ConstraintLayout root holding
 * two ImageViews, ivClose and ivTaskRemind. inflate creates the tree and hands it to bind. bind
 * resolves both images by id and returns the holder, or throws NullPointerException naming the
 * first image it could not find.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogfragmentWebTaskRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTaskRemind;

  /**
   * Only bind constructs instances, after both images were found.
   */
  private DialogfragmentWebTaskRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTaskRemind) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTaskRemind = ivTaskRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentWebTaskRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentWebTaskRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the root when requested and
    // throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.dialogfragment_web_task_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentWebTaskRemindBinding bind(@NonNull View rootView) {
    // On a missing required child, id holds the id that was not found.
    int id;
    // ivClose is checked first. If it is missing, the error names ivClose even when ivTaskRemind
    // is also absent, because the block exits at the first miss.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTaskRemind;
      ImageView ivTaskRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskRemind == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown after both
      // lookups passed.
      return new DialogfragmentWebTaskRemindBinding((ConstraintLayout) rootView, ivClose,
          ivTaskRemind);
    }
    // The missing id is resolved to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
