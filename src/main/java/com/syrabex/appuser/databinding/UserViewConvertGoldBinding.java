/*
 * Binds a layout whose content is inflated straight into a caller-supplied parent, exposing only a
 * root and no child views. inflate attaches the content to the parent, and bind wraps the parent
 * itself as the root.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appuser.R;

public final class UserViewConvertGoldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UserViewConvertGoldBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewConvertGoldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with the name "parent" instead of deep inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the content is added directly
    // and the binding's root is the parent, not a separate layout root.
    inflater.inflate(R.layout.user_view_convert_gold, parent);
    return bind(parent);
  }

  @NonNull
  public static UserViewConvertGoldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserViewConvertGoldBinding(rootView);
  }
}
