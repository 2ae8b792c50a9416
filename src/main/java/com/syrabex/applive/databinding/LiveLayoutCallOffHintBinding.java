/*
 * Binds the views of the live_layout_call_off_hint layout, a LinearLayout root holding two
 * TextViews and a MarqueeTextView. Inflation and lookup follow the same steps as
 * LiveLayoutCallLiveButtonBinding: inflate builds the tree, and bind finds each child by id. bind
 * then either returns a binding whose fields are all set or throws.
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
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.text.MarqueeTextView;

public final class LiveLayoutCallOffHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goBtn;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final TextView tvLeftTime;

  private LiveLayoutCallOffHintBinding(@NonNull LinearLayout rootView, @NonNull TextView goBtn,
      @NonNull MarqueeTextView marqueeText, @NonNull TextView tvLeftTime) {
    this.rootView = rootView;
    this.goBtn = goBtn;
    this.marqueeText = marqueeText;
    this.tvLeftTime = tvLeftTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutCallOffHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutCallOffHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so with attachToParent true a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.live_layout_call_off_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutCallOffHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id go_btn maps to the field goBtn. Lookups run in field order and stop at the first id
      // not found.
      id = R.id.go_btn;
      TextView goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.marqueeText;
      // The result is cast to MarqueeTextView on assignment, so a view of another type under
      // marqueeText throws ClassCastException rather than the missing-view error.
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      return new LiveLayoutCallOffHintBinding((LinearLayout) rootView, goBtn, marqueeText,
          tvLeftTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
