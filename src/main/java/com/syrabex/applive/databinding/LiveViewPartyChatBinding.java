/*
 * Holds typed references for the live_view_party_chat layout: a ConstraintLayout root with a
 * TopFadingRecyclerView, a second RecyclerView and a TextView. inflate produces the tree from the
 * layout and routes it to bind, which resolves partyChatRecyclerView, rvFilterType and
 * tvChatNewCount in that order. The binding is built only when all three are found; the first
 * absent one is reported in a NullPointerException.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.recycler.view.TopFadingRecyclerView;

public final class LiveViewPartyChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view under this id has a type that is not a TopFadingRecyclerView, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TopFadingRecyclerView partyChatRecyclerView;

  @NonNull
  public final RecyclerView rvFilterType;

  @NonNull
  public final TextView tvChatNewCount;

  private LiveViewPartyChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopFadingRecyclerView partyChatRecyclerView, @NonNull RecyclerView rvFilterType,
      @NonNull TextView tvChatNewCount) {
    this.rootView = rootView;
    this.partyChatRecyclerView = partyChatRecyclerView;
    this.rvFilterType = rvFilterType;
    this.tvChatNewCount = tvChatNewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewPartyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewPartyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is done by addView only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_view_party_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewPartyChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.partyChatRecyclerView;
      TopFadingRecyclerView partyChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partyChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvFilterType;
      RecyclerView rvFilterType = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterType == null) {
        break missingId;
      }

      id = R.id.tvChatNewCount;
      TextView tvChatNewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatNewCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LiveViewPartyChatBinding((ConstraintLayout) rootView, partyChatRecyclerView,
          rvFilterType, tvChatNewCount);
    }
    // Example: a tree with partyChatRecyclerView and rvFilterType but no tvChatNewCount leaves id
    // at R.id.tvChatNewCount, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
