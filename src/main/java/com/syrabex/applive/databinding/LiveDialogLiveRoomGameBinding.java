/*
 * Binds the live-room game dialog layout, a FrameLayout root holding one RecyclerView exposed as
 * rvGame. inflate inflates the layout and passes its root to bind. bind finds the RecyclerView by
 * id and throws NullPointerException naming the id when it is absent.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveDialogLiveRoomGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the widget is bound; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvGame;

  private LiveDialogLiveRoomGameBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvGame) {
    this.rootView = rootView;
    this.rvGame = rvGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogLiveRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLiveRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The addView below attaches the root, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_live_room_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLiveRoomGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }
      // The root cast assumes a FrameLayout root and throws ClassCastException otherwise.
      return new LiveDialogLiveRoomGameBinding((FrameLayout) rootView, rvGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
