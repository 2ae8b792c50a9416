/*
 * Binds the live_view_video_rich layout, whose root is a LinearLayout holding content, level and
 * name text views. layoutEnter needs no lookup because it is the root view itself, so getRoot and
 * layoutEnter return the same object. inflate builds the tree and passes it to bind, which fails
 * with a NullPointerException on the first missing text view.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;

public final class LiveViewVideoRichBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEnter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private LiveViewVideoRichBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEnter, @NonNull TextView tvContent, @NonNull TextView tvLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutEnter = layoutEnter;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewVideoRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewVideoRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false. The addView below attaches
    // the root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_view_video_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewVideoRichBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from rootView by a cast rather than by findViewById, so it can never reach the
      // missing-ID path. A root that is not a LinearLayout throws ClassCastException here, before
      // any child is searched.
      LinearLayout layoutEnter = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LiveViewVideoRichBinding((LinearLayout) rootView, layoutEnter, tvContent, tvLevel,
          tvName);
    }
    // id holds the failed text view's ID, for example R.id.tv_level when tv_content was found but
    // tv_level was not. getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
