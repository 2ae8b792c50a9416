/*
 * View binding for the activity_call_card_recommend layout. inflate builds the view tree, and bind
 * looks up five required children by id and holds them with the root in final fields. bind checks
 * the ids in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that resource, so it never returns a partly filled binding. The
 * root view must be a ConstraintLayout, because bind casts it.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.BarView;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCallCardRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvAnchor;

  @NonNull
  public final SmartRefreshLayout srlAnchor;

  @NonNull
  public final BLTextView tvMoreRecommend;

  private ActivityCallCardRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvAnchor,
      @NonNull SmartRefreshLayout srlAnchor, @NonNull BLTextView tvMoreRecommend) {
    this.rootView = rootView;
    this.barView = barView;
    this.llEmpty = llEmpty;
    this.rvAnchor = rvAnchor;
    this.srlAnchor = srlAnchor;
    this.tvMoreRecommend = tvMoreRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallCardRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallCardRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the parent still
    // supplies layout params while bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_call_card_recommend, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallCardRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvAnchor;
      RecyclerView rvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchor == null) {
        break missingId;
      }

      id = R.id.srlAnchor;
      SmartRefreshLayout srlAnchor = ViewBindings.findChildViewById(rootView, id);
      if (srlAnchor == null) {
        break missingId;
      }

      id = R.id.tvMoreRecommend;
      BLTextView tvMoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecommend == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a ConstraintLayout.
      return new ActivityCallCardRecommendBinding((ConstraintLayout) rootView, barView, llEmpty,
          rvAnchor, srlAnchor, tvMoreRecommend);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
