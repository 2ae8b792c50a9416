/*
 * Binds the live_item_live_room_menu layout: a ConstraintLayout root holding an icon ImageView, a
 * MarqueeTextView and a plain TextView. Both inflate overloads inflate the layout and delegate to
 * bind, which finds the three children by ID and throws if any one is absent, so a returned
 * binding always has every field set.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.text.MarqueeTextView;

public final class LiveItemLiveRoomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MarqueeTextView tvDesc;

  @NonNull
  public final TextView tvMsgSum;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private LiveItemLiveRoomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull MarqueeTextView tvDesc, @NonNull TextView tvMsgSum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvMsgSum = tvMsgSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent cannot work, since addView is called on parent
    // directly.
    View root = inflater.inflate(R.layout.live_item_live_room_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveRoomMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivIcon, tvDesc, tvMsgSum; the first null breaks out with id still holding that
    // view's ID, so tvDesc missing is reported even if tvMsgSum is missing too.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMsgSum;
      TextView tvMsgSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSum == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast assumes the layout's root
      // is a ConstraintLayout.
      return new LiveItemLiveRoomMenuBinding((ConstraintLayout) rootView, ivIcon, tvDesc, tvMsgSum);
    }
    // Builds the error text from the ID's resource name, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
