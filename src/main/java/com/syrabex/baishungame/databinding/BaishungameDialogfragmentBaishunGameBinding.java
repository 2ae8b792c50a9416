/*
 * Binds a layout whose root view is itself a BaiShunGameWebView, so getRoot and the webView field
 * return the same object. There are no child lookups; bind only checks the root for null and casts
 * it.
 */
package com.syrabex.baishungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.baishungame.R;
import com.syrabex.baishungame.business.BaiShunGameWebView;

public final class BaishungameDialogfragmentBaishunGameBinding implements ViewBinding {
  @NonNull
  private final BaiShunGameWebView rootView;

  @NonNull
  public final BaiShunGameWebView webView;

  private BaishungameDialogfragmentBaishunGameBinding(@NonNull BaiShunGameWebView rootView,
      @NonNull BaiShunGameWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public BaiShunGameWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaishungameDialogfragmentBaishunGameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaishungameDialogfragmentBaishunGameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when asked, so the return value is the
    // web view itself; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.baishungame_dialogfragment_baishun_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaishungameDialogfragmentBaishunGameBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, a null root is the only case reported by name. A root of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BaiShunGameWebView webView = (BaiShunGameWebView) rootView;

    return new BaishungameDialogfragmentBaishunGameBinding((BaiShunGameWebView) rootView, webView);
  }
}
