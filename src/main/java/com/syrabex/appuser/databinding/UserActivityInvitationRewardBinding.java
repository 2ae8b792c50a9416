/*
 * Binds the views of the invitation reward layout to typed fields, so callers reach each view
 * without doing their own id lookups. Callers get an instance through one of the inflate methods,
 * which inflate the layout and hand its root to bind, or by calling bind on a root they already
 * hold. bind looks up all thirty views in a fixed order and builds the object only when every
 * lookup succeeds. The first missing id aborts it with an exception naming that id. An instance
 * holds no state beyond these final references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.view.ScrollRewardLayout;
import com.syrabex.libservice.component.BarView;

public final class UserActivityInvitationRewardBinding implements ViewBinding {
    /**
     * The layout's root; bind casts the view it is given to LinearLayout before storing it here,
     * and getRoot returns it unchanged.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Every public field below is final and set once by the constructor, so a binding keeps
     * pointing at the same views for as long as it lives; a re-inflated layout needs a new
     * binding.
     */
    @NonNull
    public final BarView barView;

    @NonNull
    public final ConstraintLayout clCopyLink;

    @NonNull
    public final ConstraintLayout clFaceBook;

    @NonNull
    public final ConstraintLayout clReward;

    @NonNull
    public final ConstraintLayout clRule;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ConstraintLayout clWhatApp;

    @NonNull
    public final ImageView ivFaceBook;

    @NonNull
    public final ImageView ivHeadBg;

    @NonNull
    public final ImageView ivLineCopy2;

    @NonNull
    public final ImageView ivRewardIcon1;

    @NonNull
    public final ImageView ivRewardIcon2;

    @NonNull
    public final ImageView ivWhatApp;

    @NonNull
    public final LinearLayout llItem1;

    @NonNull
    public final LinearLayout llItem2;

    @NonNull
    public final LinearLayout llLineText;

    /**
     * A view type from the libbase widget package; bind finds it by id in the same way as the
     * platform widgets.
     */
    @NonNull
    public final ScrollRewardLayout scrollRewardLayout;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDes1;

    @NonNull
    public final TextView tvFaceBook;

    @NonNull
    public final TextView tvLineTitle;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvRewardItem1;

    @NonNull
    public final TextView tvRewardItem2;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvUsers;

    @NonNull
    public final TextView tvWhatApp;

    @NonNull
    public final ViewPager2 vpUser;

    /**
     * Private, so an instance can only come from bind, called directly or through inflate, which
     * passes only views it has already checked for null.
     */
    private UserActivityInvitationRewardBinding(@NonNull LinearLayout rootView,
            @NonNull BarView barView, @NonNull ConstraintLayout clCopyLink,
            @NonNull ConstraintLayout clFaceBook, @NonNull ConstraintLayout clReward,
            @NonNull ConstraintLayout clRule, @NonNull ConstraintLayout clShare,
            @NonNull ConstraintLayout clWhatApp, @NonNull ImageView ivFaceBook,
            @NonNull ImageView ivHeadBg, @NonNull ImageView ivLineCopy2,
            @NonNull ImageView ivRewardIcon1, @NonNull ImageView ivRewardIcon2,
            @NonNull ImageView ivWhatApp, @NonNull LinearLayout llItem1,
            @NonNull LinearLayout llItem2, @NonNull LinearLayout llLineText,
            @NonNull ScrollRewardLayout scrollRewardLayout, @NonNull TextView tvCopy,
            @NonNull TextView tvDes1, @NonNull TextView tvFaceBook,
            @NonNull TextView tvLineTitle, @NonNull TextView tvLink, @NonNull TextView tvReward,
            @NonNull TextView tvRewardItem1, @NonNull TextView tvRewardItem2,
            @NonNull TextView tvRule, @NonNull TextView tvTitle1, @NonNull TextView tvUsers,
            @NonNull TextView tvWhatApp, @NonNull ViewPager2 vpUser) {
        this.rootView = rootView;
        this.barView = barView;
        this.clCopyLink = clCopyLink;
        this.clFaceBook = clFaceBook;
        this.clReward = clReward;
        this.clRule = clRule;
        this.clShare = clShare;
        this.clWhatApp = clWhatApp;
        this.ivFaceBook = ivFaceBook;
        this.ivHeadBg = ivHeadBg;
        this.ivLineCopy2 = ivLineCopy2;
        this.ivRewardIcon1 = ivRewardIcon1;
        this.ivRewardIcon2 = ivRewardIcon2;
        this.ivWhatApp = ivWhatApp;
        this.llItem1 = llItem1;
        this.llItem2 = llItem2;
        this.llLineText = llLineText;
        this.scrollRewardLayout = scrollRewardLayout;
        this.tvCopy = tvCopy;
        this.tvDes1 = tvDes1;
        this.tvFaceBook = tvFaceBook;
        this.tvLineTitle = tvLineTitle;
        this.tvLink = tvLink;
        this.tvReward = tvReward;
        this.tvRewardItem1 = tvRewardItem1;
        this.tvRewardItem2 = tvRewardItem2;
        this.tvRule = tvRule;
        this.tvTitle1 = tvTitle1;
        this.tvUsers = tvUsers;
        this.tvWhatApp = tvWhatApp;
        this.vpUser = vpUser;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to, so
     * callers can use LinearLayout methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout_ attributes on the layout's root
     * element are not turned into layout params by the inflater.
     */
    @NonNull
    public static UserActivityInvitationRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserActivityInvitationRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true. With true, the inflater would return the
        // parent rather than the inflated root, and the parent would then be bound. Here the
        // parent only supplies the root's layout params, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.user_activity_invitation_reward, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws with the root already added to
        // the parent.
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy holds these ids, not only one just inflated from this
     * layout. The root itself must be a LinearLayout, or the final cast throws ClassCastException,
     * but only after all lookups pass.
     */
    @NonNull
    public static UserActivityInvitationRewardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the error path below; reaching
        // the return statement inside it means all thirty views were found.
        missingId: {
            id = R.id.barView;
            // findChildViewById is generic, so the cast to BarView happens at this assignment: a
            // view with this id but another class throws ClassCastException rather than reaching
            // the null check.
            BarView barView = ViewBindings.findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.clCopyLink;
            ConstraintLayout clCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (clCopyLink == null) {
                break missingId;
            }

            id = R.id.clFaceBook;
            ConstraintLayout clFaceBook = ViewBindings.findChildViewById(rootView, id);
            if (clFaceBook == null) {
                break missingId;
            }

            id = R.id.clReward;
            ConstraintLayout clReward = ViewBindings.findChildViewById(rootView, id);
            if (clReward == null) {
                break missingId;
            }

            id = R.id.clRule;
            ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
            if (clRule == null) {
                break missingId;
            }

            id = R.id.clShare;
            ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
            if (clShare == null) {
                break missingId;
            }

            id = R.id.clWhatApp;
            ConstraintLayout clWhatApp = ViewBindings.findChildViewById(rootView, id);
            if (clWhatApp == null) {
                break missingId;
            }

            id = R.id.ivFaceBook;
            ImageView ivFaceBook = ViewBindings.findChildViewById(rootView, id);
            if (ivFaceBook == null) {
                break missingId;
            }

            id = R.id.ivHeadBg;
            ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBg == null) {
                break missingId;
            }

            id = R.id.ivLineCopy2;
            ImageView ivLineCopy2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLineCopy2 == null) {
                break missingId;
            }

            id = R.id.ivRewardIcon1;
            ImageView ivRewardIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRewardIcon1 == null) {
                break missingId;
            }

            id = R.id.ivRewardIcon2;
            ImageView ivRewardIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRewardIcon2 == null) {
                break missingId;
            }

            id = R.id.ivWhatApp;
            ImageView ivWhatApp = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatApp == null) {
                break missingId;
            }

            id = R.id.llItem1;
            LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
            if (llItem1 == null) {
                break missingId;
            }

            id = R.id.llItem2;
            LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
            if (llItem2 == null) {
                break missingId;
            }

            id = R.id.llLineText;
            LinearLayout llLineText = ViewBindings.findChildViewById(rootView, id);
            if (llLineText == null) {
                break missingId;
            }

            id = R.id.scrollRewardLayout;
            ScrollRewardLayout scrollRewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollRewardLayout == null) {
                break missingId;
            }

            // The ids are checked in declaration order, so when several are missing only the first
            // is reported; for example, if both tvCopy and tvLink are absent, the message names
            // tvCopy.
            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvDes1;
            TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDes1 == null) {
                break missingId;
            }

            id = R.id.tvFaceBook;
            TextView tvFaceBook = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceBook == null) {
                break missingId;
            }

            id = R.id.tvLineTitle;
            TextView tvLineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLineTitle == null) {
                break missingId;
            }

            id = R.id.tvLink;
            TextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tvReward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tvRewardItem1;
            TextView tvRewardItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardItem1 == null) {
                break missingId;
            }

            id = R.id.tvRewardItem2;
            TextView tvRewardItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardItem2 == null) {
                break missingId;
            }

            id = R.id.tvRule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvUsers;
            TextView tvUsers = ViewBindings.findChildViewById(rootView, id);
            if (tvUsers == null) {
                break missingId;
            }

            id = R.id.tvWhatApp;
            TextView tvWhatApp = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatApp == null) {
                break missingId;
            }

            // Last lookup; once it passes, every local is non-null, as the @NonNull constructor
            // parameters expect.
            id = R.id.vpUser;
            ViewPager2 vpUser = ViewBindings.findChildViewById(rootView, id);
            if (vpUser == null) {
                break missingId;
            }

            // The root cast is deferred to here, after every child lookup has succeeded.
            return new UserActivityInvitationRewardBinding((LinearLayout) rootView, barView,
                    clCopyLink, clFaceBook, clReward, clRule, clShare, clWhatApp, ivFaceBook,
                    ivHeadBg, ivLineCopy2, ivRewardIcon1, ivRewardIcon2, ivWhatApp, llItem1, llItem2,
                    llLineText, scrollRewardLayout, tvCopy, tvDes1, tvFaceBook, tvLineTitle, tvLink,
                    tvReward, tvRewardItem1, tvRewardItem2, tvRule, tvTitle1, tvUsers, tvWhatApp,
                    vpUser);
        }
        // Converts the id of the first failed lookup into its full resource name for the message;
        // getResourceName itself throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a missing view fail at bind time, before any caller can read a field
        // that would otherwise be null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
