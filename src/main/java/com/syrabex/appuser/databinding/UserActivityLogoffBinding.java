/*
 * Gives typed access to the thirteen views of the log-off layout, plus its LinearLayout root.
 * inflate builds the layout and delegates to bind. bind looks each id up in a fixed order,
 * constructs the binding only if all thirteen are present, and otherwise throws with the name of
 * the first one missing. The object holds only final view references.
 */
package com.syrabex.appuser.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;

public final class UserActivityLogoffBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final BarView barView;

    @NonNull
    public final ConstraintLayout clLogin;

    @NonNull
    public final ConstraintLayout clPhone;

    /**
     * ivLoginBound is a TextView; bind assigns its lookup to a TextView, so a view of another
     * class under this id throws ClassCastException in bind.
     */
    @NonNull
    public final TextView ivLoginBound;

    @NonNull
    public final ImageView ivLoginIcon;

    @NonNull
    public final ImageView ivPhoneIcon;

    @NonNull
    public final LinearLayout layoutDeregister;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvLoginName;

    @NonNull
    public final TextView tvPhoneBound;

    @NonNull
    public final TextView tvPhoneName;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvSecurity;

    /**
     * Private; instances come only from bind, which passes only views it has already checked for
     * null.
     */
    private UserActivityLogoffBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
            @NonNull ConstraintLayout clLogin, @NonNull ConstraintLayout clPhone,
            @NonNull TextView ivLoginBound, @NonNull ImageView ivLoginIcon,
            @NonNull ImageView ivPhoneIcon, @NonNull LinearLayout layoutDeregister,
            @NonNull TextView tvAccount, @NonNull TextView tvLoginName,
            @NonNull TextView tvPhoneBound, @NonNull TextView tvPhoneName,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvSecurity) {
        this.rootView = rootView;
        this.barView = barView;
        this.clLogin = clLogin;
        this.clPhone = clPhone;
        this.ivLoginBound = ivLoginBound;
        this.ivLoginIcon = ivLoginIcon;
        this.ivPhoneIcon = ivPhoneIcon;
        this.layoutDeregister = layoutDeregister;
        this.tvAccount = tvAccount;
        this.tvLoginName = tvLoginName;
        this.tvPhoneBound = tvPhoneBound;
        this.tvPhoneName = tvPhoneName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSecurity = tvSecurity;
    }

    /**
     * Returns the root as LinearLayout, the type bind cast it to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the layout_ attributes on the root element are not turned into layout
        // params by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the inflated root rather than the parent. When
        // attaching is asked for, the addView call below does it, and that call needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.user_activity_logoff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout; its cast runs only after every lookup succeeds, so a
     * missing child is reported before a wrong root type.
     */
    @NonNull
    public static UserActivityLogoffBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out here with id still holding that lookup's id, which the error
        // path turns into a name; with several views missing, only the first in lookup order is
        // named.
        missingId: {
            id = R.id.barView;
            BarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.clLogin;
            ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
            if (clLogin == null) {
                break missingId;
            }

            id = R.id.clPhone;
            ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
            if (clPhone == null) {
                break missingId;
            }

            id = R.id.ivLoginBound;
            TextView ivLoginBound = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginBound == null) {
                break missingId;
            }

            id = R.id.ivLoginIcon;
            ImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginIcon == null) {
                break missingId;
            }

            id = R.id.ivPhoneIcon;
            ImageView ivPhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneIcon == null) {
                break missingId;
            }

            id = R.id.layoutDeregister;
            LinearLayout layoutDeregister = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeregister == null) {
                break missingId;
            }

            id = R.id.tvAccount;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvLoginName;
            TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginName == null) {
                break missingId;
            }

            id = R.id.tvPhoneBound;
            TextView tvPhoneBound = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneBound == null) {
                break missingId;
            }

            id = R.id.tvPhoneName;
            TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneName == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvSecurity;
            TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurity == null) {
                break missingId;
            }

            // All thirteen locals are non-null here, as the constructor's @NonNull parameters
            // expect.
            return new UserActivityLogoffBinding((LinearLayout) rootView, barView, clLogin, clPhone,
                    ivLoginBound, ivLoginIcon, ivPhoneIcon, layoutDeregister, tvAccount,
                    tvLoginName, tvPhoneBound, tvPhoneName, tvPhoneNumber, tvSecurity);
        }
        // getResourceName gives the full name of the failing id; it throws
        // Resources.NotFoundException itself if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
