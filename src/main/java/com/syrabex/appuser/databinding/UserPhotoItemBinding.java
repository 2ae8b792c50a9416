/*
 * Holds typed references to the four image views of one photo item layout, named foreground, item,
 * add and close. inflate builds the view tree and passes it to bind. bind looks up the four
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Only bind calls the private constructor, and only after every lookup succeeded, so all public
 * fields are non-null. The root is cast to RelativeLayout.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userIvForeground;

  @NonNull
  public final ImageView userIvItem;

  @NonNull
  public final ImageView userIvPhotoAdd;

  @NonNull
  public final ImageView userIvPhotoClose;

  private UserPhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView userIvForeground, @NonNull ImageView userIvItem,
      @NonNull ImageView userIvPhotoAdd, @NonNull ImageView userIvPhotoClose) {
    this.rootView = rootView;
    this.userIvForeground = userIvForeground;
    this.userIvItem = userIvItem;
    this.userIvPhotoAdd = userIvPhotoAdd;
    this.userIvPhotoClose = userIvPhotoClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. The root is added to parent by hand only when
    // asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhotoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves id holding the first missing view. For
    // example, if user_iv_photo_add is absent, the first two image views are found, the break
    // skips the close lookup and the constructor, and the exception names user_iv_photo_add.
    missingId: {
      id = R.id.user_iv_foreground;
      ImageView userIvForeground = ViewBindings.findChildViewById(rootView, id);
      if (userIvForeground == null) {
        break missingId;
      }

      id = R.id.user_iv_item;
      ImageView userIvItem = ViewBindings.findChildViewById(rootView, id);
      if (userIvItem == null) {
        break missingId;
      }

      id = R.id.user_iv_photo_add;
      ImageView userIvPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (userIvPhotoAdd == null) {
        break missingId;
      }

      id = R.id.user_iv_photo_close;
      ImageView userIvPhotoClose = ViewBindings.findChildViewById(rootView, id);
      if (userIvPhotoClose == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new UserPhotoItemBinding((RelativeLayout) rootView, userIvForeground, userIvItem,
          userIvPhotoAdd, userIvPhotoClose);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
