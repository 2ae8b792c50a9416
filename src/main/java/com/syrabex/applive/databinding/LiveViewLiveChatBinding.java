/*
 * Wraps the live_view_live_chat layout, whose root is itself a RecyclerView, so there are no child
 * lookups: bind checks for null, casts the root and stores it in both fields.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;

public final class LiveViewLiveChatBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private LiveViewLiveChatBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewLiveChatBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-id path used by the other bindings,
    // since the root is the only view needed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and recycler end up as the same object; a root of any other view type throws
    // ClassCastException at this cast.
    RecyclerView recycler = (RecyclerView) rootView;

    return new LiveViewLiveChatBinding((RecyclerView) rootView, recycler);
  }
}
