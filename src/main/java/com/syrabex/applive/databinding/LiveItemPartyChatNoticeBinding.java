/*
 * Binds the chat row for a notice message: a ConstraintLayout root holding one text view,
 * tvContent. inflate builds the row and bind returns the binding, or throws when tvContent cannot
 * be found.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

/**
 * 通知消息
 */
public final class LiveItemPartyChatNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor; bind only creates an instance after this view is found.
   */
  @NonNull
  public final TextView tvContent;

  private LiveItemPartyChatNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root itself, because the inflater is told not to attach; parent gets the
    // view only through the explicit addView when attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_party_chat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyChatNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Assumes the row root is a ConstraintLayout; a root of another type throws a
      // ClassCastException here.
      return new LiveItemPartyChatNoticeBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
