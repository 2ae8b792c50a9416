/*
 * Maps the seven children of the live_item_online_male layout to typed final fields. The inflate
 * overloads create the tree and call bind, which looks up each id under the root in declaration
 * order. bind builds the holder only when all are present, and otherwise throws with the first
 * missing id. The private constructor keeps bind as the sole source of instances.
 */
package com.syrabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.R;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.LiveStateView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveItemOnlineMaleBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; bind casts the view it is given to ConstraintLayout
     * to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Cast to GenderAgeView in bind; another view class under this id throws ClassCastException
     * rather than reporting a missing view.
     */
    @NonNull
    public final GenderAgeView genderSexView;

    /**
     * imgAudit, imgAvatar and imgCall are all plain ImageView, so any ImageView subclass in the
     * layout satisfies their casts.
     */
    @NonNull
    public final ImageView imgAudit;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgCall;

    @NonNull
    public final FlagRectView imgFlag;

    @NonNull
    public final LiveStateView liveStateView;

    @NonNull
    public final TextView tvName;

    /**
     * Stores references that bind has already checked for null.
     */
    private LiveItemOnlineMaleBinding(@NonNull ConstraintLayout rootView,
            @NonNull GenderAgeView genderSexView, @NonNull ImageView imgAudit,
            @NonNull ImageView imgAvatar, @NonNull ImageView imgCall, @NonNull FlagRectView imgFlag,
            @NonNull LiveStateView liveStateView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.genderSexView = genderSexView;
        this.imgAudit = imgAudit;
        this.imgAvatar = imgAvatar;
        this.imgCall = imgCall;
        this.imgFlag = imgFlag;
        this.liveStateView = liveStateView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveItemOnlineMaleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is left detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveItemOnlineMaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout params; attaching is
        // decided by the flag below.
        View root = inflater.inflate(R.layout.live_item_online_male, parent, false);
        // Passing true for attachToParent needs a non-null parent, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView has to be a ConstraintLayout; the cast runs in the constructor call once all seven
     * children are found.
     */
    @NonNull
    public static LiveItemOnlineMaleBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id left in "id" for the error message.
        int id;
        missingId: {
            // Ids here match the camelCase field names, so renaming an id in the layout means
            // changing the matching R.id reference.
            id = R.id.genderSexView;
            GenderAgeView genderSexView = (GenderAgeView) rootView.findViewById(id);
            if (genderSexView == null) {
                break missingId;
            }

            id = R.id.imgAudit;
            ImageView imgAudit = (ImageView) rootView.findViewById(id);
            if (imgAudit == null) {
                break missingId;
            }

            id = R.id.imgAvatar;
            ImageView imgAvatar = (ImageView) rootView.findViewById(id);
            if (imgAvatar == null) {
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

            id = R.id.liveStateView;
            LiveStateView liveStateView = (LiveStateView) rootView.findViewById(id);
            if (liveStateView == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned views.
            return new LiveItemOnlineMaleBinding((ConstraintLayout) rootView, genderSexView,
                    imgAudit, imgAvatar, imgCall, imgFlag, liveStateView, tvName);
        }
        // getResourceName turns the id left by the break into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
