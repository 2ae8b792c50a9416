/*
 * Binds the live_item_user_head layout, whose root must be a ConstraintLayout, so callers get its
 * circular head image and rank image as non-null fields. inflate builds the view tree and
 * delegates to bind, which finds each child by ID and throws on the first one that is absent.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveItemUserHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgRank;

  private LiveItemUserHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull ImageView imgRank) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgRank = imgRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the parent only lends layout params.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.live_item_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemUserHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If img_head is missing, the block breaks with id still set to img_head. img_rank is then
    // never searched, and the error names img_head.
    missingId: {
      id = R.id.img_head;
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = rootView.findViewById(id);
      if (imgRank == null) {
        break missingId;
      }

      return new LiveItemUserHeadBinding((ConstraintLayout) rootView, imgHead, imgRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
