/*
 * Binds the four TextViews of the view_chat_more_bottom layout to typed fields. inflate adds the
 * layout's views into the given parent and binds that parent, which therefore becomes the root
 * returned by getRoot. bind checks the ids in the order tvGift, tvPayPhoto, tvVideoCall,
 * tvVoiceCall and throws a NullPointerException naming the first one absent.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

import java.util.Objects;

public final class ViewChatMoreBottomBinding implements ViewBinding {
  /**
   * Holds the parent from inflate, or whatever view bind received, not a view created by the
   * inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvPayPhoto;

  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final TextView tvVoiceCall;

  private ViewChatMoreBottomBinding(@NonNull View rootView, @NonNull TextView tvGift,
      @NonNull TextView tvPayPhoto, @NonNull TextView tvVideoCall, @NonNull TextView tvVoiceCall) {
    this.rootView = rootView;
    this.tvGift = tvGift;
    this.tvPayPhoto = tvPayPhoto;
    this.tvVideoCall = tvVideoCall;
    this.tvVoiceCall = tvVoiceCall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMoreBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with "parent" before any inflating, since it is needed as both
    // attach target and root.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent because parent is non-null, so the returned view is
    // ignored and parent is searched.
    inflater.inflate(R.layout.view_chat_more_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChatMoreBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvPayPhoto;
      TextView tvPayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPhoto == null) {
        break missingId;
      }

      id = R.id.tvVideoCall;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      id = R.id.tvVoiceCall;
      TextView tvVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCall == null) {
        break missingId;
      }

      // Reached only when all four lookups found views.
      return new ViewChatMoreBottomBinding(rootView, tvGift, tvPayPhoto, tvVideoCall, tvVoiceCall);
    }
    // If tvGift exists but tvPayPhoto does not, id still holds R.id.tvPayPhoto from its assignment
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
