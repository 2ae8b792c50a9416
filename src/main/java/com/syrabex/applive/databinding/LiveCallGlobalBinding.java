/*
 * Binds the live_call_global layout, exposing an image, an inner ConstraintLayout and a
 * MarqueeTextView as typed fields. The inflate overloads feed bind, which returns a complete
 * binding or throws a NullPointerException that names the first child id it could not find.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.text.MarqueeTextView;

public final class LiveCallGlobalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGlobal;

  /**
   * A child ConstraintLayout found by id, separate from the root returned by getRoot even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MarqueeTextView tvContent;

  private LiveCallGlobalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGlobal,
      @NonNull ConstraintLayout layoutContent, @NonNull MarqueeTextView tvContent) {
    this.rootView = rootView;
    this.imgGlobal = imgGlobal;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCallGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCallGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the detached root; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.live_call_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCallGlobalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run imgGlobal, layoutContent, tvContent. With imgGlobal present and layoutContent
      // absent, id is left at layoutContent and the check for tvContent never runs.
      id = R.id.imgGlobal;
      ImageView imgGlobal = ViewBindings.findChildViewById(rootView, id);
      if (imgGlobal == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MarqueeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is some other ViewGroup
      // type.
      return new LiveCallGlobalBinding((ConstraintLayout) rootView, imgGlobal, layoutContent,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
