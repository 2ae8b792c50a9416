/*
 * Binds the party background item layout: a ConstraintLayout root with checkedView, the background
 * image and a new-label text view. The inflate overloads build the tree and pass the root to bind.
 * bind must find all three children before it creates an instance; if any is missing it throws, so
 * no partly filled binding is ever returned.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.noober.background.view.BLTextView;

public final class LiveItemPartyBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View checkedView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final BLTextView tvNewLabel;

  private LiveItemPartyBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkedView, @NonNull ImageView imgBackground, @NonNull BLTextView tvNewLabel) {
    this.rootView = rootView;
    this.checkedView = checkedView;
    this.imgBackground = imgBackground;
    this.tvNewLabel = tvNewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_party_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyBackgroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in declared order. If checkedView and imgBackground are found but tvNewLabel
      // is not, id still holds R.id.tvNewLabel when the block is left, and the two views already
      // found are discarded.
      id = R.id.checkedView;
      View checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.tvNewLabel;
      BLTextView tvNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLabel == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; passing bind a view of another type fails
      // here with a ClassCastException.
      return new LiveItemPartyBackgroundBinding((ConstraintLayout) rootView, checkedView,
          imgBackground, tvNewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
