/*
 * Binds the free-call dialog layout, exposing an ImageView, a ClipLayout and three TextViews found
 * by id under a ConstraintLayout root. inflate creates the view tree and passes its root to bind.
 * bind checks the views in declaration order and throws NullPointerException naming the first
 * missing id, so an instance exists only with every field set.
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
import com.syrabex.libservice.component.ClipLayout;

public final class LiveDialogFreeCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead1;

  /**
   * Typed as ClipLayout, not ImageView, so bind needs the view with this id to be a ClipLayout.
   */
  @NonNull
  public final ClipLayout ivHead2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvFreeMatch;

  private LiveDialogFreeCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead1,
      @NonNull ClipLayout ivHead2, @NonNull TextView tvDes, @NonNull TextView tvDes2,
      @NonNull TextView tvFreeMatch) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.tvDes = tvDes;
    this.tvDes2 = tvDes2;
    this.tvFreeMatch = tvFreeMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogFreeCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogFreeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done below by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_free_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogFreeCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tvDes and tvDes2 were both absent, the break at tvDes leaves id holding
    // R.id.tvDes, so only that name appears in the message.
    missingId: {
      id = R.id.ivHead1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ClipLayout ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvFreeMatch;
      TextView tvFreeMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMatch == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast assumes the root is a
      // ConstraintLayout.
      return new LiveDialogFreeCallBinding((ConstraintLayout) rootView, ivHead1, ivHead2, tvDes,
          tvDes2, tvFreeMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
