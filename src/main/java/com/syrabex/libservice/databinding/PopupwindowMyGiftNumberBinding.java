/*
 * Binds the popupwindow_my_gift_number layout, whose root is a BLConstraintLayout holding a
 * RecyclerView. Both inflate overloads pass the inflated root to bind, which looks up rvNumber by
 * ID and throws a NullPointerException with its resource name if it is absent; otherwise it builds
 * the holder, whose fields are never null.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.noober.background.view.BLConstraintLayout;

public final class PopupwindowMyGiftNumberBinding implements ViewBinding {
  /**
   * Typed BLConstraintLayout, so bind's cast requires the layout's top element to be that class or
   * a subclass.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNumber;

  /**
   * Private; only bind creates instances, after rvNumber has been found.
   */
  private PopupwindowMyGiftNumberBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView rvNumber) {
    this.rootView = rootView;
    this.rvNumber = rvNumber;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowMyGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without XML-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowMyGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the BLConstraintLayout root is returned; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_my_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowMyGiftNumberBinding bind(@NonNull View rootView) {
    // Holds rvNumber's ID so that, if the lookup fails, the error path reports it.
    int id;
    missingId: {
      id = R.id.rvNumber;
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      // Reached only when rvNumber exists; a root of any other type than BLConstraintLayout throws
      // ClassCastException here.
      return new PopupwindowMyGiftNumberBinding((BLConstraintLayout) rootView, rvNumber);
    }
    // The only ID that can reach this line is rvNumber, reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
