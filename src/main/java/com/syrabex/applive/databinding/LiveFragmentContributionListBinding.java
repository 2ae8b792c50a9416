/*
 * Binds the live_fragment_contribution_list layout: a ConstraintLayout root with a RecyclerView, a
 * divider View and two included layouts, typed as EmptyDataLayoutBinding and
 * LiveItemPartyContributionBinding. Both inflate overloads go through bind, which resolves the
 * four ids in a fixed order and wraps each include in its binding type. It creates the instance
 * only when every lookup succeeded; otherwise it throws, naming the first missing id.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.databinding.EmptyDataLayoutBinding;

public final class LiveFragmentContributionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataLayoutBinding layoutEmptyData;

  /**
   * Holds a binding object rather than a View; bind wraps the view found under
   * R.id.layoutMyRankInfo in LiveItemPartyContributionBinding.
   */
  @NonNull
  public final LiveItemPartyContributionBinding layoutMyRankInfo;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final View viewMyRankInfoDivider;

  private LiveFragmentContributionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataLayoutBinding layoutEmptyData,
      @NonNull LiveItemPartyContributionBinding layoutMyRankInfo,
      @NonNull RecyclerView rvRank, @NonNull View viewMyRankInfoDivider) {
    this.rootView = rootView;
    this.layoutEmptyData = layoutEmptyData;
    this.layoutMyRankInfo = layoutMyRankInfo;
    this.rvRank = rvRank;
    this.viewMyRankInfoDivider = viewMyRankInfoDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters here, and attaching happens in the next step, so
    // bind always starts from the inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_fragment_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentContributionListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.layoutEmptyData;
      View layoutEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyData == null) {
        break missingId;
      }
      // This wrapping runs before rvRank is checked, so an include is wrapped even if a later
      // lookup then fails and the partial results are dropped.
      EmptyDataLayoutBinding binding_layoutEmptyData = EmptyDataLayoutBinding.bind(layoutEmptyData);

      id = R.id.layoutMyRankInfo;
      View layoutMyRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyRankInfo == null) {
        break missingId;
      }
      LiveItemPartyContributionBinding binding_layoutMyRankInfo = LiveItemPartyContributionBinding.bind(layoutMyRankInfo);

      id = R.id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.viewMyRankInfoDivider;
      View viewMyRankInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMyRankInfoDivider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup passed; a different root type
      // throws ClassCastException.
      return new LiveFragmentContributionListBinding((ConstraintLayout) rootView,
          binding_layoutEmptyData, binding_layoutMyRankInfo, rvRank, viewMyRankInfoDivider);
    }
    // Example: if layoutEmptyData is present but layoutMyRankInfo is absent, id equals
    // R.id.layoutMyRankInfo and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
