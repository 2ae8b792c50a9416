/*
 * Binds the parent message row: a LinearLayout root holding a content container, a no-money label
 * and an included time row. bind looks up the three children in order and stops at the first
 * missing one. It wraps the included time view in its own MessageItemSystemTimeBinding, so callers
 * reach that text through tvTime.tvTime. inflate only inflates, optionally attaches, and then
 * defers to bind.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appmessage.R;

public final class MessageItemParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final TextView tvNoMoney;

  /**
   * This is a nested binding rather than a view; its root is the TextView found under R.id.tvTime.
   */
  @NonNull
  public final MessageItemSystemTimeBinding tvTime;

  private MessageItemParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContent, @NonNull TextView tvNoMoney,
      @NonNull MessageItemSystemTimeBinding tvTime) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvNoMoney = tvNoMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flContent;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tvNoMoney;
      TextView tvNoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // Looked up as a plain View because the nested binding's bind does the cast to TextView, and
      // it throws ClassCastException if the included root is another type.
      View tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      MessageItemSystemTimeBinding binding_tvTime = MessageItemSystemTimeBinding.bind(tvTime);

      return new MessageItemParentBinding((LinearLayout) rootView, flContent, tvNoMoney,
          binding_tvTime);
    }
    // id still holds the last ID tried, so the message names the one child that was missing, for
    // example R.id.tvNoMoney when the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
