/*
 * Gives typed access to the views of the item_gift_recipient layout, so callers reach them without
 * repeated lookups. inflate creates the tree under an optional parent and hands its root to bind.
 * bind resolves four child views in a fixed order and throws on the first one that is absent. The
 * root must be a ConstraintLayout; it is returned by getRoot and is also held as recipientLayout,
 * so both refer to one object.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class ItemGiftRecipientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRecipientAvatar;

  @NonNull
  public final ImageView imgRecipientHost;

  @NonNull
  public final FrameLayout numberLayout;

  /**
   * Same object as rootView, because bind assigns it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout recipientLayout;

  @NonNull
  public final TextView tvNumber;

  private ItemGiftRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRecipientAvatar, @NonNull ImageView imgRecipientHost,
      @NonNull FrameLayout numberLayout, @NonNull ConstraintLayout recipientLayout,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imgRecipientAvatar = imgRecipientAvatar;
    this.imgRecipientHost = imgRecipientHost;
    this.numberLayout = numberLayout;
    this.recipientLayout = recipientLayout;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the root is added to parent only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRecipientBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order avatar, host, numberLayout, tvNumber; when several views are
      // missing, only the first in this order is named in the exception.
      id = R.id.imgRecipientAvatar;
      ImageView imgRecipientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgRecipientAvatar == null) {
        break missingId;
      }

      id = R.id.imgRecipientHost;
      ImageView imgRecipientHost = ViewBindings.findChildViewById(rootView, id);
      if (imgRecipientHost == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      FrameLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      // The cast happens after numberLayout is found, so a root of the wrong type throws
      // ClassCastException rather than a missing-view error.
      ConstraintLayout recipientLayout = (ConstraintLayout) rootView;

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemGiftRecipientBinding((ConstraintLayout) rootView, imgRecipientAvatar,
          imgRecipientHost, numberLayout, recipientLayout, tvNumber);
    }
    // id still holds the failed lookup, because each id is assigned before its search and the
    // break skips all later assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
