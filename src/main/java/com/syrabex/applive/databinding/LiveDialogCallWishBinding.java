/*
 * Binds the live_dialog_call_wish layout's five child views and its ConstraintLayout root into one
 * object. Each inflate method inflates the layout and hands the result to bind. bind resolves each
 * id in turn and throws a NullPointerException naming the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveDialogCallWishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like bgWhite, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgBlue;

  @NonNull
  public final View bgWhite;

  @NonNull
  public final ImageView imgCallWash;

  @NonNull
  public final RecyclerView recyclerWish;

  @NonNull
  public final TextView tvWishHint;

  /**
   * Only bind calls this private constructor, once all five lookups have succeeded.
   */
  private LiveDialogCallWishBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBlue,
      @NonNull View bgWhite, @NonNull ImageView imgCallWash, @NonNull RecyclerView recyclerWish,
      @NonNull TextView tvWishHint) {
    this.rootView = rootView;
    this.bgBlue = bgBlue;
    this.bgWhite = bgWhite;
    this.imgCallWash = imgCallWash;
    this.recyclerWish = recyclerWish;
    this.tvWishHint = tvWishHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogCallWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogCallWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies LayoutParams; attaching happens through
    // addView when requested.
    View root = inflater.inflate(R.layout.live_dialog_call_wish, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogCallWishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id holding the failed id. For example, if bgBlue
    // and recyclerWish are both missing, only bgBlue is reported because it is checked first.
    missingId: {
      id = R.id.bgBlue;
      View bgBlue = ViewBindings.findChildViewById(rootView, id);
      if (bgBlue == null) {
        break missingId;
      }

      id = R.id.bgWhite;
      View bgWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgWhite == null) {
        break missingId;
      }

      id = R.id.imgCallWash;
      ImageView imgCallWash = ViewBindings.findChildViewById(rootView, id);
      if (imgCallWash == null) {
        break missingId;
      }

      id = R.id.recyclerWish;
      RecyclerView recyclerWish = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWish == null) {
        break missingId;
      }

      id = R.id.tvWishHint;
      TextView tvWishHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWishHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LiveDialogCallWishBinding((ConstraintLayout) rootView, bgBlue, bgWhite,
          imgCallWash, recyclerWish, tvWishHint);
    }
    // Converts the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
