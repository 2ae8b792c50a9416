/*
 * Binds the live_dialog_fans_rank layout. inflate builds the tree, and bind then resolves img_top,
 * recycler, tab_layout and view_pager in that order, throwing on the first one that is absent. The
 * resulting holder keeps final references for its whole lifetime, and its RelativeLayout root is
 * reachable only through getRoot.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrabex.applive.R;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

public final class LiveDialogFansRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private LiveDialogFansRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTop,
      @NonNull RefreshRecyclerView recycler, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.recycler = recycler;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogFansRankBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form inflates with no parent, so the root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_dialog_fans_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogFansRankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.img_top;
      // findViewById searches the root and its descendants. If the id belongs to a view of another
      // class, the assignment to the typed local fails with ClassCastException instead of reaching
      // the missing-view path.
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RefreshRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a root of the wrong type is
      // reported only for layouts that are otherwise complete.
      return new LiveDialogFansRankBinding((RelativeLayout) rootView, imgTop, recycler, tabLayout,
          viewPager);
    }
    // For example, when only view_pager is missing, id was last set to R.id.view_pager, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
