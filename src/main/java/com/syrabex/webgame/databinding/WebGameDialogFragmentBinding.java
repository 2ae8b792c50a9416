/*
 * View binding for the web_game_dialog_fragment layout: inflate() builds the tree, and bind()
 * resolves the GameWebView and MaterialToolbar children by id and stores them with the
 * ConstraintLayout root for direct field access. Any missing child makes bind() throw instead of
 * returning a partial binding.
 */
package com.syrabex.webgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrabex.webgame.R;
import com.syrabex.webgame.widget.GameWebView;

public final class WebGameDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameWebView gameWeb;

  @NonNull
  public final MaterialToolbar toolbar;

  private WebGameDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameWebView gameWeb, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.gameWeb = gameWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebGameDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so the container
    // the caller later adds it to decides its layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebGameDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_game_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebGameDialogFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // game_web is checked before toolbar, so when both are missing the error names game_web; id
    // always holds the id of the lookup that just failed.
    missingId: {
      id = R.id.game_web;
      GameWebView gameWeb = ViewBindings.findChildViewById(rootView, id);
      if (gameWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new WebGameDialogFragmentBinding((ConstraintLayout) rootView, gameWeb, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
