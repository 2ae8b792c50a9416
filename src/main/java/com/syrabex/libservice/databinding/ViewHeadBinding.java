/*
 * Typed view binding for the view_head layout: it finds the country, head and head_bg children by
 * ID and keeps them in final fields together with the RelativeLayout root. Both inflate overloads
 * end in bind, which throws a NullPointerException naming the first ID it cannot find.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libservice.R;

public final class ViewHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView country;

  @NonNull
  public final ImageView head;

  @NonNull
  public final View headBg;

  private ViewHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView country,
      @NonNull ImageView head, @NonNull View headBg) {
    this.rootView = rootView;
    this.country = country;
    this.head = head;
    this.headBg = headBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order country, head, head_bg, and id holds the one being searched, so the
    // exception names the first missing view.
    missingId: {
      id = R.id.country;
      ImageView country = (ImageView) rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = (ImageView) rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_bg;
      // headBg is fetched as a plain View with no cast, so any view type under head_bg is
      // accepted.
      View headBg = rootView.findViewById(id);
      if (headBg == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new ViewHeadBinding((RelativeLayout) rootView, country, head, headBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
