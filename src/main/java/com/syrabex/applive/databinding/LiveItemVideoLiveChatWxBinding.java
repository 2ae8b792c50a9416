/*
 * Binds the live_item_video_live_chat_wx layout, keeping only its LinearLayout root because no
 * child views are exposed. bind performs no child lookups. It checks for null and casts the root,
 * so inflating through either overload simply wraps the new view.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;

public final class LiveItemVideoLiveChatWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LiveItemVideoLiveChatWxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemVideoLiveChatWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemVideoLiveChatWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.live_item_video_live_chat_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemVideoLiveChatWxBinding bind(@NonNull View rootView) {
    // The explicit null check replaces the per-child lookups used elsewhere. It is the only
    // failure besides a wrong root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
    return new LiveItemVideoLiveChatWxBinding((LinearLayout) rootView);
  }
}
