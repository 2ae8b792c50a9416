/*
 * Binds the user_item_mine_function layout to a holder with typed fields. inflate builds the view
 * tree from the layout resource, optionally adds it to a parent, then hands the root to bind. bind
 * looks up five child views by id in a fixed order and builds the holder only when every one is
 * found; otherwise it throws with the first missing id. Once built, the holder's fields never
 * change, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.syrabex.appuser.databinding;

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

import com.syrabex.appuser.R;

public final class UserItemMineFunctionBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBlackBack;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgMineFunPoint;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  private UserItemMineFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBlackBack, @NonNull ImageView imgIcon,
      @NonNull ImageView imgMineFunPoint, @NonNull TextView tvOther, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBlackBack = imgBlackBack;
    this.imgIcon = imgIcon;
    this.imgMineFunPoint = imgMineFunPoint;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attachment is
    // left false here and done by the addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.user_item_mine_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMineFunctionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // throw while id still holds the id that failed.
    missingId: {
      id = R.id.imgBlackBack;
      ImageView imgBlackBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlackBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgMineFunPoint;
      ImageView imgMineFunPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgMineFunPoint == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other type fails here
      // with ClassCastException.
      return new UserItemMineFunctionBinding((ConstraintLayout) rootView, imgBlackBack, imgIcon,
          imgMineFunPoint, tvOther, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
