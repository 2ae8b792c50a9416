/*
 * Binds the view_chat_image layout's RecyclerView, a RelativeLayout and a send TextView to typed
 * fields. inflate places the layout's views inside the supplied parent and binds that parent as
 * the root. bind finds the three children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

import java.util.Objects;

public final class ViewChatImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final RelativeLayout llBurn;

  @NonNull
  public final TextView sendImage;

  private ViewChatImageBinding(@NonNull View rootView, @NonNull RecyclerView imageRecycler,
      @NonNull RelativeLayout llBurn, @NonNull TextView sendImage) {
    this.rootView = rootView;
    this.imageRecycler = imageRecycler;
    this.llBurn = llBurn;
    this.sendImage = sendImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent serves as both attach target and root, so null is rejected before inflating, with
    // "parent" as the message.
    Objects.requireNonNull(parent, "parent");
    // Because parent is non-null the inflater attaches the views to it, and bind then searches
    // parent rather than the returned view.
    inflater.inflate(R.layout.view_chat_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChatImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.image_recycler;
      // The found view is cast to RecyclerView on assignment; a different view class under this id
      // throws ClassCastException.
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.llBurn;
      RelativeLayout llBurn = ViewBindings.findChildViewById(rootView, id);
      if (llBurn == null) {
        break missingId;
      }

      id = R.id.sendImage;
      TextView sendImage = ViewBindings.findChildViewById(rootView, id);
      if (sendImage == null) {
        break missingId;
      }

      return new ViewChatImageBinding(rootView, imageRecycler, llBurn, sendImage);
    }
    // E.g. with image_recycler present but llBurn absent, id is R.id.llBurn and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
