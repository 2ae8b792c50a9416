/*
 * Binds the views of the view_button_versatile layout, whose root is a LinearLayout, to typed
 * fields. The three-argument inflate creates the layout without attaching it, adds it to parent
 * only on request, and passes the new root to bind; the one-argument form does the same with no
 * parent. bind checks each required child in order and throws a NullPointerException naming the
 * first id not found.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class ViewButtonVersatileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it from a cast of the root rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout buttonVersatileLayout;

  @NonNull
  public final ImageView imgButtonIcon;

  @NonNull
  public final TextView tvButtonContent;

  @NonNull
  public final View viewSpacer;

  private ViewButtonVersatileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonVersatileLayout, @NonNull ImageView imgButtonIcon,
      @NonNull TextView tvButtonContent, @NonNull View viewSpacer) {
    this.rootView = rootView;
    this.buttonVersatileLayout = buttonVersatileLayout;
    this.imgButtonIcon = imgButtonIcon;
    this.tvButtonContent = tvButtonContent;
    this.viewSpacer = viewSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonVersatileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonVersatileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the root gets layout parameters from parent without being
    // attached; attachment then happens below only when asked for.
    View root = inflater.inflate(R.layout.view_button_versatile, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonVersatileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-id error.
      LinearLayout buttonVersatileLayout = (LinearLayout) rootView;

      id = R.id.imgButtonIcon;
      ImageView imgButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonIcon == null) {
        break missingId;
      }

      id = R.id.tvButtonContent;
      TextView tvButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonContent == null) {
        break missingId;
      }

      id = R.id.viewSpacer;
      View viewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacer == null) {
        break missingId;
      }

      return new ViewButtonVersatileBinding((LinearLayout) rootView, buttonVersatileLayout,
          imgButtonIcon, tvButtonContent, viewSpacer);
    }
    // id still holds the last id assigned, e.g. R.id.tvButtonContent when the icon is found but
    // the text is not, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
