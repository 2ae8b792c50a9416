/*
 * Binds a password entry made of one EditText and four TextViews, laid out directly into a parent
 * supplied by the caller rather than under a root of its own. inflate adds the layout's views to
 * that parent and binds against it, so getRoot returns the parent that was passed in. bind can
 * also take any view that already contains the five IDs. Lookups run in field order, and the first
 * missing ID aborts with an exception.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

import java.util.Objects;

public final class ViewPasswordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvPsd1;

  @NonNull
  public final TextView tvPsd2;

  @NonNull
  public final TextView tvPsd3;

  @NonNull
  public final TextView tvPsd4;

  private ViewPasswordBinding(@NonNull View rootView, @NonNull EditText etPassword,
      @NonNull TextView tvPsd1, @NonNull TextView tvPsd2, @NonNull TextView tvPsd3,
      @NonNull TextView tvPsd4) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tvPsd1 = tvPsd1;
    this.tvPsd2 = tvPsd2;
    this.tvPsd3 = tvPsd3;
    this.tvPsd4 = tvPsd4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no overload without a parent, so a null parent is rejected up front with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent and returns parent, so its result is not kept
    // and bind searches the parent instead.
    inflater.inflate(R.layout.view_password, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPasswordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_psd_1;
      TextView tvPsd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPsd1 == null) {
        break missingId;
      }

      id = R.id.tv_psd_2;
      TextView tvPsd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPsd2 == null) {
        break missingId;
      }

      id = R.id.tv_psd_3;
      TextView tvPsd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPsd3 == null) {
        break missingId;
      }

      id = R.id.tv_psd_4;
      TextView tvPsd4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPsd4 == null) {
        break missingId;
      }

      return new ViewPasswordBinding(rootView, etPassword, tvPsd1, tvPsd2, tvPsd3, tvPsd4);
    }
    // Because the checks run in order, a layout missing both tv_psd_2 and tv_psd_4 reports only
    // tv_psd_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
