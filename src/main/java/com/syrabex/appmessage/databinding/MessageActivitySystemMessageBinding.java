/*
 * Holds the views of the message_activity_system_message layout: its FrameLayout root, reachable
 * as getRoot() and as flRoot, and a flContent FrameLayout inside it. inflate inflates without
 * attaching, optionally adds the root to a parent, and calls bind. bind throws a
 * NullPointerException naming flContent's id if that view cannot be found.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appmessage.R;

public final class MessageActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRoot;

  private MessageActivitySystemMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivitySystemMessageBinding bind(@NonNull View rootView) {
    int id = R.id.flContent;
    FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
    if (flContent == null) {
      // getResourceName returns the id's full package:type/entry name, which goes into the
      // exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root doubles as flRoot without a lookup, so the cast requires the passed view to be a
    // FrameLayout.
    FrameLayout flRoot = (FrameLayout) rootView;

    return new MessageActivitySystemMessageBinding(flRoot, flContent, flRoot);
  }
}
