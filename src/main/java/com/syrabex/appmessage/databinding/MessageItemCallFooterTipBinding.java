/*
 * Wraps the message_item_call_footer_tip layout, whose root is a ConstraintLayout with no child
 * views bound, so the binding exposes only that root through getRoot.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appmessage.R;

public final class MessageItemCallFooterTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MessageItemCallFooterTipBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemCallFooterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemCallFooterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent.
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.message_item_call_footer_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemCallFooterTipBinding bind(@NonNull View rootView) {
    // No children are looked up here, so this null check is the only validation. A null root
    // throws with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
    return new MessageItemCallFooterTipBinding((ConstraintLayout) rootView);
  }
}
