/*
 * Gives typed access to the views of the item_gift_number layout. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and throws, naming the missing
 * id, as soon as one is absent. The root must be a RelativeLayout, and one root object is exposed
 * both through getRoot and through the layoutGiftNumber field.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class ItemGiftNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final RelativeLayout layoutGiftNumber;

  @NonNull
  public final TextView tvNumber;

  private ItemGiftNumberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLabel,
      @NonNull RelativeLayout layoutGiftNumber, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.layoutGiftNumber = layoutGiftNumber;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the new root
    // is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // without attaching it; attaching happens below only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftNumberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      // No lookup here: layoutGiftNumber is the root itself, so a root that is not a
      // RelativeLayout throws ClassCastException once imgLabel has been found.
      RelativeLayout layoutGiftNumber = (RelativeLayout) rootView;

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemGiftNumberBinding((RelativeLayout) rootView, imgLabel, layoutGiftNumber,
          tvNumber);
    }
    // Reached only by a break, while id still holds the lookup that returned null; for example, a
    // layout without tvNumber reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
