/*
 * Binds the top section of a message screen: three SessionItemView entries inside a LinearLayout
 * root. inflate builds the layout and passes its root to bind. bind finds each entry by id in a
 * fixed order and stops at the first one absent. When all are present, bind returns an instance
 * exposing them as final fields for callers to fill.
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
import com.syrabex.appmessage.component.SessionItemView;

public final class MessageViewTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SessionItemView officialItem;

  @NonNull
  public final SessionItemView strangerItem;

  @NonNull
  public final SessionItemView systemItem;

  private MessageViewTopBinding(@NonNull LinearLayout rootView,
      @NonNull SessionItemView officialItem, @NonNull SessionItemView strangerItem,
      @NonNull SessionItemView systemItem) {
    this.rootView = rootView;
    this.officialItem = officialItem;
    this.strangerItem = strangerItem;
    this.systemItem = systemItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so bind always receives the inflated
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.message_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageViewTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The generic lookup infers SessionItemView from the assignment. A view with this id of
      // another class would fail with ClassCastException, not with the missing-view message.
      id = R.id.officialItem;
      SessionItemView officialItem = ViewBindings.findChildViewById(rootView, id);
      if (officialItem == null) {
        break missingId;
      }

      id = R.id.strangerItem;
      SessionItemView strangerItem = ViewBindings.findChildViewById(rootView, id);
      if (strangerItem == null) {
        break missingId;
      }

      id = R.id.systemItem;
      SessionItemView systemItem = ViewBindings.findChildViewById(rootView, id);
      if (systemItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because the cast is unchecked beyond the language's own
      // ClassCastException.
      return new MessageViewTopBinding((LinearLayout) rootView, officialItem, strangerItem,
          systemItem);
    }
    // If officialItem is found but strangerItem is absent, id holds R.id.strangerItem, and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
