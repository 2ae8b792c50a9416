/*
 * Binds the finish dialog, a `RelativeLayout` root with a single required `TextView`, `tvKnow`.
 * `inflate` builds the tree and `bind` resolves that child or throws a `NullPointerException`
 * naming it.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogCommonFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKnow;

  private DialogCommonFinishBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when asked, so a true `attachToParent` requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_common_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonFinishBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block; a miss throws straight away, e.g.
    // "Missing required view with ID: <package>:id/tvKnow".
    int id = R.id.tvKnow;
    TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
    if (tvKnow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a `RelativeLayout`, or this cast throws `ClassCastException`.
    return new DialogCommonFinishBinding((RelativeLayout) rootView, tvKnow);
  }
}
