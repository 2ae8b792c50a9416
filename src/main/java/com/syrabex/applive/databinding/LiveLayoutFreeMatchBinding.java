/*
 * Binds the live_layout_free_match layout: a LinearLayout and two TextViews under a
 * ConstraintLayout root. inflate builds the view tree unattached, adds it to the parent if asked,
 * and passes it to bind. bind resolves each child by id and throws on the first one it cannot
 * find, so the fields are never null.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveLayoutFreeMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFreeMatch;

  @NonNull
  public final TextView tvFreeMatchDes;

  @NonNull
  public final TextView tvFreeTime;

  /**
   * Private; bind is the only caller and has already null-checked every argument.
   */
  private LiveLayoutFreeMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFreeMatch, @NonNull TextView tvFreeMatchDes,
      @NonNull TextView tvFreeTime) {
    this.rootView = rootView;
    this.llFreeMatch = llFreeMatch;
    this.tvFreeMatchDes = tvFreeMatchDes;
    this.tvFreeTime = tvFreeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutFreeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutFreeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens through addView, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.live_layout_free_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutFreeMatchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the order llFreeMatch, tvFreeMatchDes, tvFreeTime, and each sets id first,
      // so a break leaves the missing view's id behind.
      id = R.id.llFreeMatch;
      LinearLayout llFreeMatch = ViewBindings.findChildViewById(rootView, id);
      if (llFreeMatch == null) {
        break missingId;
      }

      id = R.id.tvFreeMatchDes;
      TextView tvFreeMatchDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMatchDes == null) {
        break missingId;
      }

      id = R.id.tvFreeTime;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new LiveLayoutFreeMatchBinding((ConstraintLayout) rootView, llFreeMatch, tvFreeMatchDes,
          tvFreeTime);
    }
    // If tvFreeTime alone is missing, id equals R.id.tvFreeTime here and the exception message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
