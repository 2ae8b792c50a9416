/*
 * Binds the live_dialog_discover_guide_male layout, whose root is a RelativeLayout holding an
 * image view found by id imgCallGuide. The inflate methods route through bind, which throws a
 * NullPointerException naming imgCallGuide when it is missing and otherwise returns an object
 * whose fields reference these views.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveDialogDiscoverGuideMaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCallGuide;

  /**
   * The same object as rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private LiveDialogDiscoverGuideMaleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCallGuide, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.imgCallGuide = imgCallGuide;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogDiscoverGuideMaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogDiscoverGuideMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_dialog_discover_guide_male, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogDiscoverGuideMaleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imgCallGuide;
      ImageView imgCallGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgCallGuide == null) {
        break missingId;
      }

      // rootLayout is taken from the root itself rather than looked up among the children, so it
      // cannot be missing and needs no check; the cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new LiveDialogDiscoverGuideMaleBinding((RelativeLayout) rootView, imgCallGuide,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
