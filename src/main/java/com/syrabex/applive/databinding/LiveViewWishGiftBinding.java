/*
 * Binds the live_view_wish_gift layout: a ConstraintLayout root holding a gift image, a
 * WishAboutCompletedView progress view, and description and progress text views. inflate creates
 * the root unattached, optionally adds it to parent and hands it to bind. bind looks up the four
 * children in order and either returns a binding holding them or throws, naming the first ID it
 * could not find.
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
import com.syrabex.applive.ui.widget.WishAboutCompletedView;

public final class LiveViewWishGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final WishAboutCompletedView progressView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProgress;

  private LiveViewWishGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGift,
      @NonNull WishAboutCompletedView progressView, @NonNull TextView tvDescription,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.progressView = progressView;
    this.tvDescription = tvDescription;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewWishGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without being
    // added. addView below does the attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.live_view_wish_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewWishGiftBinding bind(@NonNull View rootView) {
    // id holds the view ID currently looked up, for the error message.
    int id;
    // Every failed lookup breaks out of this block to the throw below, so the constructor runs
    // only when all four children exist.
    missingId: {
      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.progressView;
      WishAboutCompletedView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout passes all four
      // lookups and then fails with ClassCastException.
      return new LiveViewWishGiftBinding((ConstraintLayout) rootView, imgGift, progressView,
          tvDescription, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
