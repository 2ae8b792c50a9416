/*
 * Binds the views of the view_bar layout to typed fields so callers need no repeated id lookups.
 * inflate adds the layout's views directly into a caller-supplied parent and then binds that
 * parent, so the parent becomes the root. bind looks up six children by id in a fixed order and
 * builds the binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.R;

import java.util.Objects;

public final class ViewBarBinding implements ViewBinding {
  /**
   * Holds the view that was searched, which after inflate is the parent itself rather than a view
   * made by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImagePressedView leftImage;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final View line;

  @NonNull
  public final ImagePressedView rightImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  private ViewBarBinding(@NonNull View rootView, @NonNull ImagePressedView leftImage,
      @NonNull TextView leftText, @NonNull View line, @NonNull ImagePressedView rightImage,
      @NonNull TextView rightText, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.leftText = leftText;
    this.line = line;
    this.rightImage = rightImage;
    this.rightText = rightText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is both the attach target and the binding root, so a null parent is rejected here,
    // before inflating, with "parent" as the message.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root the inflater attaches the new views to parent, which is why bind
    // searches parent and the returned view is ignored.
    inflater.inflate(R.layout.view_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.left_image;
      // The result is cast to the declared type on assignment, so a view with this id of another
      // class throws ClassCastException rather than yielding null.
      ImagePressedView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImagePressedView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewBarBinding(rootView, leftImage, leftText, line, rightImage, rightText, title);
    }
    // Reached only through a break, e.g. if left_image and leftText are found but line is not, id
    // is R.id.line and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
