/*
 * Binds the live_network_view layout, which is inflated straight into a caller-supplied parent,
 * and exposes its single toastView child. The parent itself becomes the binding's root, so getRoot
 * returns the container passed to inflate rather than a view created by the inflation.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveNetworkViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was handed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView toastView;

  private LiveNetworkViewBinding(@NonNull View rootView, @NonNull TextView toastView) {
    this.rootView = rootView;
    this.toastView = toastView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. No addView call is needed,
    // and bind then searches parent for toastView.
    inflater.inflate(R.layout.live_network_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveNetworkViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toastView;
      // CHECKSTYLE:OFF
      TextView toastView = ViewBindings.findChildViewById(rootView, id);
      // CHECKSTYLE:ON
      if (toastView == null) {
        break missingId;
      }
      return new LiveNetworkViewBinding((View) rootView, toastView);
    }
    // Reached only when toastView was not found; the message ends with the resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
