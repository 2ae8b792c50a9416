/*
 * Binds the drop-down country layout. inflate builds the view tree from
 * R.layout.live_view_drop_down_country. bind then looks up the four required children by id and
 * wraps them, together with the root, in one holder. Callers read the public final fields instead
 * of calling findViewById. If the layout lacks any of those ids, bind fails with a
 * NullPointerException naming the id, rather than failing later at first use. The root must be a
 * BLConstraintLayout, because bind casts it.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.noober.background.view.BLConstraintLayout;

public final class LiveViewDropDownCountryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as BLConstraintLayout so callers need no cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLanguage;

  private LiveViewDropDownCountryBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView countryRecyclerView, @NonNull RecyclerView languageRecyclerView,
      @NonNull TextView tvHot, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.countryRecyclerView = countryRecyclerView;
    this.languageRecyclerView = languageRecyclerView;
    this.tvHot = tvHot;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewDropDownCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so no layout params are built from a parent
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewDropDownCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout root rather than parent; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.live_view_drop_down_country, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewDropDownCountryBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.countryRecyclerView;
      RecyclerView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new LiveViewDropDownCountryBinding((BLConstraintLayout) rootView, countryRecyclerView,
          languageRecyclerView, tvHot, tvLanguage);
    }
    // Reached only after a break. getResourceName turns the int id into its full resource name for
    // the message, so a missing tvHot is reported by its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
