/*
 * Binds the short video item: a FrameLayout root, exposed both through getRoot and as container,
 * and a TikTokView child found by id. inflate loads live_item_short_video and calls bind, which
 * throws a NullPointerException naming tikTokView if that child is absent.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.helper.shortVideo.TikTokView;

public final class LiveItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child: the root itself, cast once in bind and stored alongside rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokView tikTokView;

  private LiveItemShortVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TikTokView tikTokView) {
    this.rootView = rootView;
    this.container = container;
    this.tikTokView = tikTokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemShortVideoBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException before tikTokView is searched for.
    FrameLayout container = (FrameLayout) rootView;

    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tikTokView;
      TikTokView tikTokView = ViewBindings.findChildViewById(rootView, id);
      if (tikTokView == null) {
        break missingId;
      }

      // Reached only after tikTokView is found; rootView and container are passed as the same
      // object.
      return new LiveItemShortVideoBinding((FrameLayout) rootView, container, tikTokView);
    }
    // With one lookup, id here is always R.id.tikTokView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
