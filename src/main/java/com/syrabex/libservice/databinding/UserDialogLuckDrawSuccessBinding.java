/*
 * Binds the views of the user_dialog_luck_draw_success layout to final fields so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which looks up each required
 * child by ID in a fixed order and builds the instance only when all are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first ID not found. The root
 * ConstraintLayout is held twice: as rootView behind getRoot, and as the public clRoot.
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

public final class UserDialogLuckDrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOff2;

  @NonNull
  public final TextView tvStartMatch;

  @NonNull
  public final TextView tvTitle;

  private UserDialogLuckDrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull TextView tvDes, @NonNull TextView tvOff, @NonNull TextView tvOff2,
      @NonNull TextView tvStartMatch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.tvDes = tvDes;
    this.tvOff = tvOff;
    this.tvOff2 = tvOff2;
    this.tvStartMatch = tvStartMatch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogLuckDrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogLuckDrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that parent only supplies layout params, and bind runs
    // on the layout's own root either way. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_dialog_luck_draw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogLuckDrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID searched, so after a break it names the missing view. Because
    // the lookups run in the order shown, only the first absent view is reported.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-ID exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvOff2;
      TextView tvOff2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOff2 == null) {
        break missingId;
      }

      id = R.id.tvStartMatch;
      TextView tvStartMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMatch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserDialogLuckDrawSuccessBinding((ConstraintLayout) rootView, clContent, clRoot,
          tvDes, tvOff, tvOff2, tvStartMatch, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
