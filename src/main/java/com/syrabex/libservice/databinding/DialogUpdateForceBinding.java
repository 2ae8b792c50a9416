/*
 * Gives typed access to the dialog_update_force layout, a RelativeLayout root with six required
 * descendants: a text button, two images, a nested RelativeLayout and two texts. inflate builds
 * the tree and forwards it to bind. bind looks each descendant up by id and returns a holder only
 * when none is missing. Otherwise it reports the first id not found. The holder keeps no state
 * beyond these final references.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogUpdateForceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after confirming all six views exist.
   */
  private DialogUpdateForceBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull ImageView imageBg, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layoutContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.imageBg = imageBg;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, and addView then attaches it only on
    // request. Calling with attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_force, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateForceBinding bind(@NonNull View rootView) {
    // On a missing required child, id holds the id that was not found.
    int id;
    // Order matters for the error: if btn and image_bg are present but img_close is absent, id is
    // R.id.img_close at the break, and layout_content, tv_content and tv_title are not checked.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // layoutContent is a RelativeLayout nested below the root and distinct from it; it is found
      // by id like the other children.
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout, after every lookup has passed.
      return new DialogUpdateForceBinding((RelativeLayout) rootView, btn, imageBg, imgClose,
          layoutContent, tvContent, tvTitle);
    }
    // The thrown type is NullPointerException carrying the resolved resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
