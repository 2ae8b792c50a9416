/*
 * Binds the dialog_web layout, whose root view is itself an HCWebView. There are no child lookups:
 * rootView and webView hold the same object. Either inflate overload or a direct bind call yields
 * the holder.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.web.HCWebView;

public final class DialogWebBinding implements ViewBinding {
  @NonNull
  private final HCWebView rootView;

  @NonNull
  public final HCWebView webView;

  private DialogWebBinding(@NonNull HCWebView rootView, @NonNull HCWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public HCWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, attaching is done by addView only when asked for, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // bind makes no lookup that would fail on null, so this explicit check is what rejects a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the root is not an HCWebView. webView and rootView
    // end up identical.
    HCWebView webView = (HCWebView) rootView;

    return new DialogWebBinding((HCWebView) rootView, webView);
  }
}
