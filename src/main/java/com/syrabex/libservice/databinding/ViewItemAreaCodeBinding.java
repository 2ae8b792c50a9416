/*
 * Wraps the view_item_area_code layout, a ConstraintLayout root with an inner clItem container, a
 * divider and three text views. bind looks up the five children in order. On the first absent one
 * it throws a NullPointerException carrying that id's resource name; otherwise it builds an
 * immutable holder. The inflate overloads inflate detached and then call bind.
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

public final class ViewItemAreaCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Typed as plain View, so the lookup accepts any view class at that id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvTitle;

  private ViewItemAreaCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull View divider, @NonNull TextView tvName,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.divider = divider;
    this.tvName = tvName;
    this.tvPhoneCode = tvPhoneCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching is a separate addView, so the
    // returned root is always the inflated view. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_item_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAreaCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found, so the cast of the root to ConstraintLayout is the only
      // remaining way to fail.
      return new ViewItemAreaCodeBinding((ConstraintLayout) rootView, clItem, divider, tvName,
          tvPhoneCode, tvTitle);
    }
    // For example, if only tvPhoneCode is missing, clItem, divider and tvName resolve, the break
    // leaves id at R.id.tvPhoneCode, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
