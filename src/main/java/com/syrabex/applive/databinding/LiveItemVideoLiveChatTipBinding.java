/*
 * Binds the live_item_video_live_chat_tip layout, whose root is a LinearLayout, to a content
 * TextView and a rich AttributionView. As in the other chat item bindings, inflate creates the
 * tree and delegates to bind. bind either returns a binding holding both children or throws a
 * NullPointerException that names the first child not found.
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
import com.syrabex.libservice.component.AttributionView;

public final class LiveItemVideoLiveChatTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final AttributionView rich;

  private LiveItemVideoLiveChatTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull AttributionView rich) {
    this.rootView = rootView;
    this.content = content;
    this.rich = rich;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemVideoLiveChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemVideoLiveChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation. The conditional addView below is
    // the one place that attaches the view.
    View root = inflater.inflate(R.layout.live_item_video_live_chat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemVideoLiveChatTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // content is looked up before rich. When both are absent, the message reports content.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rich;
      AttributionView rich = ViewBindings.findChildViewById(rootView, id);
      if (rich == null) {
        break missingId;
      }

      // Constructing the binding only inside the labeled block guarantees that both @NonNull
      // fields receive non-null views.
      return new LiveItemVideoLiveChatTipBinding((LinearLayout) rootView, content, rich);
    }
    // The message is built from the resource name, for example com.syrabex.applive:id/rich, not
    // from the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
