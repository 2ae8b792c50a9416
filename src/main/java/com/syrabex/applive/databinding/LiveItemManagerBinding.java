/*
 * Wraps the live_item_manager layout's button, circular avatar and name label in one object, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind, which finds each child by ID and only then calls the private constructor. bind can
 * also wrap a tree that was inflated elsewhere.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveItemManagerBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to ConstraintLayout, so the layout's top
   * element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button liveDialogBtn;

  @NonNull
  public final CircleImageView liveItemImgAvatar;

  @NonNull
  public final TextView liveItemTvName;

  private LiveItemManagerBinding(@NonNull ConstraintLayout rootView, @NonNull Button liveDialogBtn,
      @NonNull CircleImageView liveItemImgAvatar, @NonNull TextView liveItemTvName) {
    this.rootView = rootView;
    this.liveDialogBtn = liveDialogBtn;
    this.liveItemImgAvatar = liveItemImgAvatar;
    this.liveItemTvName = liveItemTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted, so the parent only supplies layout
    // params and the single addView below does the attaching. This means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.live_dialog_btn;
      Button liveDialogBtn = rootView.findViewById(id);
      if (liveDialogBtn == null) {
        break missingId;
      }

      id = R.id.live_item_img_avatar;
      CircleImageView liveItemImgAvatar = rootView.findViewById(id);
      if (liveItemImgAvatar == null) {
        break missingId;
      }

      id = R.id.live_item_tv_name;
      TextView liveItemTvName = rootView.findViewById(id);
      if (liveItemTvName == null) {
        break missingId;
      }

      return new LiveItemManagerBinding((ConstraintLayout) rootView, liveDialogBtn,
          liveItemImgAvatar, liveItemTvName);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
