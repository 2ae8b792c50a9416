/*
 * Gives typed access to the views of the layout_chat_photo layout: an empty-state image and text,
 * a RecyclerView, and three action texts. inflate creates the tree and hands its root to bind.
 * bind finds the six children in a fixed order and throws with the resource name of the first one
 * missing. The root must be a ConstraintLayout. bind only collects the views and sets no adapter,
 * listener or text on them.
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

public final class LayoutChatPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Only the RecyclerView instance is found here; no adapter or layout manager is attached to it
   * in this class.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvOpenPhoto;

  @NonNull
  public final TextView tvSend;

  private LayoutChatPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvDelete, @NonNull TextView tvEmpty,
      @NonNull TextView tvOpenPhoto, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rvPhoto = rvPhoto;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvOpenPhoto = tvOpenPhoto;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPhotoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Search order is ivEmpty, rvPhoto, tvDelete, tvEmpty, tvOpenPhoto, tvSend; the break on the
      // first null leaves id pointing at that view.
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvOpenPhoto;
      TextView tvOpenPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPhoto == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast only after all six views are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-view error.
      return new LayoutChatPhotoBinding((ConstraintLayout) rootView, ivEmpty, rvPhoto, tvDelete,
          tvEmpty, tvOpenPhoto, tvSend);
    }
    // Converts the id that failed into its resource name so that the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
