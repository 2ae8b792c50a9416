/*
 * Gives typed, non-null access to the views of the user_activity_income layout. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up thirty-eight child ids in a fixed order
 * and builds an instance only after every lookup has succeeded. As a result, each public field is
 * set exactly once and is never null afterwards. The private constructor only stores the
 * references, and getRoot hands back the RelativeLayout that served as the search root.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;

/**
 * Implements ViewBinding so generic code can get the root view through getRoot. Instances can only
 * come from bind, because the constructor is private.
 */
public final class UserActivityIncomeBinding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout. bind casts the view it searched to this type, so
     * the layout's top-level element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field below, this holds a view that bind found under the root. None of
     * them can be null, because bind throws before construction if any lookup fails.
     */
    @NonNull
    public final BarView barView;

    @NonNull
    public final ConstraintLayout clEffectTime;

    @NonNull
    public final ConstraintLayout clReceivingOrder;

    @NonNull
    public final ConstraintLayout clReceivingTime;

    @NonNull
    public final ConstraintLayout clTalkTime;

    @NonNull
    public final ConstraintLayout clTotal;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final ConstraintLayout layoutLiveRevenue;

    @NonNull
    public final ConstraintLayout layoutPartyDuration;

    @NonNull
    public final ConstraintLayout layoutPartyRevenue;

    @NonNull
    public final ConstraintLayout layoutPayMoney;

    @NonNull
    public final ConstraintLayout layoutSubsidiesMoney;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final ConstraintLayout rlAllIncome;

    /**
     * Bound from the id scroll_view rather than scrollView. Renaming that id in the layout means
     * changing the constant used in bind, not this field name.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAllBonus;

    @NonNull
    public final TextView tvAllPayHint;

    @NonNull
    public final TextView tvAllPayIcon;

    @NonNull
    public final TextView tvAllPayMoney;

    @NonNull
    public final TextView tvAllSubsidiesHint;

    @NonNull
    public final TextView tvAllSubsidiesIcon;

    @NonNull
    public final TextView tvAllSubsidiesMoney;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvEffectTime;

    @NonNull
    public final TextView tvHintAll;

    @NonNull
    public final TextView tvLiveRevenue;

    @NonNull
    public final TextView tvPartyRevenue;

    @NonNull
    public final TextView tvPartyTime;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvReceivingOrder;

    @NonNull
    public final TextView tvReceivingTime;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvSubsidiesMoney;

    @NonNull
    public final TextView tvTalkTime;

    @NonNull
    public final TextView tvTotal;

    /**
     * The last view bind looks up. If only this one is absent, every earlier lookup has already
     * succeeded and the error names viewCenter.
     */
    @NonNull
    public final Space viewCenter;

    /**
     * Stores the references without checking them. bind is the only caller, and it passes only
     * views it has already found non-null, in the same order as these parameters.
     */
    private UserActivityIncomeBinding(@NonNull RelativeLayout rootView, @NonNull BarView barView,
            @NonNull ConstraintLayout clEffectTime, @NonNull ConstraintLayout clReceivingOrder,
            @NonNull ConstraintLayout clReceivingTime, @NonNull ConstraintLayout clTalkTime,
            @NonNull ConstraintLayout clTotal, @NonNull ImageView imgBg, @NonNull ImageView ivTip,
            @NonNull ConstraintLayout layoutLiveRevenue,
            @NonNull ConstraintLayout layoutPartyDuration,
            @NonNull ConstraintLayout layoutPartyRevenue,
            @NonNull ConstraintLayout layoutPayMoney,
            @NonNull ConstraintLayout layoutSubsidiesMoney,
            @NonNull LinearLayout layoutTitle, @NonNull ConstraintLayout rlAllIncome,
            @NonNull ScrollView scrollView, @NonNull TextView tvAllBonus,
            @NonNull TextView tvAllPayHint, @NonNull TextView tvAllPayIcon,
            @NonNull TextView tvAllPayMoney, @NonNull TextView tvAllSubsidiesHint,
            @NonNull TextView tvAllSubsidiesIcon, @NonNull TextView tvAllSubsidiesMoney,
            @NonNull TextView tvCash, @NonNull TextView tvContact, @NonNull TextView tvEffectTime,
            @NonNull TextView tvHintAll, @NonNull TextView tvLiveRevenue,
            @NonNull TextView tvPartyRevenue, @NonNull TextView tvPartyTime,
            @NonNull TextView tvPayMoney, @NonNull TextView tvReceivingOrder,
            @NonNull TextView tvReceivingTime, @NonNull TextView tvReport,
            @NonNull TextView tvSubsidiesMoney, @NonNull TextView tvTalkTime,
            @NonNull TextView tvTotal,
            @NonNull Space viewCenter) {
        this.rootView = rootView;
        this.barView = barView;
        this.clEffectTime = clEffectTime;
        this.clReceivingOrder = clReceivingOrder;
        this.clReceivingTime = clReceivingTime;
        this.clTalkTime = clTalkTime;
        this.clTotal = clTotal;
        this.imgBg = imgBg;
        this.ivTip = ivTip;
        this.layoutLiveRevenue = layoutLiveRevenue;
        this.layoutPartyDuration = layoutPartyDuration;
        this.layoutPartyRevenue = layoutPartyRevenue;
        this.layoutPayMoney = layoutPayMoney;
        this.layoutSubsidiesMoney = layoutSubsidiesMoney;
        this.layoutTitle = layoutTitle;
        this.rlAllIncome = rlAllIncome;
        this.scrollView = scrollView;
        this.tvAllBonus = tvAllBonus;
        this.tvAllPayHint = tvAllPayHint;
        this.tvAllPayIcon = tvAllPayIcon;
        this.tvAllPayMoney = tvAllPayMoney;
        this.tvAllSubsidiesHint = tvAllSubsidiesHint;
        this.tvAllSubsidiesIcon = tvAllSubsidiesIcon;
        this.tvAllSubsidiesMoney = tvAllSubsidiesMoney;
        this.tvCash = tvCash;
        this.tvContact = tvContact;
        this.tvEffectTime = tvEffectTime;
        this.tvHintAll = tvHintAll;
        this.tvLiveRevenue = tvLiveRevenue;
        this.tvPartyRevenue = tvPartyRevenue;
        this.tvPartyTime = tvPartyTime;
        this.tvPayMoney = tvPayMoney;
        this.tvReceivingOrder = tvReceivingOrder;
        this.tvReceivingTime = tvReceivingTime;
        this.tvReport = tvReport;
        this.tvSubsidiesMoney = tvSubsidiesMoney;
        this.tvTalkTime = tvTalkTime;
        this.tvTotal = tvTotal;
        this.viewCenter = viewCenter;
    }

    /**
     * Returns the same view bind searched, narrowed to RelativeLayout. This is the view to place
     * in a window or parent; the public fields all live somewhere beneath it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere. Adding it to the view tree is left to the caller.
     */
    @NonNull
    public static UserActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must not be null, because parent.addView
     * is called on it. With attachToParent false, parent may be null and only affects the layout
     * params the root receives.
     */
    @NonNull
    public static UserActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the inflater's attach flag, even when the caller asked for
        // attachment. The parent still supplies layout params, but the returned view is the
        // layout's own root rather than the parent, which is what bind needs to search.
        View root = inflater.inflate(R.layout.user_activity_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. A missing view therefore throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view whose children carry the ids below, whether it was inflated here or
     * elsewhere. Each id is written to the local id before its lookup, so on failure id names the
     * view that was not found, and nothing after it is looked up.
     */
    @NonNull
    public static UserActivityIncomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labeled block acts as a single exit. Any null lookup breaks out to the throw after
        // the block, while the success path returns from inside it, so code after the block runs
        // only on failure.
        missingId: {
            id = R.id.barView;
            // findChildViewById searches the children of rootView, not rootView itself, and yields
            // null when no view has the id. Because the method is generic, a view of another class
            // carrying this id fails with a ClassCastException at this assignment instead of
            // producing null.
            BarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.clEffectTime;
            ConstraintLayout clEffectTime = ViewBindings.findChildViewById(rootView, id);
            if (clEffectTime == null) {
                break missingId;
            }

            id = R.id.clReceivingOrder;
            ConstraintLayout clReceivingOrder = ViewBindings.findChildViewById(rootView, id);
            if (clReceivingOrder == null) {
                break missingId;
            }

            id = R.id.clReceivingTime;
            ConstraintLayout clReceivingTime = ViewBindings.findChildViewById(rootView, id);
            if (clReceivingTime == null) {
                break missingId;
            }

            id = R.id.clTalkTime;
            ConstraintLayout clTalkTime = ViewBindings.findChildViewById(rootView, id);
            if (clTalkTime == null) {
                break missingId;
            }

            id = R.id.clTotal;
            ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
            if (clTotal == null) {
                break missingId;
            }

            id = R.id.imgBg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.ivTip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.layoutLiveRevenue;
            ConstraintLayout layoutLiveRevenue = ViewBindings.findChildViewById(rootView, id);
            if (layoutLiveRevenue == null) {
                break missingId;
            }

            id = R.id.layoutPartyDuration;
            ConstraintLayout layoutPartyDuration = ViewBindings.findChildViewById(rootView, id);
            if (layoutPartyDuration == null) {
                break missingId;
            }

            id = R.id.layoutPartyRevenue;
            ConstraintLayout layoutPartyRevenue = ViewBindings.findChildViewById(rootView, id);
            if (layoutPartyRevenue == null) {
                break missingId;
            }

            id = R.id.layoutPayMoney;
            ConstraintLayout layoutPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (layoutPayMoney == null) {
                break missingId;
            }

            id = R.id.layoutSubsidiesMoney;
            ConstraintLayout layoutSubsidiesMoney = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubsidiesMoney == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            // The only LinearLayout looked up. Changing layoutTitle's element type in the layout
            // means changing this declaration, the field and the constructor parameter together.
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.rlAllIncome;
            ConstraintLayout rlAllIncome = ViewBindings.findChildViewById(rootView, id);
            if (rlAllIncome == null) {
                break missingId;
            }

            // The id is scroll_view while the field and local are scrollView. If this view is
            // missing, the error message shows scroll_view.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvAllBonus;
            TextView tvAllBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvAllBonus == null) {
                break missingId;
            }

            id = R.id.tvAllPayHint;
            TextView tvAllPayHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAllPayHint == null) {
                break missingId;
            }

            id = R.id.tvAllPayIcon;
            TextView tvAllPayIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvAllPayIcon == null) {
                break missingId;
            }

            id = R.id.tvAllPayMoney;
            TextView tvAllPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAllPayMoney == null) {
                break missingId;
            }

            id = R.id.tvAllSubsidiesHint;
            TextView tvAllSubsidiesHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSubsidiesHint == null) {
                break missingId;
            }

            id = R.id.tvAllSubsidiesIcon;
            TextView tvAllSubsidiesIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSubsidiesIcon == null) {
                break missingId;
            }

            id = R.id.tvAllSubsidiesMoney;
            TextView tvAllSubsidiesMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSubsidiesMoney == null) {
                break missingId;
            }

            // Example of the failure path: if the layout lacks tvCash, the twenty-three lookups
            // above have succeeded. The break then leaves id equal to R.id.tvCash.
            id = R.id.tvCash;
            TextView tvCash = ViewBindings.findChildViewById(rootView, id);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.tvContact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tvEffectTime;
            TextView tvEffectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectTime == null) {
                break missingId;
            }

            id = R.id.tvHintAll;
            TextView tvHintAll = ViewBindings.findChildViewById(rootView, id);
            if (tvHintAll == null) {
                break missingId;
            }

            id = R.id.tvLiveRevenue;
            TextView tvLiveRevenue = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveRevenue == null) {
                break missingId;
            }

            id = R.id.tvPartyRevenue;
            TextView tvPartyRevenue = ViewBindings.findChildViewById(rootView, id);
            if (tvPartyRevenue == null) {
                break missingId;
            }

            id = R.id.tvPartyTime;
            TextView tvPartyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPartyTime == null) {
                break missingId;
            }

            id = R.id.tvPayMoney;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tvReceivingOrder;
            TextView tvReceivingOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingOrder == null) {
                break missingId;
            }

            id = R.id.tvReceivingTime;
            TextView tvReceivingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingTime == null) {
                break missingId;
            }

            id = R.id.tvReport;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tvSubsidiesMoney;
            TextView tvSubsidiesMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidiesMoney == null) {
                break missingId;
            }

            id = R.id.tvTalkTime;
            TextView tvTalkTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTalkTime == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.viewCenter;
            // Even a non-drawing Space is required here. Removing it from the layout makes every
            // bind call throw, just as for a visible view.
            Space viewCenter = ViewBindings.findChildViewById(rootView, id);
            if (viewCenter == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, even when
            // every child was found. The arguments follow the constructor's parameter order
            // exactly, so adding a view means updating the field, the constructor and this call in
            // step.
            return new UserActivityIncomeBinding((RelativeLayout) rootView, barView, clEffectTime,
                    clReceivingOrder, clReceivingTime, clTalkTime, clTotal, imgBg, ivTip,
                    layoutLiveRevenue, layoutPartyDuration, layoutPartyRevenue,
                    layoutPayMoney, layoutSubsidiesMoney, layoutTitle, rlAllIncome, scrollView,
                    tvAllBonus, tvAllPayHint, tvAllPayIcon, tvAllPayMoney,
                    tvAllSubsidiesHint, tvAllSubsidiesIcon, tvAllSubsidiesMoney, tvCash, tvContact,
                    tvEffectTime, tvHintAll, tvLiveRevenue, tvPartyRevenue,
                    tvPartyTime, tvPayMoney, tvReceivingOrder, tvReceivingTime,
                    tvReport, tvSubsidiesMoney, tvTalkTime, tvTotal, viewCenter);
        }
        // Reached only after a break. getResourceName turns the numeric id into a
        // package-qualified name of the form package:id/entry, for instance one ending in
        // id/tvCash in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly filled binding.
        // Only the first missing id in lookup order is reported, even if several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
