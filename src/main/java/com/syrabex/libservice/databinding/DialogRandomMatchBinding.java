/*
 * Holds typed references to the views of the dialog_random_match layout, whose root is a
 * RoundConstraintLayout from the base library. The layout contains a SphereLayout from another
 * module and a GradientTextView. inflate inflates unattached, optionally adds to parent, and
 * passes the result to bind, which resolves four children by id or throws naming the first missing
 * one.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libbase.widget.layout.RoundConstraintLayout;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.text.GradientTextView;
import com.syrabex.applive.component.sphere.SphereLayout;

public final class DialogRandomMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to this type, so the layout's root must be a
   * RoundConstraintLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final SphereLayout sphereLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStartMatch;

  @NonNull
  public final GradientTextView tvTitle;

  private DialogRandomMatchBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull SphereLayout sphereLayout, @NonNull TextView tvHint, @NonNull TextView tvStartMatch,
      @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.sphereLayout = sphereLayout;
    this.tvHint = tvHint;
    this.tvStartMatch = tvStartMatch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRandomMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRandomMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated view rather than parent; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_random_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRandomMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With four lookups, a failure at tvStartMatch means sphereLayout and tvHint were found and
    // tvTitle was never checked.
    missingId: {
      id = R.id.sphereLayout;
      SphereLayout sphereLayout = ViewBindings.findChildViewById(rootView, id);
      if (sphereLayout == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvStartMatch;
      TextView tvStartMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMatch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRandomMatchBinding((RoundConstraintLayout) rootView, sphereLayout, tvHint,
          tvStartMatch, tvTitle);
    }
    // id holds the last id tried, which is the failed one, since every break follows a failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
