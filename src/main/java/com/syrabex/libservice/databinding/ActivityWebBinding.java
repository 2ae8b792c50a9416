/*
 * Binds the web-page layout to four required views under a ConstraintLayout root. Two of them are
 * types from other packages: an ImagePressedView and an HCWebView. inflate produces the tree and
 * delegates to bind. bind resolves each id in order and constructs the final-field holder only
 * once all four lookups have returned views.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.web.HCWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final ImagePressedView ivBack;

  @NonNull
  public final TextView tvMakeMoney;

  @NonNull
  public final HCWebView webView;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView,
      @NonNull ImagePressedView ivBack, @NonNull TextView tvMakeMoney,
      @NonNull HCWebView webView) {
    this.rootView = rootView;
    this.barView = barView;
    this.ivBack = ivBack;
    this.tvMakeMoney = tvMakeMoney;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false. A true
    // attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // Checked in the order barView, ivBack, tvMakeMoney, webView. A missing ivBack, for
      // instance, stops the walk before tvMakeMoney and webView are searched.
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImagePressedView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvMakeMoney;
      TextView tvMakeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = R.id.webView;
      HCWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four views were found; the ConstraintLayout cast fails for any other
      // root.
      return new ActivityWebBinding((ConstraintLayout) rootView, barView, ivBack, tvMakeMoney,
          webView);
    }
    // Reports the failing id by its resource name, such as one ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
