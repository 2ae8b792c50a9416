/*
 * Binds the user_item_visitor layout, whose root is a RelativeLayout, to typed fields for a name
 * row, attribution, description, head, name and distance views. inflate expands the layout and
 * passes its root to bind. bind looks up six child views by ID in declaration order and stops at
 * the first one absent, throwing with that ID's resource name. Otherwise it builds the binding
 * from the root and the views it found.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.HeadView;

public final class UserItemVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout homeLlName;

  @NonNull
  public final AttributionView homeRelationAttr;

  @NonNull
  public final TextView homeRelationDes;

  @NonNull
  public final HeadView homeRelationHead;

  @NonNull
  public final TextView homeRelationName;

  /**
   * Same object as rootView: bind fills it from the root itself, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDistance;

  private UserItemVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeLlName, @NonNull AttributionView homeRelationAttr,
      @NonNull TextView homeRelationDes, @NonNull HeadView homeRelationHead,
      @NonNull TextView homeRelationName, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.homeLlName = homeLlName;
    this.homeRelationAttr = homeRelationAttr;
    this.homeRelationDes = homeRelationDes;
    this.homeRelationHead = homeRelationHead;
    this.homeRelationName = homeRelationName;
    this.rlContent = rlContent;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result as this layout's root rather than the parent. Attaching happens
    // afterwards through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemVisitorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.home_ll_name;
      RelativeLayout homeLlName = rootView.findViewById(id);
      if (homeLlName == null) {
        break missingId;
      }

      id = R.id.home_relation_attr;
      AttributionView homeRelationAttr = rootView.findViewById(id);
      if (homeRelationAttr == null) {
        break missingId;
      }

      id = R.id.home_relation_des;
      TextView homeRelationDes = rootView.findViewById(id);
      if (homeRelationDes == null) {
        break missingId;
      }

      id = R.id.home_relation_head;
      HeadView homeRelationHead = rootView.findViewById(id);
      if (homeRelationHead == null) {
        break missingId;
      }

      id = R.id.home_relation_name;
      TextView homeRelationName = rootView.findViewById(id);
      if (homeRelationName == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps home_relation_name's value. This step can only fail by
      // throwing ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      return new UserItemVisitorBinding((RelativeLayout) rootView, homeLlName, homeRelationAttr,
          homeRelationDes, homeRelationHead, homeRelationName, rlContent, tvDistance);
    }
    // Reached only through a break, so id is the ID assigned just before the failed lookup.
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
