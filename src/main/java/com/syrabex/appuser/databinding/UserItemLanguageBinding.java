/*
 * Binds one language-list row, exposing an ImageView, a TextView and the ConstraintLayout root.
 * bind looks up the two children by id and reuses the root itself as rlContent, so rlContent and
 * getRoot() return the same object. Both inflate overloads end in bind.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

/**
 * A view binding class for the layout user_item_language.xml.
 */
public final class UserItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  /**
   * Not a separate child: it is the root view, so any change to it applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView text;

  private UserItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelected, @NonNull ConstraintLayout rlContent, @NonNull TextView text) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.rlContent = rlContent;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemLanguageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // rlContent is the root itself rather than a descendant, so it is taken by a cast instead of
      // by findChildViewById, which searches only below the root. This cast runs before the text
      // lookup, so a root that is not a ConstraintLayout fails here with ClassCastException even
      // when text is missing.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new UserItemLanguageBinding((ConstraintLayout) rootView, imgSelected, rlContent, text);
    }
    // Reached only from a failed imgSelected or text lookup; rlContent is never looked up, so it
    // can never be the id reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
