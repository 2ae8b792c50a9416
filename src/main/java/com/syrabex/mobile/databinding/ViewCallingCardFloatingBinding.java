/*
 * Binds the small view_calling_card_floating layout: a number background image, a number text and
 * an AnimatorView. inflate creates the layout and passes the root to bind, which checks the three
 * children in order and returns an instance whose final fields point at them, or throws naming the
 * first missing one.
 */
package com.syrabex.mobile.databinding;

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

import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.mobile.R;

public final class ViewCallingCardFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgNumber;

  @NonNull
  public final TextView tvNumber;

  /**
   * AnimatorView comes from the libbase widget package; the layout must declare that class, or a
   * subclass, under viewAnim.
   */
  @NonNull
  public final AnimatorView viewAnim;

  private ViewCallingCardFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgNumber, @NonNull TextView tvNumber, @NonNull AnimatorView viewAnim) {
    this.rootView = rootView;
    this.ivBgNumber = ivBgNumber;
    this.tvNumber = tvNumber;
    this.viewAnim = viewAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallingCardFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallingCardFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_calling_card_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallingCardFloatingBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw with id set to that view's ID.
    missingId: {
      id = R.id.ivBgNumber;
      ImageView ivBgNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNumber == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewAnim;
      AnimatorView viewAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewAnim == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it runs only after all three lookups have
      // succeeded.
      return new ViewCallingCardFloatingBinding((ConstraintLayout) rootView, ivBgNumber, tvNumber,
          viewAnim);
    }
    // Example: if only viewAnim is absent, ivBgNumber and tvNumber are found, and the message ends
    // with the viewAnim resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
