/*
 * Binds the live_item_video_live_chat_notice layout, whose root view is itself the TextView, so no
 * child lookup is needed. bind checks the root for null, casts it, and stores it in both rootView
 * and text. inflate reaches the same result from a LayoutInflater.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;

public final class LiveItemVideoLiveChatNoticeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private LiveItemVideoLiveChatNoticeBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemVideoLiveChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemVideoLiveChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_video_live_chat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemVideoLiveChatNoticeBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException named rootView before the cast, even though
    // the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView end up as the same object. Changing the text through either field affects
    // the single view, and a non-TextView root fails this cast.
    TextView text = (TextView) rootView;

    return new LiveItemVideoLiveChatNoticeBinding((TextView) rootView, text);
  }
}
