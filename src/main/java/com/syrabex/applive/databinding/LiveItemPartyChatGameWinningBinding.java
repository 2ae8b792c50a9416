/*
 * Binds the chat row that shows a game winning message: a FrameLayout root holding a single text
 * view, tvContent. inflate builds the row from its layout, and bind looks up tvContent and throws
 * if it is absent.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

/**
 * 游戏中奖信息
 */
public final class LiveItemPartyChatGameWinningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Text view that carries the message. It is non-null in every instance, because bind only
   * returns after finding it.
   */
  @NonNull
  public final TextView tvContent;

  private LiveItemPartyChatGameWinningBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyChatGameWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyChatGameWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the row itself; it is added to parent
    // only when the caller asks for that.
    View root = inflater.inflate(R.layout.live_item_party_chat_game_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyChatGameWinningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LiveItemPartyChatGameWinningBinding((FrameLayout) rootView, tvContent);
    }
    // The only id that can reach this point is R.id.tvContent, so the exception always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
