/*
 * Binds the user_fragment_video layout, a ConstraintLayout root holding a Group, an image, two
 * texts and a RecyclerLoadRefreshView. inflate builds the tree, optionally adds it to a parent and
 * calls bind. bind looks up the five children in a fixed order and stops at the first one missing,
 * throwing with its resource name. Otherwise it returns a holder with every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

// AUTO: ViewBinding 类（布局: user_fragment_video）
public final class UserFragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references. It
   * is found by ID like any other child.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final RecyclerLoadRefreshView userVideoRecyclerView;

  private UserFragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull ImageView imgEmpty, @NonNull TextView tvEmpty,
      @NonNull TextView tvUpload,
      @NonNull RecyclerLoadRefreshView userVideoRecyclerView) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.imgEmpty = imgEmpty;
    this.tvEmpty = tvEmpty;
    this.tvUpload = tvUpload;
    this.userVideoRecyclerView = userVideoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns this layout's root and not parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.user_fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // The order of these steps decides which ID the error reports. For example, if imgEmpty and
    // tvUpload are both missing, groupEmpty passes, the break happens at imgEmpty, and the message
    // names imgEmpty.
    missingId: {
      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.userVideoRecyclerView;
      RecyclerLoadRefreshView userVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userVideoRecyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException after all five lookups have passed.
      return new UserFragmentVideoBinding((ConstraintLayout) rootView, groupEmpty, imgEmpty,
          tvEmpty, tvUpload, userVideoRecyclerView);
    }
    // Reached only through a break, so id always holds a looked-up view ID whose full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
