/*
 * Binds a layout whose root element is itself a RecyclerLoadRefreshView. No child search is
 * needed, so bind only checks for null and casts. inflate builds the layout and returns bind's
 * result.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appmessage.R;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

public final class MessageTopRankBinding implements ViewBinding {
  @NonNull
  private final RecyclerLoadRefreshView rootView;

  @NonNull
  public final RecyclerLoadRefreshView loadRefreshView;

  private MessageTopRankBinding(@NonNull RecyclerLoadRefreshView rootView,
      @NonNull RecyclerLoadRefreshView loadRefreshView) {
    this.rootView = rootView;
    this.loadRefreshView = loadRefreshView;
  }

  @Override
  @NonNull
  public RecyclerLoadRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_top_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTopRankBinding bind(@NonNull View rootView) {
    // There is no child lookup to report a missing id, so a null root is rejected here with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object, the root itself. A root of any other type throws
    // ClassCastException.
    RecyclerLoadRefreshView loadRefreshView = (RecyclerLoadRefreshView) rootView;

    return new MessageTopRankBinding((RecyclerLoadRefreshView) rootView, loadRefreshView);
  }
}
