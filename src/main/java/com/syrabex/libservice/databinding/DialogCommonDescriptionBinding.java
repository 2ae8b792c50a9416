/*
 * Binds the common description dialog, whose `ConstraintLayout` root holds a close image, a
 * `LinearLayout` and a `ShadowScrollView`. `inflate` builds the tree and calls `bind`, which finds
 * those children by id and returns the holder. The root is exposed twice: through `getRoot()` and
 * through the public `rootView` field. The root reference is obtained by casting and not by
 * lookup, so it can never be reported missing.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.ui.dialog.ShadowScrollView;

public final class DialogCommonDescriptionBinding implements ViewBinding {
  /**
   * Backs `getRoot()`. The public `rootView` field below refers to the same object, so the two are
   * interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Same object as the root returned by `getRoot()`, exposed under this name as a plain field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowScrollView scrollView;

  private DialogCommonDescriptionBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutRoot,
      @NonNull ConstraintLayout rootView, @NonNull ShadowScrollView scrollView) {
    this.rootView_ = rootView_;
    this.imgClose = imgClose;
    this.layoutRoot = layoutRoot;
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogCommonDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when `attachToParent` is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonDescriptionBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup, because `findChildViewById` searches only below the
      // view it is given. A wrong root type fails right here, ahead of the scroll view check.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      // Because the cast above runs first, a non-`ConstraintLayout` root with no scroll view ends
      // in `ClassCastException`, not the missing-view message.
      ShadowScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Both root arguments are the same object: the first cast becomes the private `rootView_`
      // behind `getRoot()`, and the local `rootView_` becomes the public `rootView` field.
      return new DialogCommonDescriptionBinding((ConstraintLayout) rootView, imgClose, layoutRoot,
          rootView_, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
