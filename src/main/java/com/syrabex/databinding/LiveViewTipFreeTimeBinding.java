/*
 * Binds the live_view_tip_free_time layout, whose root is a single TextView, so the binding holds
 * that one view twice: as the root and as tvTip.
 */
package com.syrabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.R;

public final class LiveViewTipFreeTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTip;

  private LiveViewTipFreeTimeBinding(@NonNull TextView rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewTipFreeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewTipFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_tip_free_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewTipFreeTimeBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null fields, so this check fails early with a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTip is the root itself, not a child, so text set through either field changes the same
    // view; a root that is not a TextView throws ClassCastException here.
    TextView tvTip = (TextView) rootView;

    return new LiveViewTipFreeTimeBinding((TextView) rootView, tvTip);
  }
}
