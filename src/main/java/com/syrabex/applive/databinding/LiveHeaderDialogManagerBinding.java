/*
 * Binds the small manager layout, live_header_dialog_manager, to an ImageView and a TextView under
 * a ConstraintLayout root. inflate and bind follow the same path as the other bindings: build the
 * tree, resolve the two ids in order, then construct. If either view is missing, bind throws
 * instead of returning a partial binding.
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

/**
 * This binding exposes only two views; getRoot gives access to the rest of the tree.
 */
public final class LiveHeaderDialogManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveDialogManagerImg;

  @NonNull
  public final TextView liveDialogManagerTvNum;

  private LiveHeaderDialogManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveDialogManagerImg, @NonNull TextView liveDialogManagerTvNum) {
    this.rootView = rootView;
    this.liveDialogManagerImg = liveDialogManagerImg;
    this.liveDialogManagerTvNum = liveDialogManagerTvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHeaderDialogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHeaderDialogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.live_header_dialog_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHeaderDialogManagerBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the number text, so when both are absent the error reports
    // live_dialog_manager_img.
    missingId: {
      id = R.id.live_dialog_manager_img;
      ImageView liveDialogManagerImg = ViewBindings.findChildViewById(rootView, id);
      if (liveDialogManagerImg == null) {
        break missingId;
      }

      id = R.id.live_dialog_manager_tv_num;
      TextView liveDialogManagerTvNum = ViewBindings.findChildViewById(rootView, id);
      if (liveDialogManagerTvNum == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and runs only after both children are resolved.
      return new LiveHeaderDialogManagerBinding((ConstraintLayout) rootView, liveDialogManagerImg,
          liveDialogManagerTvNum);
    }
    // Reached only when a lookup returned null; id is still set to that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
