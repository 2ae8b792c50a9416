/*
 * Binds a chat layout made of a RecyclerView inside a RelativeLayout root. inflate creates the
 * layout and hands the root to bind. bind locates the list by id and wraps it with the root. A
 * layout without that id makes bind throw rather than return a partly filled binding.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appmessage.R;

public final class MessageViewChatViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  private MessageViewChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chatRecyclerView) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageViewChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageViewChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach gives correct layout params while keeping the root
    // as bind's input. When attachToParent is true, a non-null parent is required, since the view
    // is then added to it.
    View root = inflater.inflate(R.layout.message_view_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageViewChatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chatRecyclerView;
      // The list is looked up among the root's children. A missing id skips the return and falls
      // through to the exception below.
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      return new MessageViewChatViewBinding((RelativeLayout) rootView, chatRecyclerView);
    }
    // Only the one id can be missing here, so the message always names chatRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
