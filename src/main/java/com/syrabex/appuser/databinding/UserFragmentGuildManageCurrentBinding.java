/*
 * Binds the ten required children of the user_fragment_guild_manage_current layout, under a
 * ConstraintLayout root, to typed fields. inflate loads the layout and hands the root to bind.
 * bind looks up each id in turn and either builds the binding from all ten views or throws a
 * NullPointerException naming the first id it could not find. The recycler field is a
 * RefreshRecyclerView from the base widget module, while monthRecycler is a plain RecyclerView.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

public final class UserFragmentGuildManageCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBonus;

  @NonNull
  public final ImageView imgPoints;

  @NonNull
  public final RecyclerView monthRecycler;

  /**
   * Typed as RefreshRecyclerView, so the view under R.id.recycler must be that type; a plain
   * RecyclerView there fails with ClassCastException in bind.
   */
  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvExpectedIncome;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTagBonus;

  @NonNull
  public final TextView tvTagMember;

  @NonNull
  public final TextView tvTagPoints;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private UserFragmentGuildManageCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBonus, @NonNull ImageView imgPoints,
      @NonNull RecyclerView monthRecycler, @NonNull RefreshRecyclerView recycler,
      @NonNull TextView tvBonus, @NonNull TextView tvExpectedIncome, @NonNull TextView tvPoints,
      @NonNull TextView tvTagBonus, @NonNull TextView tvTagMember, @NonNull TextView tvTagPoints) {
    this.rootView = rootView;
    this.imgBonus = imgBonus;
    this.imgPoints = imgPoints;
    this.monthRecycler = monthRecycler;
    this.recycler = recycler;
    this.tvBonus = tvBonus;
    this.tvExpectedIncome = tvExpectedIncome;
    this.tvPoints = tvPoints;
    this.tvTagBonus = tvTagBonus;
    this.tvTagMember = tvTagMember;
    this.tvTagPoints = tvTagPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentGuildManageCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no params from a container; use the
    // three-argument overload when adding to a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentGuildManageCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params while
    // returning the root itself.
    View root = inflater.inflate(R.layout.user_fragment_guild_manage_current, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the root is then appended as parent's last
      // child.
      parent.addView(root);
    }
    // Binding happens after attaching, so on a missing view the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static UserFragmentGuildManageCurrentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgBonus;
      ImageView imgBonus = ViewBindings.findChildViewById(rootView, id);
      if (imgBonus == null) {
        break missingId;
      }

      id = R.id.imgPoints;
      ImageView imgPoints = ViewBindings.findChildViewById(rootView, id);
      if (imgPoints == null) {
        break missingId;
      }

      id = R.id.monthRecycler;
      RecyclerView monthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (monthRecycler == null) {
        break missingId;
      }

      // The lookup returns null for a missing id; a view present under a different class instead
      // fails the assignment with ClassCastException.
      id = R.id.recycler;
      RefreshRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvExpectedIncome;
      TextView tvExpectedIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedIncome == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTagBonus;
      TextView tvTagBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBonus == null) {
        break missingId;
      }

      id = R.id.tvTagMember;
      TextView tvTagMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTagMember == null) {
        break missingId;
      }

      id = R.id.tvTagPoints;
      TextView tvTagPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPoints == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type ends in ClassCastException
      // rather than the missing-view message.
      return new UserFragmentGuildManageCurrentBinding((ConstraintLayout) rootView, imgBonus,
          imgPoints, monthRecycler, recycler, tvBonus, tvExpectedIncome, tvPoints, tvTagBonus,
          tvTagMember, tvTagPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is named, because the block exits on the first null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
