/*
 * Gives typed access to the nine children of the live_item_live_user layout. inflate builds the
 * tree and calls bind, which looks up each id under the root in declaration order. bind returns a
 * holder only if every lookup succeeds, and otherwise throws, naming the first missing id. Each
 * field is final and set once in the private constructor.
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

public final class LiveItemLiveUserBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts the view it gets to
     * ConstraintLayout to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlagRectView imgFlag;

    /**
     * imgLive is cast to ImageView in bind; a view of another class under img_live throws
     * ClassCastException rather than being reported as missing.
     */
    @NonNull
    public final ImageView imgLive;

    @NonNull
    public final ImageView imgPoster;

    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    /**
     * viewOnline and viewShadow are plain View fields, so bind assigns them without casting.
     */
    @NonNull
    public final View viewOnline;

    @NonNull
    public final View viewShadow;

    /**
     * Only bind calls this, after checking that no lookup returned null.
     */
    private LiveItemLiveUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlagRectView imgFlag, @NonNull ImageView imgLive, @NonNull ImageView imgPoster,
            @NonNull LinearLayout layoutPrice, @NonNull TextView tvDiamond, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull View viewOnline, @NonNull View viewShadow) {
        this.rootView = rootView;
        this.imgFlag = imgFlag;
        this.imgLive = imgLive;
        this.imgPoster = imgPoster;
        this.layoutPrice = layoutPrice;
        this.tvDiamond = tvDiamond;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.viewOnline = viewOnline;
        this.viewShadow = viewShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent, when given, only supplies layout params; the flag
        // below decides whether it is attached.
        View root = inflater.inflate(R.layout.live_item_live_user, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed root must be a ConstraintLayout; that cast is checked only once all nine children
     * are found.
     */
    @NonNull
    public static LiveItemLiveUserBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in "id" for the error message.
        int id;
        missingId: {
            // Order matters for the error only: if img_live and view_online are both absent, the
            // exception names img_live, the first one checked.
            id = R.id.img_flag;
            FlagRectView imgFlag = (FlagRectView) rootView.findViewById(id);
            if (imgFlag == null) {
                break missingId;
            }

            id = R.id.img_live;
            ImageView imgLive = (ImageView) rootView.findViewById(id);
            if (imgLive == null) {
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

            // view_online is checked just before view_shadow, the last lookup; the holder is built
            // only after both succeed.
            id = R.id.view_online;
            View viewOnline = rootView.findViewById(id);
            if (viewOnline == null) {
                break missingId;
            }

            id = R.id.view_shadow;
            View viewShadow = rootView.findViewById(id);
            if (viewShadow == null) {
                break missingId;
            }

            // All nine lookups returned views, so each field of the new holder is non-null.
            return new LiveItemLiveUserBinding((ConstraintLayout) rootView, imgFlag, imgLive,
                    imgPoster, layoutPrice, tvDiamond, tvName, tvNum, viewOnline, viewShadow);
        }
        // Maps the id left by the break to its resource name so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
