/*
 * Holds one inflated recharge-rule row: a LinearLayout root and two TextViews found under it by
 * id. Both inflate overloads load the same layout and pass its root to bind, which looks the
 * children up in field order and either builds the binding or throws naming the first absent id.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

/**
 * A view binding class for the layout {@code layout_item_invite_recharge_rule}. Use
 * {@link LayoutItemInviteRechargeRuleBinding#inflate} to create.
 *
 */
@SuppressWarnings("all")
public final class LayoutItemInviteRechargeRuleBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	/**
	 * Found under R.id.tvRechargeLevel. bind will not construct the binding without it, so callers
	 * need no null check before using it.
	 */
	@NonNull
	public final TextView tvRechargeLevel;

	@NonNull
	public final TextView tvRewardBonus;

	/**
	 * Private, so instances come only from bind, after each lookup has succeeded.
	 */
	private LayoutItemInviteRechargeRuleBinding(@NonNull LinearLayout rootView,
	                                            @NonNull TextView tvRechargeLevel, @NonNull TextView tvRewardBonus) {
		this.rootView = rootView;
		this.tvRechargeLevel = tvRechargeLevel;
		this.tvRewardBonus = tvRewardBonus;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutItemInviteRechargeRuleBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutItemInviteRechargeRuleBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so the inflater returns the new root rather than parent, while
		// parent, if given, still supplies its layout params. addView then attaches the root.
		// parent must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.layout_item_invite_recharge_rule, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutItemInviteRechargeRuleBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing child view.
		int id;
		missingId: {
			id = R.id.tvRechargeLevel;
			TextView tvRechargeLevel = ViewBindings.findChildViewById(rootView, id);
			if (tvRechargeLevel == null) {
				break missingId;
			}

			id = R.id.tvRewardBonus;
			TextView tvRewardBonus = ViewBindings.findChildViewById(rootView, id);
			if (tvRewardBonus == null) {
				break missingId;
			}

			// Throws ClassCastException if the view given to bind is not a LinearLayout.
			return new LayoutItemInviteRechargeRuleBinding((LinearLayout) rootView, tvRechargeLevel,
					tvRewardBonus);
		}
		// getResourceName turns the int id into its full resource name, so a failure on the second
		// lookup reports a name ending in id/tvRewardBonus.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
