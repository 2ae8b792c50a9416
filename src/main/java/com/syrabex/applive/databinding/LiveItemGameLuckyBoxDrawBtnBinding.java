/*
 * Holds the single image view of the live_item_game_lucky_box_draw_btn layout under a
 * ConstraintLayout root, reached either by inflating that layout or by binding an existing view.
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
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveItemGameLuckyBoxDrawBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrawBtn;

  private LiveItemGameLuckyBoxDrawBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrawBtn) {
    this.rootView = rootView;
    this.ivDrawBtn = ivDrawBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemGameLuckyBoxDrawBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemGameLuckyBoxDrawBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_item_game_lucky_box_draw_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemGameLuckyBoxDrawBtnBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the block has a single exit: either ivDrawBtn is found, or a break
    // leads to the throw below, which names R.id.ivDrawBtn.
    missingId: {
      id = R.id.ivDrawBtn;
      ImageView ivDrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawBtn == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout throws ClassCastException if the layout's root
      // element has another type.
      return new LiveItemGameLuckyBoxDrawBtnBinding((ConstraintLayout) rootView, ivDrawBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
