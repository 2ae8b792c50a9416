/*
 * Wraps the home_item_relation_blacklist layout, whose root is itself a TextView, so getRoot() and
 * tvCancel hold the same object. Both inflate overloads end in bind, which wraps the root without
 * looking up any children.
 */
package com.syrabex.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.apphome.R;

public final class HomeItemRelationBlacklistBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCancel;

  private HomeItemRelationBlacklistBinding(@NonNull TextView rootView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRelationBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRelationBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use the parent's layout
    // params but still return the inflated root. Attaching is then done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_relation_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRelationBlacklistBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the cancel text, so the cast fails with ClassCastException if the view is not a
    // TextView.
    TextView tvCancel = (TextView) rootView;

    return new HomeItemRelationBlacklistBinding((TextView) rootView, tvCancel);
  }
}
