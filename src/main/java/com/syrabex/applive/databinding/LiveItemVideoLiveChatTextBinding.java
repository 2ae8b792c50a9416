/*
 * Binds the live_item_video_live_chat_text layout, whose root is a RelativeLayout, to a content
 * TextView, a translate ImageView and four AttributionViews. inflate builds the tree and passes
 * its root to bind. bind performs six lookups in a fixed order and constructs the binding only
 * after all of them succeed. A missing child aborts with a NullPointerException that carries that
 * child's resource name.
 */
package com.syrabex.applive.databinding;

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

import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;

public final class LiveItemVideoLiveChatTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final AttributionView fans;

  @NonNull
  public final AttributionView rich;

  @NonNull
  public final ImageView translate;

  @NonNull
  public final AttributionView typeUserHost;

  @NonNull
  public final AttributionView typeUserManager;

  private LiveItemVideoLiveChatTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull AttributionView fans, @NonNull AttributionView rich,
      @NonNull ImageView translate, @NonNull AttributionView typeUserHost,
      @NonNull AttributionView typeUserManager) {
    this.rootView = rootView;
    this.content = content;
    this.fans = fans;
    this.rich = rich;
    this.translate = translate;
    this.typeUserHost = typeUserHost;
    this.typeUserManager = typeUserManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemVideoLiveChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemVideoLiveChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. It is attached afterwards only when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.live_item_video_live_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemVideoLiveChatTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is reassigned before each lookup, so at the break it names the failed one.
    // For example, if only type_user_manager is absent, the five earlier checks pass and the
    // message names type_user_manager.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fans;
      AttributionView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.rich;
      AttributionView rich = ViewBindings.findChildViewById(rootView, id);
      if (rich == null) {
        break missingId;
      }

      id = R.id.translate;
      ImageView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      // The layout ids use underscores, type_user_host and type_user_manager, while the fields use
      // camel case. Both sides must change together if an id is renamed.
      id = R.id.type_user_host;
      AttributionView typeUserHost = ViewBindings.findChildViewById(rootView, id);
      if (typeUserHost == null) {
        break missingId;
      }

      id = R.id.type_user_manager;
      AttributionView typeUserManager = ViewBindings.findChildViewById(rootView, id);
      if (typeUserManager == null) {
        break missingId;
      }

      // The RelativeLayout cast ties this binding to a layout whose root has exactly that type.
      // Any other root throws ClassCastException here.
      return new LiveItemVideoLiveChatTextBinding((RelativeLayout) rootView, content, fans, rich,
          translate, typeUserHost, typeUserManager);
    }
    // getResourceName needs the id to exist in the resources, which holds here because every value
    // assigned to id comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
