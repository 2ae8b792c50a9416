/*
 * Inflates a layout with a RelativeLayout root and binds the PhotoView inside it, using the
 * PhotoView class from the picture library. Both inflate methods build the root, attach it to a
 * parent only when asked, and call bind. bind finds the PhotoView by id and returns it together
 * with the root, or throws a NullPointerException naming the id it could not find.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class UserViewpagerHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivPhoto;

  private UserViewpagerHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewpagerHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewpagerHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, and only the addView call below attaches it, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_viewpager_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewpagerHeadItemBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup means a failure here can only report the ivPhoto id.
    missingId: {
      id = R.id.ivPhoto;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new UserViewpagerHeadItemBinding((RelativeLayout) rootView, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
