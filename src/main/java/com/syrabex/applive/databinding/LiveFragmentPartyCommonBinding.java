/*
 * Binds the live_fragment_party_common layout's views, including a DropDownCountryLanguageView, a
 * constraint Group, a RecyclerLoadRefreshView and a quick-action block, to final fields. inflate
 * builds the tree and calls bind. bind looks up seven children and takes the eighth field straight
 * from the root. It either returns the filled holder or throws with the first missing id's name.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.DropDownCountryLanguageView;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

public final class LiveFragmentPartyCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter, matching the R.id.ImgQuickIcon identifier used in
   * bind.
   */
  @NonNull
  public final ImageView ImgQuickIcon;

  @NonNull
  public final View clickMaskView;

  @NonNull
  public final DropDownCountryLanguageView dropDownCountry;

  /**
   * A constraint Group, through which ConstraintLayout applies visibility and elevation to its
   * referenced views together. The layout defines which views it references.
   */
  @NonNull
  public final Group dropDownGroup;

  @NonNull
  public final ConstraintLayout layoutQuickGroup;

  @NonNull
  public final RecyclerLoadRefreshView partyLoadRefreshView;

  /**
   * Refers to the same object as rootView; bind fills it from the root itself rather than by a
   * child search.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvQuickParty;

  private LiveFragmentPartyCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImgQuickIcon, @NonNull View clickMaskView,
      @NonNull DropDownCountryLanguageView dropDownCountry, @NonNull Group dropDownGroup,
      @NonNull ConstraintLayout layoutQuickGroup,
      @NonNull RecyclerLoadRefreshView partyLoadRefreshView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvQuickParty) {
    this.rootView = rootView;
    this.ImgQuickIcon = ImgQuickIcon;
    this.clickMaskView = clickMaskView;
    this.dropDownCountry = dropDownCountry;
    this.dropDownGroup = dropDownGroup;
    this.layoutQuickGroup = layoutQuickGroup;
    this.partyLoadRefreshView = partyLoadRefreshView;
    this.rootLayout = rootLayout;
    this.tvQuickParty = tvQuickParty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentPartyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentPartyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, attaching is deferred to addView. A true attachToParent
    // with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.live_fragment_party_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentPartyCommonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    // Lookups run ImgQuickIcon, clickMaskView, dropDownCountry, dropDownGroup, layoutQuickGroup,
    // partyLoadRefreshView, then tvQuickParty, and the first null ends the block. For example,
    // with dropDownGroup absent, id is left at R.id.dropDownGroup and the last three are never
    // looked up.
    missingId: {
      id = R.id.ImgQuickIcon;
      ImageView ImgQuickIcon = ViewBindings.findChildViewById(rootView, id);
      if (ImgQuickIcon == null) {
        break missingId;
      }

      id = R.id.clickMaskView;
      View clickMaskView = ViewBindings.findChildViewById(rootView, id);
      if (clickMaskView == null) {
        break missingId;
      }

      id = R.id.dropDownCountry;
      DropDownCountryLanguageView dropDownCountry = ViewBindings.findChildViewById(rootView, id);
      if (dropDownCountry == null) {
        break missingId;
      }

      id = R.id.dropDownGroup;
      Group dropDownGroup = ViewBindings.findChildViewById(rootView, id);
      if (dropDownGroup == null) {
        break missingId;
      }

      id = R.id.layoutQuickGroup;
      ConstraintLayout layoutQuickGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickGroup == null) {
        break missingId;
      }

      id = R.id.partyLoadRefreshView;
      RecyclerLoadRefreshView partyLoadRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (partyLoadRefreshView == null) {
        break missingId;
      }

      // No child search is made for rootLayout: the root itself carries that id, so the root is
      // cast directly. A non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvQuickParty;
      TextView tvQuickParty = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickParty == null) {
        break missingId;
      }

      // rootView and rootLayout are passed the same object, so getRoot() and rootLayout always
      // return one view.
      return new LiveFragmentPartyCommonBinding((ConstraintLayout) rootView, ImgQuickIcon,
          clickMaskView, dropDownCountry, dropDownGroup, layoutQuickGroup, partyLoadRefreshView,
          rootLayout, tvQuickParty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
