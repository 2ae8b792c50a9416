/*
 * Binds the message_activity_main layout to typed fields for its ConstraintLayout root, a BarView,
 * a RefreshRecyclerView and a SubTitle. The inflate overloads inflate the layout unattached and
 * then delegate to bind. bind searches the root's descendants for each id in turn and fails with a
 * NullPointerException naming the first id not found.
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
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.SubTitle;

public final class MessageActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final SubTitle subTitle;

  private MessageActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView,
      @NonNull RefreshRecyclerView recycler, @NonNull SubTitle subTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.recycler = recycler;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root itself; addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.message_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.barView;
      // Lookups run in the order barView, recycler, subTitle, so when two views are missing the
      // error names the earlier one.
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RefreshRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subTitle;
      SubTitle subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of a different type passed straight to bind
      // fails here with ClassCastException.
      return new MessageActivityMainBinding((ConstraintLayout) rootView, barView, recycler,
          subTitle);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the exception text
    // identifies the view by name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
