/*
 * Binds the live_layout_luck_disc layout, whose FrameLayout root holds one required TextView.
 * inflate creates the view unattached, adds it to a parent on request, and passes it to bind,
 * which looks up that TextView and throws if it is missing.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveLayoutLuckDiscBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLuckyDiscPro;

  /**
   * Private; bind is the only path to an instance.
   */
  private LiveLayoutLuckDiscBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLuckyDiscPro) {
    this.rootView = rootView;
    this.tvLuckyDiscPro = tvLuckyDiscPro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutLuckDiscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutLuckDiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent relies on a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.live_layout_luck_disc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutLuckDiscBinding bind(@NonNull View rootView) {
    // With a single required child, the check is done inline rather than through a labeled block
    // with a break.
    int id = R.id.tvLuckyDiscPro;
    TextView tvLuckyDiscPro = ViewBindings.findChildViewById(rootView, id);
    if (tvLuckyDiscPro == null) {
      // The message carries the resource name of tvLuckyDiscPro, the only id that can be missing
      // here.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
    return new LiveLayoutLuckDiscBinding((FrameLayout) rootView, tvLuckyDiscPro);
  }
}
