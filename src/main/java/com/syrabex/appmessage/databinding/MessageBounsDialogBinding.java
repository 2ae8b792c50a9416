/*
 * Binds the message_bouns_dialog layout, keeping its ConstraintLayout root and the single
 * AnimatorView child with id bouns_success. inflate always inflates unattached, optionally adds
 * the root to a parent, and calls bind. bind throws a NullPointerException naming bouns_success
 * when that child is missing, and otherwise casts the root to ConstraintLayout.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appmessage.R;
import com.syrabex.libbase.widget.anim.AnimatorView;

public final class MessageBounsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatorView bounsSuccess;

  private MessageBounsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatorView bounsSuccess) {
    this.rootView = rootView;
    this.bounsSuccess = bounsSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBounsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBounsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, and that
    // root is what bind receives.
    View root = inflater.inflate(R.layout.message_bouns_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBounsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds that view's id.
    int id;
    missingId: {
      // The lookup uses R.id.bouns_success; the field bounsSuccess holds the same view under a
      // camel-case name.
      id = R.id.bouns_success;
      AnimatorView bounsSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bounsSuccess == null) {
        break missingId;
      }

      // Reached only when the AnimatorView was found; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new MessageBounsDialogBinding((ConstraintLayout) rootView, bounsSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
