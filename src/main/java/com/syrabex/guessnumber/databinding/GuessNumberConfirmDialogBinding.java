/*
 * Binds the guess_number_confirm_dialog layout. Six required children (amount, bottomLayerBg,
 * cancel, icon, sure, title) are looked up under the ConstraintLayout root and exposed as public
 * fields. inflate() creates the tree and bind() resolves the children, stopping at the first
 * absent one with a NullPointerException that names it. A layout edit that drops or renames one of
 * these ids therefore fails at bind time, not at a later field access.
 */
package com.syrabex.guessnumber.databinding;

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

import com.syrabex.guessnumber.R;

public final class GuessNumberConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Typed as a plain View, so any view class can be used for bottom_layer_bg without changing this
   * binding.
   */
  @NonNull
  public final View bottomLayerBg;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  private GuessNumberConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull View bottomLayerBg, @NonNull TextView cancel,
      @NonNull ImageView icon, @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.bottomLayerBg = bottomLayerBg;
    this.cancel = cancel;
    this.icon = icon;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the method can return the dialog's root rather than the
    // parent; attachToParent is honoured by addView below.
    View root = inflater.inflate(R.layout.guess_number_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. On a null result the break skips the constructor, and
    // id identifies the missing view.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bottom_layer_bg;
      View bottomLayerBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayerBg == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new GuessNumberConfirmDialogBinding((ConstraintLayout) rootView, amount,
          bottomLayerBg, cancel, icon, sure, title);
    }
    // Reached only through a break. For example, if sure is missing, id is R.id.sure and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
