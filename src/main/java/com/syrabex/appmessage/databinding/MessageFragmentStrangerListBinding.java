/*
 * Binds the message_fragment_stranger_list layout, a LinearLayout root holding a BarView and a
 * RecyclerLoadRefreshView, to final fields that screen code can read directly. inflate produces
 * the view tree and passes it to bind. bind resolves both children before constructing the
 * instance, so a returned binding never holds a missing child.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appmessage.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

public final class MessageFragmentStrangerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final RecyclerLoadRefreshView strangerChatRecyclerView;

  private MessageFragmentStrangerListBinding(@NonNull LinearLayout rootView,
      @NonNull BarView barView, @NonNull RecyclerLoadRefreshView strangerChatRecyclerView) {
    this.rootView = rootView;
    this.barView = barView;
    this.strangerChatRecyclerView = strangerChatRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentStrangerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentStrangerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent when one is given. Adding the root to parent is
    // done here rather than by the inflater, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.message_fragment_stranger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentStrangerListBinding bind(@NonNull View rootView) {
    int id;
    // barView is looked up first, so when both children are missing the error names barView.
    // strangerChatRecyclerView is reported only when barView was found.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.strangerChatRecyclerView;
      RecyclerLoadRefreshView strangerChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (strangerChatRecyclerView == null) {
        break missingId;
      }

      return new MessageFragmentStrangerListBinding((LinearLayout) rootView, barView,
          strangerChatRecyclerView);
    }
    // Reached only when a lookup returned null. getResourceName turns the int id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
