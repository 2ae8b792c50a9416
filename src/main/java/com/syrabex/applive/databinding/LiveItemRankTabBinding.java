/*
 * Binds a layout whose root is a single TextView; that same view serves as both the root and
 * tvContent, and bind makes no child lookups.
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

public final class LiveItemRankTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Not a child: the same object that getRoot returns.
   */
  @NonNull
  public final TextView tvContent;

  private LiveItemRankTabBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_rank_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemRankTabBinding bind(@NonNull View rootView) {
    // Both casts below accept null, so without this check a null root would produce a holder with
    // null fields; instead the exception names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new LiveItemRankTabBinding((TextView) rootView, tvContent);
  }
}
