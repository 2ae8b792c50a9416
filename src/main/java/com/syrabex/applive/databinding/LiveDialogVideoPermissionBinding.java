/*
 * Binds the live_dialog_video_permission layout: title and content TextViews plus positive and
 * negative BLTextViews on a ConstraintLayout root. inflate produces the tree and hands its root to
 * bind. bind checks the four children in order and throws with the name of the first missing ID.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.noober.background.view.BLTextView;

public final class LiveDialogVideoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final BLTextView negative;

  @NonNull
  public final BLTextView positive;

  @NonNull
  public final TextView title;

  private LiveDialogVideoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull BLTextView negative, @NonNull BLTextView positive,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogVideoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogVideoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned and can be passed to bind; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_video_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogVideoPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in the order content, negative, positive, title. If both negative and
      // title are missing, only negative is reported, because the first miss ends the checks.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.negative;
      BLTextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      BLTextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new LiveDialogVideoPermissionBinding((ConstraintLayout) rootView, content, negative,
          positive, title);
    }
    // Converts the failing ID to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
