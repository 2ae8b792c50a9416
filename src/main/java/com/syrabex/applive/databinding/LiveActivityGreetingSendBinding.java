/*
 * Binds the live_activity_greeting_send layout, whose root is a LinearLayout, to four required
 * children: a BarView, a RecyclerView, a RefreshRecyclerView and a TextView. Both inflate
 * overloads end in bind, which looks up each child, names the first missing one in an exception,
 * and otherwise builds the binding.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;
import com.syrabex.libservice.component.BarView;

public final class LiveActivityGreetingSendBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings here, so
   * getRoot() returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RefreshRecyclerView recyclerList;

  @NonNull
  public final TextView tvHint;

  private LiveActivityGreetingSendBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull RecyclerView recycler, @NonNull RefreshRecyclerView recyclerList,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.barView = barView;
    this.recycler = recycler;
    this.recyclerList = recyclerList;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityGreetingSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityGreetingSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent; attaching then happens by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_activity_greeting_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityGreetingSendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // recycler and recyclerList are separate views under separate IDs; recycler is checked
      // first, so if both are missing the error names recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RefreshRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all four children were found; a root of another type
      // throws ClassCastException here.
      return new LiveActivityGreetingSendBinding((LinearLayout) rootView, barView, recycler,
          recyclerList, tvHint);
    }
    // Resolves the failing ID to its full resource name, such as one ending in "id/tvHint", for
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
