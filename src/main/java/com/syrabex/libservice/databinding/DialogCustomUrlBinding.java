/*
 * Binds the custom URL dialog, whose `RelativeLayout` root holds a confirm `TextView`, a URL
 * `EditText` and a title. `inflate` builds the tree from `R.layout.dialog_custom_url` and passes
 * the root to `bind`. `bind` resolves the three children in order and returns the holder, or
 * throws a `NullPointerException` naming the first missing id.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogCustomUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmUrl;

  /**
   * The only input view in this holder. The holder keeps no copy of its text, so callers read the
   * text from the view when they need it.
   */
  @NonNull
  public final EditText editTextUrl;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomUrlBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmUrl,
      @NonNull EditText editTextUrl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmUrl = confirmUrl;
    this.editTextUrl = editTextUrl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; `addView` below does, and it needs a non-null parent whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.dialog_custom_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomUrlBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss. If `editTextUrl` and `tvTitle` are both absent, `id` keeps
      // `editTextUrl`'s value and the message names only that one.
      id = R.id.confirmUrl;
      TextView confirmUrl = ViewBindings.findChildViewById(rootView, id);
      if (confirmUrl == null) {
        break missingId;
      }

      id = R.id.editTextUrl;
      EditText editTextUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextUrl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a `RelativeLayout`, or this cast throws `ClassCastException` instead of
      // the missing-view message.
      return new DialogCustomUrlBinding((RelativeLayout) rootView, confirmUrl, editTextUrl,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
