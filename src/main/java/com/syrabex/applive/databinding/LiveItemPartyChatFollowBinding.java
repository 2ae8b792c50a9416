/*
 * Binds the party chat follow item: a ConstraintLayout root holding a follow button view, the host
 * avatar image and the host name text. inflate builds the item from its layout and hands the root
 * to bind, which resolves the three children in order and stops at the first one it cannot find. A
 * successful bind gives final, non-null fields that stay tied to that one view tree.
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
import com.syrabex.libbase.widget.view.ImagePressedView;

public final class LiveItemPartyChatFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImagePressedView imgFollow;

  @NonNull
  public final ImageView imgHostAvatar;

  @NonNull
  public final TextView tvHostName;

  private LiveItemPartyChatFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImagePressedView imgFollow, @NonNull ImageView imgHostAvatar,
      @NonNull TextView tvHostName) {
    this.rootView = rootView;
    this.imgFollow = imgFollow;
    this.imgHostAvatar = imgHostAvatar;
    this.tvHostName = tvHostName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyChatFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyChatFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view itself, so the returned View is always the
    // item root; parent only supplies layout parameters unless attachToParent asks for the addView
    // below.
    View root = inflater.inflate(R.layout.live_item_party_chat_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyChatFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each findChildViewById call searches under rootView for the id and returns null when
      // nothing matches; that null is what triggers the break.
      id = R.id.imgFollow;
      ImagePressedView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgHostAvatar;
      ImageView imgHostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgHostAvatar == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      return new LiveItemPartyChatFollowBinding((ConstraintLayout) rootView, imgFollow,
          imgHostAvatar, tvHostName);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name, so the
    // message names the view, for example ending in id/tvHostName when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
