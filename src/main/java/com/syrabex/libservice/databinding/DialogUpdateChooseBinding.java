/*
 * Gives typed access to the dialog_update_choose layout, a RelativeLayout root with eight required
 * descendants. inflate creates the tree and passes it to bind. bind resolves each descendant by id
 * in a fixed order and constructs the holder only when all eight were found. Otherwise it throws,
 * naming the first id it could not find. Callers reach the root through getRoot and the children
 * through the public final fields, which never change after construction.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogUpdateChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final ImageView imgRemind;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogUpdateChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLay, @NonNull ImageView imgRemind, @NonNull View lineBottom,
      @NonNull LinearLayout lineLayout, @NonNull TextView negative, @NonNull TextView positive,
      @NonNull TextView tvContent, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnLay = btnLay;
    this.imgRemind = imgRemind;
    this.lineBottom = lineBottom;
    this.lineLayout = lineLayout;
    this.negative = negative;
    this.positive = positive;
    this.tvContent = tvContent;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens through addView, and a null
    // parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateChooseBinding bind(@NonNull View rootView) {
    // On a missing required child, id holds the id that was not found.
    int id;
    // findChildViewById searches the descendants of rootView, skipping rootView itself. Lookups
    // run in field order and stop at the first miss. For example, if btnLay and imgRemind exist
    // but lineBottom does not, id is R.id.lineBottom when the break fires, and the five later ids
    // are never looked up.
    missingId: {
      id = R.id.btnLay;
      LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.imgRemind;
      ImageView imgRemind = ViewBindings.findChildViewById(rootView, id);
      if (imgRemind == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      // lineBottom is typed as plain View, so any widget carrying this id is accepted without a
      // cast failure.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineLayout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type raises
      // ClassCastException here, only after all eight lookups succeeded.
      return new DialogUpdateChooseBinding((RelativeLayout) rootView, btnLay, imgRemind, lineBottom,
          lineLayout, negative, positive, tvContent, tvTerms);
    }
    // The message uses the resource name rather than the raw integer, so the missing view can be
    // located in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
