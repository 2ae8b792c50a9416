/*
 * Binds the small incoming-call dialog layout. `inflate` builds the view tree from
 * `R.layout.dialog_call_incoming_small` and passes its root to `bind`, which looks up five
 * required children by id. `bind` wraps those children and the root in a holder whose fields never
 * change. Callers either inflate fresh views or call `bind` on a tree they already hold. In both
 * paths a missing child ends in a `NullPointerException` that names the absent id, and a root that
 * is not a `ConstraintLayout` fails the cast.
 */
package com.syrabex.libservice.databinding;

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

import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.R;

public final class DialogCallIncomingSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and points at a view inside the root, so it
   * stays usable for as long as that view tree is.
   */
  @NonNull
  public final ImagePressedView imgHangUp;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvName;

  private DialogCallIncomingSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImagePressedView imgHangUp, @NonNull ImageView ivAvatar, @NonNull ImageView ivCall,
      @NonNull TextView tvCountDown, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHangUp = imgHangUp;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.tvCountDown = tvCountDown;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallIncomingSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallIncomingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters. Attaching by
    // hand afterwards means `bind` always gets the inflated root and not the parent.
    // `attachToParent` may be true only when `parent` is non-null.
    View root = inflater.inflate(R.layout.dialog_call_incoming_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallIncomingSmallBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // `id` is set before each lookup, so on a break it holds the first id not found; ids further
      // down are never checked.
      id = R.id.imgHangUp;
      ImagePressedView imgHangUp = ViewBindings.findChildViewById(rootView, id);
      if (imgHangUp == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogCallIncomingSmallBinding((ConstraintLayout) rootView, imgHangUp, ivAvatar,
          ivCall, tvCountDown, tvName);
    }
    // `getResourceName` gives the full resource name, so a missing avatar yields "Missing required
    // view with ID: <package>:id/ivAvatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
