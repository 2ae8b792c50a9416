/*
 * Binds the gift series item layout, which is inflated into a parent from the caller that then
 * serves as the root. bind looks up two images, the text_layout LinearLayout and two text views
 * under that parent, mapping snake_case resource ids to camelCase fields. Any absent id stops
 * binding with a NullPointerException naming it, so every field of a returned binding is non-null.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveViewGiftSeriesItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgGift;

  /**
   * Bound as a LinearLayout. A different view type under text_layout makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private LiveViewGiftSeriesItemBinding(@NonNull View rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgGift, @NonNull LinearLayout textLayout, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgGift = imgGift;
    this.textLayout = textLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewGiftSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused with a NullPointerException labelled parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the new views to parent. The call's return value is
    // ignored because the binding is built from parent.
    inflater.inflate(R.layout.live_view_gift_series_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveViewGiftSeriesItemBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Lookups follow field order. If only tv_name is missing, four lookups succeed, id ends as
    // R.id.tv_name, and the exception reports that name.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LiveViewGiftSeriesItemBinding(rootView, imgAvatar, imgGift, textLayout, tvContent,
          tvName);
    }
    // getResourceName resolves the int id back to its full name. It runs only on the failure path,
    // so a successful bind never reads resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
