/*
 * Binds one inflated layout whose root is a BLConstraintLayout and keeps typed handles to four of
 * its children. The inflate overloads create the tree and defer to bind. bind checks the four ids
 * in order and either builds the object or throws, naming the first one absent.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.applive.R;
import com.noober.background.view.BLConstraintLayout;

public final class LiveDialogfragmentPartyRankListBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager2;

  private LiveDialogfragmentPartyRankListBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivRule, @NonNull LinearLayout tabLayout, @NonNull View viewLine,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivRule = ivRule;
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogfragmentPartyRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogfragmentPartyRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialogfragment_party_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogfragmentPartyRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a BLConstraintLayout for this cast; a root of another class throws
      // ClassCastException.
      return new LiveDialogfragmentPartyRankListBinding((BLConstraintLayout) rootView, ivRule,
          tabLayout, viewLine, viewPager2);
    }
    // Example: if ivRule and tabLayout exist but viewLine does not, id is R.id.viewLine and the
    // message names that entry; viewPager2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
