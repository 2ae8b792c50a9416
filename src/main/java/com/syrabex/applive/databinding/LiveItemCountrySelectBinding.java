/*
 * Binds live_item_country_select, giving typed access to a background view, a country icon and a
 * country name text. The inflate overloads inflate the layout and call bind. bind finds the three
 * children in order and either returns the wrapper or throws NullPointerException naming the first
 * missing ID.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveItemCountrySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type may sit under this ID, and only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View bgCountry;

  @NonNull
  public final ImageView imgCountryIcon;

  @NonNull
  public final TextView tvCountry;

  private LiveItemCountrySelectBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCountry,
      @NonNull ImageView imgCountryIcon, @NonNull TextView tvCountry) {
    // The fields are final and assigned once, so each binding keeps pointing at the same child
    // views for its lifetime.
    this.rootView = rootView;
    this.bgCountry = bgCountry;
    this.imgCountryIcon = imgCountryIcon;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_country_select, parent, false);
    // Attaching after inflation keeps bind working on the item itself. Passing attachToParent as
    // true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemCountrySelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.bgCountry;
      View bgCountry = ViewBindings.findChildViewById(rootView, id);
      if (bgCountry == null) {
        break missingId;
      }

      id = R.id.imgCountryIcon;
      ImageView imgCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryIcon == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new LiveItemCountrySelectBinding((ConstraintLayout) rootView, bgCountry, imgCountryIcon,
          tvCountry);
    }
    // getResourceName gives the full resource name, such as one ending in id/imgCountryIcon when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
