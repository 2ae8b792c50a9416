/*
 * Binds the QR scan layout, rooted at a FrameLayout, exposing its BarView and an inner FrameLayout
 * named flContent. bind looks up barView, then flContent, and throws a NullPointerException naming
 * the first id it cannot find; both inflate overloads inflate the layout and end in bind.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.BarView;

public final class ActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarView barView;

  /**
   * A FrameLayout found by id among the root's descendants, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout flContent;

  private ActivityScanQrcodeBinding(@NonNull FrameLayout rootView, @NonNull BarView barView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.barView = barView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Any attaching happens before bind runs, so a missing view throws only after the root is
   * already in parent; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws a ClassCastException here.
      return new ActivityScanQrcodeBinding((FrameLayout) rootView, barView, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
