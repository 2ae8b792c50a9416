/*
 * Binds the stranger chat list screen layout to its views: a LinearLayout root holding a BarView
 * and a RecyclerLoadRefreshView. Both inflate overloads inflate the layout and then pass the root
 * to bind. bind looks up each required child by ID and builds the binding only when every child is
 * found; otherwise it throws, naming the missing resource.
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

public final class MessageActivityStrangerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final RecyclerLoadRefreshView strangerChatRecyclerView;

  private MessageActivityStrangerListBinding(@NonNull LinearLayout rootView,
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
  public static MessageActivityStrangerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityStrangerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the parent still supplies layout
    // params; the root is added to the parent by hand only when the caller asks for it.
    View root = inflater.inflate(R.layout.message_activity_stranger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityStrangerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, with id
    // still holding the ID that failed.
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

      // The root is cast to LinearLayout, so bind expects the root view of this layout.
      return new MessageActivityStrangerListBinding((LinearLayout) rootView, barView,
          strangerChatRecyclerView);
    }
    // Resolves the ID to its resource name so the exception message names the missing view, e.g.
    // one ending in "barView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
