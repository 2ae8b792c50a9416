/*
 * Binds the user_activity_guild_manage layout to a binding that exposes its ConstraintLayout root
 * and eight child views. Among them are a Guideline, a TabLayout, a ViewPager, a BarView and four
 * TextViews. inflate builds the tree and passes its root to bind, which looks up each id in a
 * fixed order. bind either returns an instance with all eight views or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;

public final class UserActivityGuildManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGuildId;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildNum;

  @NonNull
  public final TextView tvTagGuildNum;

  @NonNull
  public final BarView viewBar;

  @NonNull
  public final ViewPager viewPager;

  private UserActivityGuildManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TabLayout tabLayout, @NonNull TextView tvGuildId,
      @NonNull TextView tvGuildName, @NonNull TextView tvGuildNum, @NonNull TextView tvTagGuildNum,
      @NonNull BarView viewBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tabLayout = tabLayout;
    this.tvGuildId = tvGuildId;
    this.tvGuildName = tvGuildName;
    this.tvGuildNum = tvGuildNum;
    this.tvTagGuildNum = tvTagGuildNum;
    this.viewBar = viewBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it stays detached and takes no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the next lines instead of the inflater, which would otherwise
    // return parent rather than the layout root.
    View root = inflater.inflate(R.layout.user_activity_guild_manage, parent, false);
    if (attachToParent) {
      // This requires parent to be non-null whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityGuildManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline;
      // Guideline is looked up like any other view, so the layout must give it this id, and its
      // class must match or the assignment throws ClassCastException.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // These ids use underscores while the fields use camelCase, so R.id.tv_guild_id feeds
      // tvGuildId; renaming the id in the layout means changing this line, not the field.
      id = R.id.tv_guild_id;
      TextView tvGuildId = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildId == null) {
        break missingId;
      }

      id = R.id.tv_guild_name;
      TextView tvGuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildName == null) {
        break missingId;
      }

      id = R.id.tv_guild_num;
      TextView tvGuildNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_guild_num;
      TextView tvTagGuildNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGuildNum == null) {
        break missingId;
      }

      // view_bar maps to the field viewBar in the same way; the name differs from the barView id
      // used by the other BarView-holding layouts.
      id = R.id.view_bar;
      BarView viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      // If viewPager is the only view missing, every earlier lookup succeeds and the message names
      // this id.
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new UserActivityGuildManageBinding((ConstraintLayout) rootView, guideline, tabLayout,
          tvGuildId, tvGuildName, tvGuildNum, tvTagGuildNum, viewBar, viewPager);
    }
    // getResourceName turns the failing id into its package:type/entry name, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
