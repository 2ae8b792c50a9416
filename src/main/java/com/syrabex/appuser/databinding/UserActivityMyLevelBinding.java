/*
 * Holds typed references to the ten views of the level layout under a LinearLayout root: two
 * ProgressBars, four ConstraintLayouts and four TextViews. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each id in a fixed order and constructs the
 * binding only when all ten are found. Otherwise it throws an exception that names the first
 * missing id.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserActivityMyLevelBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a LinearLayout cast, and returned by getRoot.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout charmItem;

    @NonNull
    public final ConstraintLayout charmLayout;

    @NonNull
    public final ProgressBar progressCharm;

    @NonNull
    public final ProgressBar progressRich;

    @NonNull
    public final ConstraintLayout richItem;

    @NonNull
    public final ConstraintLayout richLayout;

    @NonNull
    public final TextView tvCharmLevel;

    @NonNull
    public final TextView tvCharmValue;

    @NonNull
    public final TextView tvRichLevel;

    @NonNull
    public final TextView tvRichValue;

    /**
     * Private, so only bind creates instances, and only after checking each argument for null.
     */
    private UserActivityMyLevelBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout charmItem, @NonNull ConstraintLayout charmLayout,
            @NonNull ProgressBar progressCharm, @NonNull ProgressBar progressRich,
            @NonNull ConstraintLayout richItem, @NonNull ConstraintLayout richLayout,
            @NonNull TextView tvCharmLevel, @NonNull TextView tvCharmValue,
            @NonNull TextView tvRichLevel, @NonNull TextView tvRichValue) {
        this.rootView = rootView;
        this.charmItem = charmItem;
        this.charmLayout = charmLayout;
        this.progressCharm = progressCharm;
        this.progressRich = progressRich;
        this.richItem = richItem;
        this.richLayout = richLayout;
        this.tvCharmLevel = tvCharmLevel;
        this.tvCharmValue = tvCharmValue;
        this.tvRichLevel = tvRichLevel;
        this.tvRichValue = tvRichValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root. When
        // attachToParent is true, addView attaches that root, and parent must then be non-null.
        View root = inflater.inflate(R.layout.user_activity_my_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root whose hierarchy carries these ids. A view with a matching id but a
     * different class throws ClassCastException at its typed assignment instead of a missing-view
     * error.
     */
    @NonNull
    public static UserActivityMyLevelBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Falls through to the error path on the first null lookup, leaving id set to that
        // lookup's id. For example, if progressCharm is absent, the message names progressCharm
        // even if later views are missing too.
        missingId: {
            id = R.id.charmItem;
            ConstraintLayout charmItem = ViewBindings.findChildViewById(rootView, id);
            if (charmItem == null) {
                break missingId;
            }

            id = R.id.charmLayout;
            ConstraintLayout charmLayout = ViewBindings.findChildViewById(rootView, id);
            if (charmLayout == null) {
                break missingId;
            }

            id = R.id.progressCharm;
            ProgressBar progressCharm = ViewBindings.findChildViewById(rootView, id);
            if (progressCharm == null) {
                break missingId;
            }

            id = R.id.progressRich;
            ProgressBar progressRich = ViewBindings.findChildViewById(rootView, id);
            if (progressRich == null) {
                break missingId;
            }

            id = R.id.richItem;
            ConstraintLayout richItem = ViewBindings.findChildViewById(rootView, id);
            if (richItem == null) {
                break missingId;
            }

            id = R.id.richLayout;
            ConstraintLayout richLayout = ViewBindings.findChildViewById(rootView, id);
            if (richLayout == null) {
                break missingId;
            }

            id = R.id.tvCharmLevel;
            TextView tvCharmLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvCharmLevel == null) {
                break missingId;
            }

            id = R.id.tvCharmValue;
            TextView tvCharmValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCharmValue == null) {
                break missingId;
            }

            id = R.id.tvRichLevel;
            TextView tvRichLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvRichLevel == null) {
                break missingId;
            }

            id = R.id.tvRichValue;
            TextView tvRichValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRichValue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all ten lookups passed.
            return new UserActivityMyLevelBinding((LinearLayout) rootView, charmItem, charmLayout,
                    progressCharm, progressRich, richItem, richLayout, tvCharmLevel, tvCharmValue,
                    tvRichLevel, tvRichValue);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
