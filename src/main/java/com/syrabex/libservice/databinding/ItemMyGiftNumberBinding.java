/*
 * Gives typed access to the single tvNumber view of the item_my_gift_number layout. inflate
 * creates the tree and passes its root to bind, which fails with the resource name of tvNumber if
 * that view is absent. The root must be a ConstraintLayout.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class ItemMyGiftNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  private ItemMyGiftNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_my_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftNumberBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; the check and the throw sit inline.
    int id = R.id.tvNumber;
    TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
    if (tvNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after tvNumber is found, so a wrong root type throws
    // ClassCastException rather than a missing-view error.
    return new ItemMyGiftNumberBinding((ConstraintLayout) rootView, tvNumber);
  }
}
