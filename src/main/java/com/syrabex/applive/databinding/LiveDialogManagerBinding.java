/*
 * Binds the live_dialog_manager layout in the same way. Its root RecyclerView is the only view,
 * returned by both getRoot and liveDialogRv, so the two always refer to the same object.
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

public final class LiveDialogManagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView liveDialogRv;

  private LiveDialogManagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView liveDialogRv) {
    this.rootView = rootView;
    this.liveDialogRv = liveDialogRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Inflating first with attach false lets parent supply the root's layout params.
    View root = inflater.inflate(R.layout.live_dialog_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogManagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here; the root itself is cast, so any root that is not a
    // RecyclerView throws ClassCastException.
    RecyclerView liveDialogRv = (RecyclerView) rootView;

    return new LiveDialogManagerBinding((RecyclerView) rootView, liveDialogRv);
  }
}
