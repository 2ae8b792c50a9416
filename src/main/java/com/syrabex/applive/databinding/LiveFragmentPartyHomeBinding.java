/*
 * Binds the live_fragment_party_home layout to final fields: a bottom ConstraintLayout, a
 * ScrollScaleColorTabLayout, a ViewPager and a TextView. inflate builds the tree and passes the
 * root to bind. bind looks up four children in field order and constructs the holder only after
 * all of them are found. Any gap throws NullPointerException naming the first missing id, so a
 * holder never has a null field.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.tab.ScrollScaleColorTabLayout;

public final class LiveFragmentPartyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBtnLayout;

  @NonNull
  public final ScrollScaleColorTabLayout partyTabLayout;

  /**
   * The classic androidx ViewPager, not ViewPager2, so callers must supply a PagerAdapter rather
   * than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager partyViewPager;

  @NonNull
  public final TextView tvPartyFunction;

  private LiveFragmentPartyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBtnLayout,
      @NonNull ScrollScaleColorTabLayout partyTabLayout, @NonNull ViewPager partyViewPager,
      @NonNull TextView tvPartyFunction) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.partyTabLayout = partyTabLayout;
    this.partyViewPager = partyViewPager;
    this.tvPartyFunction = tvPartyFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentPartyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentPartyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the parent shapes only the root's layout
    // params. The explicit addView then attaches it when asked.
    View root = inflater.inflate(R.layout.live_fragment_party_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentPartyHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    // Four lookups, one per field. For instance, if partyTabLayout is absent, bottomBtnLayout was
    // already found, id holds R.id.partyTabLayout, and partyViewPager and tvPartyFunction are
    // never searched.
    missingId: {
      id = R.id.bottomBtnLayout;
      ConstraintLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.partyTabLayout;
      ScrollScaleColorTabLayout partyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyTabLayout == null) {
        break missingId;
      }

      id = R.id.partyViewPager;
      ViewPager partyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (partyViewPager == null) {
        break missingId;
      }

      id = R.id.tvPartyFunction;
      TextView tvPartyFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyFunction == null) {
        break missingId;
      }

      return new LiveFragmentPartyHomeBinding((ConstraintLayout) rootView, bottomBtnLayout,
          partyTabLayout, partyViewPager, tvPartyFunction);
    }
    // The id left by the last attempted lookup becomes a package:type/entry resource name, so the
    // example above yields a message ending in id/partyTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
