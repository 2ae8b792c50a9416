/*
 * Maps the seven children of the live_item_live layout to typed final fields. The inflate
 * overloads build the tree and defer to bind, which searches for each id under the root in
 * declaration order. bind returns a holder only when all are present, otherwise it throws with the
 * first missing id. The constructor is private, so bind is the sole way an instance is created.
 */
package com.syrabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.R;
import com.syrabex.libservice.component.image.FlagRectView;

public final class LiveItemLiveBinding implements ViewBinding {
    /**
     * Root of the tree; getRoot returns it, and bind casts the passed view to ConstraintLayout to
     * fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlagRectView imgFlag;

    @NonNull
    public final ImageView imgPoster;

    @NonNull
    public final LinearLayout layoutPrice;

    /**
     * tvDiamond, tvName and tvNum are all cast to TextView, so a non-text view under any of those
     * ids throws ClassCastException.
     */
    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    /**
     * Plain View, so bind needs no cast for it.
     */
    @NonNull
    public final View viewShadow;

    /**
     * Stores references that bind has already checked for null.
     */
    private LiveItemLiveBinding(@NonNull ConstraintLayout rootView, @NonNull FlagRectView imgFlag,
            @NonNull ImageView imgPoster, @NonNull LinearLayout layoutPrice,
            @NonNull TextView tvDiamond, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull View viewShadow) {
        this.rootView = rootView;
        this.imgFlag = imgFlag;
        this.imgPoster = imgPoster;
        this.layoutPrice = layoutPrice;
        this.tvDiamond = tvDiamond;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.viewShadow = viewShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveItemLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here; the given parent only shapes the root's layout params,
        // and attaching happens below.
        View root = inflater.inflate(R.layout.live_item_live, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; the cast happens in the constructor call, after all
     * seven children are found.
     */
    @NonNull
    public static LiveItemLiveBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in "id" for the error message.
        int id;
        missingId: {
            // Ids here are snake_case resources (img_flag) mapped to camelCase fields, so a layout
            // rename must be mirrored in these R.id references.
            id = R.id.img_flag;
            FlagRectView imgFlag = (FlagRectView) rootView.findViewById(id);
            if (imgFlag == null) {
                break missingId;
            }

            id = R.id.img_poster;
            ImageView imgPoster = (ImageView) rootView.findViewById(id);
            if (imgPoster == null) {
                break missingId;
            }

            id = R.id.layout_price;
            LinearLayout layoutPrice = (LinearLayout) rootView.findViewById(id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.tv_diamond;
            TextView tvDiamond = (TextView) rootView.findViewById(id);
            if (tvDiamond == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.view_shadow;
            View viewShadow = rootView.findViewById(id);
            if (viewShadow == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views.
            return new LiveItemLiveBinding((ConstraintLayout) rootView, imgFlag, imgPoster,
                    layoutPrice, tvDiamond, tvName, tvNum, viewShadow);
        }
        // Turns the id left by the break into its resource name so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
