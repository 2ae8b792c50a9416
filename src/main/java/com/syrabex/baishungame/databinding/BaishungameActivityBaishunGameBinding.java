/*
 * Binds a layout whose root is a ConstraintLayout holding a BarView and a BaiShunGameWebView.
 * inflate creates the layout, attaches it to a parent if asked, then hands it to bind. bind looks
 * up each required child by id and throws if one is absent, so a binding it returns always has
 * both fields set.
 */
package com.syrabex.baishungame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.baishungame.R;
import com.syrabex.baishungame.business.BaiShunGameWebView;
import com.syrabex.libservice.component.BarView;

public final class BaishungameActivityBaishunGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final BaiShunGameWebView webView;

  private BaishungameActivityBaishunGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull BaiShunGameWebView webView) {
    this.rootView = rootView;
    this.barView = barView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaishungameActivityBaishunGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaishungameActivityBaishunGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the return value is the
    // layout's own root and not the parent. Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.baishungame_activity_baishun_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaishungameActivityBaishunGameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so a break leaves id holding the first missing
    // view, whose resource name goes into the exception message.
    missingId: {
      id = R.id.barView;
      // The lookup searches the root's descendants but not the root itself; a view of a different
      // type under this id fails with ClassCastException at this assignment.
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.webView;
      BaiShunGameWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new BaishungameActivityBaishunGameBinding((ConstraintLayout) rootView, barView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
