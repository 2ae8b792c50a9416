/*
 * Gives typed access to the views of the live_item_discover layout, so callers use fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up seventeen child ids below that root in a fixed order. It either builds the holder
 * or throws, naming the first id it could not find. The fields are final and set once by the
 * private constructor, so an instance exists only when every lookup succeeded.
 */
package com.syrabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.R;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.LiveStateView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveItemDiscoverBinding implements ViewBinding {
    /**
     * The tree's root, kept private and reachable through getRoot; bind casts the view it was
     * given to ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bgRing1 and bgRing2 are typed as plain View, so bind assigns them without a cast and any
     * view class in the layout satisfies the lookup.
     */
    @NonNull
    public final View bgRing1;

    @NonNull
    public final View bgRing2;

    @NonNull
    public final Space bottomSpace;

    /**
     * clItem is found by id beneath the root, unlike rootView, which is the very object handed to
     * bind.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final GenderAgeView genderSexView;

    @NonNull
    public final FrameLayout holderLayout;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final FlagRectView imgFlag;

    @NonNull
    public final ImageView imgPoster;

    @NonNull
    public final ImageView imgToken;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final View shadowView;

    @NonNull
    public final LiveStateView stateView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTest;

    @NonNull
    public final TextView tvToken;

    @NonNull
    public final LinearLayout userLayout;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null;
     * it only stores the references.
     */
    private LiveItemDiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRing1,
            @NonNull View bgRing2, @NonNull Space bottomSpace, @NonNull ConstraintLayout clItem,
            @NonNull GenderAgeView genderSexView, @NonNull FrameLayout holderLayout,
            @NonNull ImageView imgCall, @NonNull FlagRectView imgFlag, @NonNull ImageView imgPoster,
            @NonNull ImageView imgToken, @NonNull LinearLayout priceLayout,
            @NonNull View shadowView, @NonNull LiveStateView stateView, @NonNull TextView tvName,
            @NonNull TextView tvTest, @NonNull TextView tvToken, @NonNull LinearLayout userLayout) {
        this.rootView = rootView;
        this.bgRing1 = bgRing1;
        this.bgRing2 = bgRing2;
        this.bottomSpace = bottomSpace;
        this.clItem = clItem;
        this.genderSexView = genderSexView;
        this.holderLayout = holderLayout;
        this.imgCall = imgCall;
        this.imgFlag = imgFlag;
        this.imgPoster = imgPoster;
        this.imgToken = imgToken;
        this.priceLayout = priceLayout;
        this.shadowView = shadowView;
        this.stateView = stateView;
        this.tvName = tvName;
        this.tvTest = tvTest;
        this.tvToken = tvToken;
        this.userLayout = userLayout;
    }

    /**
     * Returns the ConstraintLayout that bind received, the view callers attach to a parent or hand
     * on as this item's view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no layout params from a container and stays detached; same
     * as inflate(inflater, null, false).
     */
    @NonNull
    public static LiveItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent and attachToRoot false, LayoutInflater builds the root's layout
        // params from parent without adding it, which leaves attaching to the branch below.
        View root = inflater.inflate(R.layout.live_item_discover, parent, false);
        // Passing true for attachToParent requires a non-null parent, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere; rootView must itself be a ConstraintLayout, or the
     * cast in the final constructor call throws ClassCastException.
     */
    @NonNull
    public static LiveItemDiscoverBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in "id" for the error message.
        int id;
        missingId: {
            // Lookups run in field order; if both bgRing2 and tvName are absent, only bgRing2 is
            // reported, because the block exits at the first failure.
            id = R.id.bgRing1;
            View bgRing1 = rootView.findViewById(id);
            if (bgRing1 == null) {
                break missingId;
            }

            id = R.id.bgRing2;
            View bgRing2 = rootView.findViewById(id);
            if (bgRing2 == null) {
                break missingId;
            }

            id = R.id.bottomSpace;
            // The cast applies to the search result: a view found under this id but of another
            // class throws ClassCastException here, while an absent view yields null and takes the
            // break.
            Space bottomSpace = (Space) rootView.findViewById(id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.clItem;
            ConstraintLayout clItem = (ConstraintLayout) rootView.findViewById(id);
            if (clItem == null) {
                break missingId;
            }

            id = R.id.genderSexView;
            GenderAgeView genderSexView = (GenderAgeView) rootView.findViewById(id);
            if (genderSexView == null) {
                break missingId;
            }

            id = R.id.holderLayout;
            FrameLayout holderLayout = (FrameLayout) rootView.findViewById(id);
            if (holderLayout == null) {
                break missingId;
            }

            id = R.id.imgCall;
            ImageView imgCall = (ImageView) rootView.findViewById(id);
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

            id = R.id.imgToken;
            ImageView imgToken = (ImageView) rootView.findViewById(id);
            if (imgToken == null) {
                break missingId;
            }

            id = R.id.priceLayout;
            LinearLayout priceLayout = (LinearLayout) rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.shadowView;
            View shadowView = rootView.findViewById(id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.stateView;
            LiveStateView stateView = (LiveStateView) rootView.findViewById(id);
            if (stateView == null) {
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

            id = R.id.tvToken;
            TextView tvToken = (TextView) rootView.findViewById(id);
            if (tvToken == null) {
                break missingId;
            }

            id = R.id.userLayout;
            LinearLayout userLayout = (LinearLayout) rootView.findViewById(id);
            if (userLayout == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null views; the root cast is
            // checked only at this point, after every child was found.
            return new LiveItemDiscoverBinding((ConstraintLayout) rootView, bgRing1, bgRing2,
                    bottomSpace, clItem, genderSexView, holderLayout, imgCall, imgFlag, imgPoster,
                    imgToken, priceLayout, shadowView, stateView, tvName, tvTest, tvToken,
                    userLayout);
        }
        // Runs only after a break; getResourceName turns the numeric id into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled holder escapes: the method either returns a complete binding or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
