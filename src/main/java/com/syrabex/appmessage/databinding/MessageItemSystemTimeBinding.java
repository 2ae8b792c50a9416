/*
 * Binds the time row layout, whose only view is its TextView root, reachable as tvTime or through
 * getRoot. MessageItemParentBinding passes its included time view to bind, so this class also
 * serves as a nested binding. inflate builds the view on its own.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appmessage.R;

public final class MessageItemSystemTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTime;

  private MessageItemSystemTimeBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemSystemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemSystemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_item_system_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemSystemTimeBinding bind(@NonNull View rootView) {
    // Null is rejected with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same TextView fills both fields; a root of another type throws ClassCastException.
    TextView tvTime = (TextView) rootView;

    return new MessageItemSystemTimeBinding((TextView) rootView, tvTime);
  }
}
