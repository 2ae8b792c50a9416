/*
 * Holds typed references to the views of the view_gift_page_item_test layout, rooted at a
 * RelativeLayout. Both inflate overloads end in bind. bind resolves each required child by id, in
 * order, and throws a NullPointerException naming the first id it cannot find. The root also
 * serves as contentLayout, so getRoot and that field return the same object.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libservice.R;

public final class ViewGiftPageItemTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnimatorView anim;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView combo;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final ImageView type;

  private ViewGiftPageItemTestBinding(@NonNull RelativeLayout rootView, @NonNull AnimatorView anim,
      @NonNull TextView coin, @NonNull ImageView combo, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView image, @NonNull LinearLayout llCoin, @NonNull ImageView type) {
    this.rootView = rootView;
    this.anim = anim;
    this.coin = coin;
    this.combo = combo;
    this.contentLayout = contentLayout;
    this.image = image;
    this.llCoin = llCoin;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftPageItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so LayoutInflater builds no layout params for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftPageItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards only if asked, so bind receives the
    // layout root either way. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_gift_page_item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftPageItemTestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.anim;
      AnimatorView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.combo;
      ImageView combo = ViewBindings.findChildViewById(rootView, id);
      if (combo == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only the root's children and this field
      // is the root itself. So it is the cast root, and id keeps the value from the combo lookup.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ViewGiftPageItemTestBinding((RelativeLayout) rootView, anim, coin, combo,
          contentLayout, image, llCoin, type);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, if image is absent, anim, coin and combo resolve, id is R.id.image, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
