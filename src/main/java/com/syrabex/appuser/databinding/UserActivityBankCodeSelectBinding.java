/*
 * Binds the user_activity_bank_code_select layout: a RecyclerView for bank codes, a BarView and a
 * search EditText, held in final fields set by the private constructor. inflate creates the tree
 * and passes its root to bind. bind resolves the three children by id, returning the binding or
 * throwing a NullPointerException that names the first missing id.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;

public final class UserActivityBankCodeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bankCodeRecyclerView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final EditText etSearch;

  private UserActivityBankCodeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bankCodeRecyclerView, @NonNull BarView barView,
      @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.bankCodeRecyclerView = bankCodeRecyclerView;
    this.barView = barView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBankCodeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBankCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's own root; when attaching is requested,
    // parent must be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.user_activity_bank_code_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBankCodeSelectBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Checks run recyclerView, then barView, then etSearch, and the first one missing stops the
    // lookup.
    missingId: {
      id = R.id.bankCodeRecyclerView;
      RecyclerView bankCodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankCodeRecyclerView == null) {
        break missingId;
      }

      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view has another type fails
      // with ClassCastException.
      return new UserActivityBankCodeSelectBinding((ConstraintLayout) rootView, bankCodeRecyclerView,
          barView, etSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
