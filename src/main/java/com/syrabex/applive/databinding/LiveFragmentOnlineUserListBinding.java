/*
 * Binds the live_fragment_online_user_list layout: a FrameLayout root holding a RecyclerView and
 * an included layout. The included part is exposed as its own EmptyDataLayoutBinding, not as a
 * bare view. inflate builds the tree and calls bind, which resolves emptyData first, then rvUser,
 * and throws naming the first id that is missing.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.databinding.EmptyDataLayoutBinding;

public final class LiveFragmentOnlineUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the included view found under R.id.emptyData. Reach that layout's children
   * through this object.
   */
  @NonNull
  public final EmptyDataLayoutBinding emptyData;

  @NonNull
  public final RecyclerView rvUser;

  private LiveFragmentOnlineUserListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyDataLayoutBinding emptyData, @NonNull RecyclerView rvUser) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.rvUser = rvUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentOnlineUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentOnlineUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fragment_online_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentOnlineUserListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.emptyData;
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before rvUser is checked. Its
      // work is therefore already done if rvUser then turns out to be missing.
      EmptyDataLayoutBinding binding_emptyData = EmptyDataLayoutBinding.bind(emptyData);

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LiveFragmentOnlineUserListBinding((FrameLayout) rootView, binding_emptyData,
          rvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
