/*
 * Binds one item of live_item_greeting_normal, whose ConstraintLayout root is also exposed as
 * clNormal, along with an edit icon, a head image and a content text. inflate builds the item and
 * calls bind. bind casts the root, looks up the three children and throws on the first one
 * missing.
 */
package com.syrabex.applive.databinding;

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

import com.syrabex.applive.R;

public final class LiveItemGreetingNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, not a separate child; bind assigns it from the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  private LiveItemGreetingNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNormal, @NonNull ImageView ivEdit, @NonNull ImageView ivHead,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clNormal = clNormal;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemGreetingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemGreetingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_greeting_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemGreetingNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as clNormal directly, not through a lookup; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any child is searched.
      ConstraintLayout clNormal = (ConstraintLayout) rootView;

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView and clNormal are passed as the same view, once for getRoot and once as the public
      // field.
      return new LiveItemGreetingNormalBinding((ConstraintLayout) rootView, clNormal, ivEdit,
          ivHead, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
