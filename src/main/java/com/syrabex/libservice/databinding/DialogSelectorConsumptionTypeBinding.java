/*
 * Binds the dialog_selector_consumption_type layout: a ConstraintLayout root holding one
 * RecyclerView and two TextViews. bind confirms that all three children exist before it builds the
 * binding, and the inflate methods only produce the root for bind.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogSelectorConsumptionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogSelectorConsumptionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorConsumptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to the parent after inflation, so the parent must be
   * non-null in that case.
   */
  @NonNull
  public static DialogSelectorConsumptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selector_consumption_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up recycler, then tvCancel, then tvConfirm. The first one not found below the root is
   * named in a NullPointerException, and no binding is returned.
   */
  @NonNull
  public static DialogSelectorConsumptionTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast only once all three children are found, so a wrong root type shows up as
      // ClassCastException.
      return new DialogSelectorConsumptionTypeBinding((ConstraintLayout) rootView, recycler,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
