/*
 * Binds the views of a status layout, a fail icon and two cost texts, under a ConstraintLayout
 * root. The inflate overloads build the layout and pass its root to bind. Code that already holds
 * an inflated view can call bind directly. bind looks up each child by id once and returns an
 * instance holding direct references, so callers read fields instead of searching the view tree
 * again.
 */
package com.syrabex.appmessage.databinding;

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

import com.syrabex.appmessage.R;

public final class MessageLayoutStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusFail;

  @NonNull
  public final TextView tvStatusReceiverCost;

  @NonNull
  public final TextView tvStatusSendCost;

  private MessageLayoutStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusFail, @NonNull TextView tvStatusReceiverCost,
      @NonNull TextView tvStatusSendCost) {
    this.rootView = rootView;
    this.ivStatusFail = ivStatusFail;
    this.tvStatusReceiverCost = tvStatusReceiverCost;
    this.tvStatusSendCost = tvStatusSendCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLayoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's XML layout params, so the caller
    // must set them or add the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when a parent is given. With attach set it would return
    // the parent, and bind would then search the wrong root. The parent is still passed so the
    // root gets layout params suited to it. attachToParent may be true only with a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.message_layout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLayoutStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this fixed order. If ivStatusFail and tvStatusReceiverCost are
      // found but tvStatusSendCost is not, id still holds R.id.tvStatusSendCost when the block is
      // left.
      id = R.id.ivStatusFail;
      ImageView ivStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusFail == null) {
        break missingId;
      }

      id = R.id.tvStatusReceiverCost;
      TextView tvStatusReceiverCost = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusReceiverCost == null) {
        break missingId;
      }

      id = R.id.tvStatusSendCost;
      TextView tvStatusSendCost = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSendCost == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new MessageLayoutStatusBinding((ConstraintLayout) rootView, ivStatusFail,
          tvStatusReceiverCost, tvStatusSendCost);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
