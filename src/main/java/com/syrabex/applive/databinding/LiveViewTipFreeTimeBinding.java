/*
 * Wraps the live_view_tip_free_time layout, a RelativeLayout holding a MarqueeTextView and two
 * text views, so callers can use them as typed fields. Both inflate overloads pass the new tree to
 * bind. bind searches the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.text.MarqueeTextView;

public final class LiveViewTipFreeTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's MarqueeTextView, so a plain TextView under marqueeText fails with
   * ClassCastException in bind rather than being bound.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvGoCall;

  private LiveViewTipFreeTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeTextView marqueeText, @NonNull TextView tvDownTime,
      @NonNull TextView tvGoCall) {
    this.rootView = rootView;
    this.marqueeText = marqueeText;
    this.tvDownTime = tvDownTime;
    this.tvGoCall = tvGoCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewTipFreeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent without a parent throws at addView. The parent is given to the
   * inflater with attach false so that only its layout parameters apply to the root.
   */
  @NonNull
  public static LiveViewTipFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_tip_free_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in order, marqueeText, tvDownTime, tvGoCall. If tvDownTime is absent, tvGoCall
   * is never searched and the message names tvDownTime.
   */
  @NonNull
  public static LiveViewTipFreeTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.marqueeText;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.tvDownTime;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tvGoCall;
      TextView tvGoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCall == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when all three children exist.
      return new LiveViewTipFreeTimeBinding((RelativeLayout) rootView, marqueeText, tvDownTime,
          tvGoCall);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
