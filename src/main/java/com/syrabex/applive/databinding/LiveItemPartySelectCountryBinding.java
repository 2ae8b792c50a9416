/*
 * Binds the country selection item. bind finds ivIcon, llCountryIcon and tvName beneath the root
 * and reuses the root itself as layoutCountryBg, so two fields refer to one view. inflate loads
 * live_item_party_select_country and delegates to bind. A missing child ends binding with a
 * NullPointerException that names its id.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveItemPartySelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object that getRoot returns, so changing its background or padding changes the root.
   */
  @NonNull
  public final ConstraintLayout layoutCountryBg;

  @NonNull
  public final LinearLayout llCountryIcon;

  @NonNull
  public final TextView tvName;

  private LiveItemPartySelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutCountryBg,
      @NonNull LinearLayout llCountryIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutCountryBg = layoutCountryBg;
    this.llCountryIcon = llCountryIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static LiveItemPartySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_party_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartySelectCountryBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast directly. The cast runs after ivIcon is found but
      // before the other lookups, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException even when llCountryIcon or tvName is missing.
      ConstraintLayout layoutCountryBg = (ConstraintLayout) rootView;

      id = R.id.llCountryIcon;
      LinearLayout llCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCountryIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast of rootView repeats the one above on the same view, so it cannot fail once that
      // one has passed.
      return new LiveItemPartySelectCountryBinding((ConstraintLayout) rootView, ivIcon,
          layoutCountryBg, llCountryIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
