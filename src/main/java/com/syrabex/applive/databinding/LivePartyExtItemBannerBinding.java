/*
 * Wraps the live_party_ext_item_banner layout, a FrameLayout that nests a shared banner item
 * layout beside a recharge area with an icon, a countdown text and its background. Inflation
 * builds a detached tree, can add it to a parent, and passes it to bind. bind turns the nested
 * layout into its own binding, then looks up the four recharge views in order, stopping at the
 * first id not found.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.PartyBannerCountdownTextView;
import com.syrabex.libservice.databinding.ViewBannerCommonItemBinding;

public final class LivePartyExtItemBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A binding rather than a view, built by ViewBannerCommonItemBinding.bind from the view found
     * under common_layout.
     */
    @NonNull
    public final ViewBannerCommonItemBinding commonLayout;

    @NonNull
    public final ImageView rechargeIcon;

    @NonNull
    public final ConstraintLayout rechargeLayout;

    @NonNull
    public final View rechargeTimeBg;

    @NonNull
    public final PartyBannerCountdownTextView rechargeTiming;

    private LivePartyExtItemBannerBinding(@NonNull FrameLayout rootView,
            @NonNull ViewBannerCommonItemBinding commonLayout, @NonNull ImageView rechargeIcon,
            @NonNull ConstraintLayout rechargeLayout, @NonNull View rechargeTimeBg,
            @NonNull PartyBannerCountdownTextView rechargeTiming) {
        this.rootView = rootView;
        this.commonLayout = commonLayout;
        this.rechargeIcon = rechargeIcon;
        this.rechargeLayout = rechargeLayout;
        this.rechargeTimeBg = rechargeTimeBg;
        this.rechargeTiming = rechargeTiming;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePartyExtItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePartyExtItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here, so root is this layout's
        // FrameLayout and not the parent.
        View root = inflater.inflate(R.layout.live_party_ext_item_banner, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePartyExtItemBannerBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the last id tried, and the code after this block turns it into the
        // error.
        missingId:
        {
            id = R.id.common_layout;
            // CHECKSTYLE:OFF
            View commonLayout = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (commonLayout == null) {
                break missingId;
            }
            // The nested binding is created as soon as common_layout is found, before any recharge
            // view is looked up. id is reassigned only after this call.
            ViewBannerCommonItemBinding commonLayoutBinding = ViewBannerCommonItemBinding.bind(commonLayout);
            id = R.id.recharge_icon;
            // CHECKSTYLE:OFF
            ImageView rechargeIcon = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (rechargeIcon == null) {
                break missingId;
            }
            id = R.id.recharge_layout;
            // CHECKSTYLE:OFF
            ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (rechargeLayout == null) {
                break missingId;
            }
            id = R.id.recharge_time_bg;
            // CHECKSTYLE:OFF
            View rechargeTimeBg = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (rechargeTimeBg == null) {
                break missingId;
            }
            id = R.id.recharge_timing;
            // CHECKSTYLE:OFF
            PartyBannerCountdownTextView rechargeTiming = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (rechargeTiming == null) {
                break missingId;
            }
            // Throws ClassCastException if the bound view is not a FrameLayout.
            return new LivePartyExtItemBannerBinding((FrameLayout) rootView, commonLayoutBinding,
                    rechargeIcon, rechargeLayout, rechargeTimeBg, rechargeTiming);
        }
        // Example: if common_layout and recharge_icon resolve but recharge_layout does not, id
        // holds R.id.recharge_layout, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
