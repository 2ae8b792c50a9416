/*
 * Binds the views of the live_layout_call_live_button layout: the inflate methods build the view
 * tree and pass its root to bind. bind finds the two CircleGradientView rings and the call image
 * by id and stores them in final fields beside the FrameLayout root. An instance is created only
 * once all three lookups succeed, so its fields can be used without null checks.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.view.CircleGradientView;

public final class LiveLayoutCallLiveButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleGradientView bgRing1;

  @NonNull
  public final CircleGradientView bgRing2;

  @NonNull
  public final ImageView imgCall;

  private LiveLayoutCallLiveButtonBinding(@NonNull FrameLayout rootView,
      @NonNull CircleGradientView bgRing1, @NonNull CircleGradientView bgRing2,
      @NonNull ImageView imgCall) {
    this.rootView = rootView;
    this.bgRing1 = bgRing1;
    this.bgRing2 = bgRing2;
    this.imgCall = imgCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutCallLiveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutCallLiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. The root is added only when attachToParent is true, and that case then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_layout_call_live_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutCallLiveButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw after this block with id still set to the id just tried.
    // So a missing imgCall gives a message ending in its resource name, such as
    // com.syrabex.applive:id/imgCall.
    missingId: {
      id = R.id.bgRing1;
      CircleGradientView bgRing1 = ViewBindings.findChildViewById(rootView, id);
      if (bgRing1 == null) {
        break missingId;
      }

      id = R.id.bgRing2;
      CircleGradientView bgRing2 = ViewBindings.findChildViewById(rootView, id);
      if (bgRing2 == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      return new LiveLayoutCallLiveButtonBinding((FrameLayout) rootView, bgRing1, bgRing2,
          imgCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
