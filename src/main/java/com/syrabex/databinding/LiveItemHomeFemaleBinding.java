/*
 * Binds the views of the live_item_home_female layout to typed final fields. The inflate overloads
 * create the tree, and bind looks up ten children under its root in declaration order. bind then
 * returns a holder that references all of them, or throws with the id of the first one absent. The
 * class holds no state besides these references, set once in the private constructor.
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
import com.syrabex.applive.component.live.CallChatImageView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.LiveStateView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveItemHomeFemaleBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it receives to ConstraintLayout when
     * constructing, and getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GenderAgeView genderSexView;

    /**
     * Declared as CallChatImageView, so bind casts the lookup to that class; a view of another
     * class under this id throws ClassCastException instead of taking the missing-view path.
     */
    @NonNull
    public final CallChatImageView imgCall;

    @NonNull
    public final FlagRectView imgFlag;

    @NonNull
    public final ImageView imgPoster;

    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final LiveStateView liveStateView;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTest;

    /**
     * Plain View, assigned by bind without a cast, so any view class under view_shadow is
     * accepted.
     */
    @NonNull
    public final View viewShadow;

    /**
     * Reachable only through bind, which has already rejected null for each child; the constructor
     * just stores them.
     */
    private LiveItemHomeFemaleBinding(@NonNull ConstraintLayout rootView,
            @NonNull GenderAgeView genderSexView, @NonNull CallChatImageView imgCall,
            @NonNull FlagRectView imgFlag, @NonNull ImageView imgPoster,
            @NonNull LinearLayout layoutPrice, @NonNull LiveStateView liveStateView,
            @NonNull TextView tvDiamond, @NonNull TextView tvName, @NonNull TextView tvTest,
            @NonNull View viewShadow) {
        this.rootView = rootView;
        this.genderSexView = genderSexView;
        this.imgCall = imgCall;
        this.imgFlag = imgFlag;
        this.imgPoster = imgPoster;
        this.layoutPrice = layoutPrice;
        this.liveStateView = liveStateView;
        this.tvDiamond = tvDiamond;
        this.tvName = tvName;
        this.tvTest = tvTest;
        this.viewShadow = viewShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveItemHomeFemaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveItemHomeFemaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so parent only supplies layout params
        // here and attaching is decided by the flag below.
        View root = inflater.inflate(R.layout.live_item_home_female, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a ConstraintLayout containing these ids; the root cast runs
     * only after all ten children are found.
     */
    @NonNull
    public static LiveItemHomeFemaleBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in "id" for the error message.
        int id;
        missingId: {
            id = R.id.genderSexView;
            GenderAgeView genderSexView = (GenderAgeView) rootView.findViewById(id);
            if (genderSexView == null) {
                break missingId;
            }

            id = R.id.imgCall;
            CallChatImageView imgCall = (CallChatImageView) rootView.findViewById(id);
            if (imgCall == null) {
                break missingId;
            }

            id = R.id.imgFlag;
            FlagRectView imgFlag = (FlagRectView) rootView.findViewById(id);
            if (imgFlag == null) {
                break missingId;
            }

            id = R.id.imgPoster;
            ImageView imgPoster = (ImageView) rootView.findViewById(id);
            if (imgPoster == null) {
                break missingId;
            }

            id = R.id.layoutPrice;
            LinearLayout layoutPrice = (LinearLayout) rootView.findViewById(id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.liveStateView;
            LiveStateView liveStateView = (LiveStateView) rootView.findViewById(id);
            if (liveStateView == null) {
                break missingId;
            }

            id = R.id.tvDiamond;
            TextView tvDiamond = (TextView) rootView.findViewById(id);
            if (tvDiamond == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTest;
            TextView tvTest = (TextView) rootView.findViewById(id);
            if (tvTest == null) {
                break missingId;
            }

            // This id is snake_case (view_shadow) while the other ids in this method match their
            // field names; renaming it in the layout means changing R.id.view_shadow here.
            id = R.id.view_shadow;
            View viewShadow = rootView.findViewById(id);
            if (viewShadow == null) {
                break missingId;
            }

            // Reached only when no lookup returned null, so every field of the new holder is
            // non-null.
            return new LiveItemHomeFemaleBinding((ConstraintLayout) rootView, genderSexView,
                    imgCall, imgFlag, imgPoster, layoutPrice, liveStateView, tvDiamond, tvName,
                    tvTest, viewShadow);
        }
        // getResourceName maps the numeric id left by the break to its readable resource name,
        // which is then appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
