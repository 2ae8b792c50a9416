/*
 * Binds the live_item_call_report_reason layout, whose root is itself the only view. That root is
 * a TextView, exposed both as the root and as tvReason.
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

public final class LiveItemCallReportReasonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvReason;

  private LiveItemCallReportReasonBinding(@NonNull TextView rootView, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemCallReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCallReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating without attaching, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.live_item_call_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemCallReportReasonBinding bind(@NonNull View rootView) {
    // A null root would pass both casts unchanged and yield a binding with null fields, so it is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: tvReason is the root object itself, so changes through either
    // reference affect the same view. A root that is not a TextView throws ClassCastException.
    TextView tvReason = (TextView) rootView;

    return new LiveItemCallReportReasonBinding((TextView) rootView, tvReason);
  }
}
