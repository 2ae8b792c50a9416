/*
 * Binds the views of the user_fragment_my layout to typed, final fields so callers reach every
 * child without their own lookups. Control enters through either inflate overload or directly
 * through bind; both inflate paths end in bind, which resolves 59 required children by id and
 * hands them, with the root, to the private constructor. Lookup stops at the first missing child
 * and throws, so a caller only ever gets an instance with every field set. Instances hold no state
 * beyond these references, and getRoot returns the ConstraintLayout that the fields sit under.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.appuser.ui.view.MineFunctionItemView;
import com.syrabex.libbase.widget.layout.RoundConstraintLayout;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.banner.BannerView;
import com.syrabex.libservice.component.image.MedalView;
import com.noober.background.view.BLView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root; the only way to obtain
 * an instance is through inflate or bind, since the constructor is private.
 */
public final class UserFragmentMyBinding implements ViewBinding {
    /**
     * Stored as ConstraintLayout because bind casts the passed view to that type, so the layout's
     * top element must be a ConstraintLayout or binding fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three at fields share the AttributionView type; each is found by its own id, so swapping
     * two of their ids in the layout would swap which field refers to which view without any error
     * here.
     */
    @NonNull
    public final AttributionView atCharm;

    @NonNull
    public final AttributionView atGender;

    @NonNull
    public final AttributionView atRich;

    @NonNull
    public final BannerView bannerView;

    /**
     * Typed only as View, so callers get the base View methods and nothing more; changing its type
     * needs both this field and the local in bind to agree with the layout element.
     */
    @NonNull
    public final View bottomSpace;

    /**
     * A Guideline takes part in constraint layout but draws nothing; it is still a required child,
     * so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline divider;

    /**
     * Only the reference is held; no adapter or layout manager is attached in this class, so
     * whoever uses the binding must set those before items appear.
     */
    @NonNull
    public final RecyclerView gameRecyclerView;

    /**
     * Typed as RelativeLayout rather than an image view, so callers treat it as a container; the
     * field type must match the element in the layout or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout imgCustomer;

    @NonNull
    public final MedalView imgMedal;

    @NonNull
    public final ImageView imgMyIncome;

    @NonNull
    public final ImageView imgMyToken;

    @NonNull
    public final ImageView imgSetting;

    /**
     * Most item fields share the MineFunctionItemView type, while itemIncome, itemSetting and
     * itemWallet are RelativeLayouts, so code that loops over items cannot assume one type for all
     * of them.
     */
    @NonNull
    public final MineFunctionItemView itemCallPrice;

    @NonNull
    public final RelativeLayout itemIncome;

    @NonNull
    public final MineFunctionItemView itemMatchCard;

    @NonNull
    public final MineFunctionItemView itemMyLevel;

    @NonNull
    public final MineFunctionItemView itemPhoto;

    @NonNull
    public final MineFunctionItemView itemSearch;

    @NonNull
    public final RelativeLayout itemSetting;

    @NonNull
    public final MineFunctionItemView itemSign;

    @NonNull
    public final MineFunctionItemView itemTreasureBox;

    @NonNull
    public final MineFunctionItemView itemVideo;

    @NonNull
    public final MineFunctionItemView itemVitationReward;

    @NonNull
    public final RelativeLayout itemWallet;

    @NonNull
    public final MineFunctionItemView itemWealthCharm;

    @NonNull
    public final MineFunctionItemView itemWeeklyTasks;

    @NonNull
    public final ImageView ivGameGo;

    @NonNull
    public final ImageView ivGameRad;

    /**
     * PortraitImageView is a project component; the binding just exposes it, and any image loading
     * is left to the caller.
     */
    @NonNull
    public final PortraitImageView ivHead;

    @NonNull
    public final ImagePressedView ivMy;

    @NonNull
    public final LinearLayout llTags;

    /**
     * A Space only reserves room in the layout and draws nothing, yet it is required here like
     * every other child.
     */
    @NonNull
    public final Space marginSpacer;

    @NonNull
    public final RelativeLayout rlFans;

    @NonNull
    public final RelativeLayout rlFollow;

    /**
     * Unlike the other rl fields, which are RelativeLayouts, this one is a ConstraintLayout, so
     * its type must be checked before writing shared code across them.
     */
    @NonNull
    public final ConstraintLayout rlMy;

    @NonNull
    public final RelativeLayout rlVisitor;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFansAddCount;

    @NonNull
    public final TextView tvFansCount;

    /**
     * Held as a plain View, so showing or hiding it goes through the base View methods such as
     * setVisibility.
     */
    @NonNull
    public final View tvFansDot;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvMyIncome;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRewardToken;

    @NonNull
    public final TextView tvVisitor;

    @NonNull
    public final TextView tvVisitorCount;

    /**
     * Same plain View type as tvFansDot; the two are found by separate ids and are independent
     * references.
     */
    @NonNull
    public final View tvVisitorDot;

    @NonNull
    public final TextView tvWallet;

    @NonNull
    public final TextView tvWalletHint;

    /**
     * RoundConstraintLayout comes from the project's base library; its id in the layout is
     * user_wallet_layout, converted to camel case for this field name.
     */
    @NonNull
    public final RoundConstraintLayout userWalletLayout;

    @NonNull
    public final ConstraintLayout userWeeklyCardLayout;

    @NonNull
    public final View viewCenterWhite;

    /**
     * BLView comes from the background library imported above; the binding only keeps the
     * reference.
     */
    @NonNull
    public final BLView viewTopWhiteBg;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final ImageView weeklyArrow;

    /**
     * Private so that no instance exists with a null field; bind is the single caller and only
     * reaches it after every lookup succeeded.
     */
    private UserFragmentMyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AttributionView atCharm, @NonNull AttributionView atGender,
            @NonNull AttributionView atRich, @NonNull BannerView bannerView,
            @NonNull View bottomSpace, @NonNull Guideline divider,
            @NonNull RecyclerView gameRecyclerView, @NonNull RelativeLayout imgCustomer,
            @NonNull MedalView imgMedal, @NonNull ImageView imgMyIncome,
            @NonNull ImageView imgMyToken, @NonNull ImageView imgSetting,
            @NonNull MineFunctionItemView itemCallPrice, @NonNull RelativeLayout itemIncome,
            @NonNull MineFunctionItemView itemMatchCard, @NonNull MineFunctionItemView itemMyLevel,
            @NonNull MineFunctionItemView itemPhoto, @NonNull MineFunctionItemView itemSearch,
            @NonNull RelativeLayout itemSetting, @NonNull MineFunctionItemView itemSign,
            @NonNull MineFunctionItemView itemTreasureBox, @NonNull MineFunctionItemView itemVideo,
            @NonNull MineFunctionItemView itemVitationReward, @NonNull RelativeLayout itemWallet,
            @NonNull MineFunctionItemView itemWealthCharm,
            @NonNull MineFunctionItemView itemWeeklyTasks, @NonNull ImageView ivGameGo,
            @NonNull ImageView ivGameRad, @NonNull PortraitImageView ivHead,
            @NonNull ImagePressedView ivMy, @NonNull LinearLayout llTags,
            @NonNull Space marginSpacer, @NonNull RelativeLayout rlFans,
            @NonNull RelativeLayout rlFollow, @NonNull ConstraintLayout rlMy,
            @NonNull RelativeLayout rlVisitor, @NonNull TextView tvFans,
            @NonNull TextView tvFansAddCount, @NonNull TextView tvFansCount,
            @NonNull View tvFansDot, @NonNull TextView tvFollow, @NonNull TextView tvFollowCount,
            @NonNull TextView tvGame, @NonNull TextView tvId, @NonNull TextView tvIncome,
            @NonNull TextView tvMyIncome, @NonNull TextView tvName, @NonNull TextView tvRewardToken,
            @NonNull TextView tvVisitor, @NonNull TextView tvVisitorCount,
            @NonNull View tvVisitorDot, @NonNull TextView tvWallet, @NonNull TextView tvWalletHint,
            @NonNull RoundConstraintLayout userWalletLayout,
            @NonNull ConstraintLayout userWeeklyCardLayout, @NonNull View viewCenterWhite,
            @NonNull BLView viewTopWhiteBg, @NonNull ImageView vipIcon,
            @NonNull ImageView weeklyArrow) {
        // Each assignment copies one argument into its final field, so the references are fixed
        // for the life of the binding and cannot be rebound to new views later.
        this.rootView = rootView;
        this.atCharm = atCharm;
        this.atGender = atGender;
        this.atRich = atRich;
        this.bannerView = bannerView;
        this.bottomSpace = bottomSpace;
        this.divider = divider;
        this.gameRecyclerView = gameRecyclerView;
        this.imgCustomer = imgCustomer;
        this.imgMedal = imgMedal;
        this.imgMyIncome = imgMyIncome;
        this.imgMyToken = imgMyToken;
        this.imgSetting = imgSetting;
        this.itemCallPrice = itemCallPrice;
        this.itemIncome = itemIncome;
        this.itemMatchCard = itemMatchCard;
        this.itemMyLevel = itemMyLevel;
        this.itemPhoto = itemPhoto;
        this.itemSearch = itemSearch;
        this.itemSetting = itemSetting;
        this.itemSign = itemSign;
        this.itemTreasureBox = itemTreasureBox;
        this.itemVideo = itemVideo;
        this.itemVitationReward = itemVitationReward;
        this.itemWallet = itemWallet;
        this.itemWealthCharm = itemWealthCharm;
        this.itemWeeklyTasks = itemWeeklyTasks;
        this.ivGameGo = ivGameGo;
        this.ivGameRad = ivGameRad;
        this.ivHead = ivHead;
        this.ivMy = ivMy;
        this.llTags = llTags;
        this.marginSpacer = marginSpacer;
        this.rlFans = rlFans;
        this.rlFollow = rlFollow;
        this.rlMy = rlMy;
        this.rlVisitor = rlVisitor;
        this.tvFans = tvFans;
        this.tvFansAddCount = tvFansAddCount;
        this.tvFansCount = tvFansCount;
        this.tvFansDot = tvFansDot;
        this.tvFollow = tvFollow;
        this.tvFollowCount = tvFollowCount;
        this.tvGame = tvGame;
        this.tvId = tvId;
        this.tvIncome = tvIncome;
        this.tvMyIncome = tvMyIncome;
        this.tvName = tvName;
        this.tvRewardToken = tvRewardToken;
        this.tvVisitor = tvVisitor;
        this.tvVisitorCount = tvVisitorCount;
        this.tvVisitorDot = tvVisitorDot;
        this.tvWallet = tvWallet;
        this.tvWalletHint = tvWalletHint;
        this.userWalletLayout = userWalletLayout;
        this.userWeeklyCardLayout = userWeeklyCardLayout;
        this.viewCenterWhite = viewCenterWhite;
        this.viewTopWhiteBg = viewTopWhiteBg;
        this.vipIcon = vipIcon;
        this.weeklyArrow = weeklyArrow;
    }

    /**
     * Returns the view passed to bind, which is the top of the inflated tree and the one to hand
     * back from a fragment's view creation.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new tree has no parent layout params and is not
        // attached anywhere; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment even when attachToParent is true: with a non-null
        // parent the inflater still builds layout params from it, and inflate returns the inflated
        // root rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.user_fragment_my, parent, false);
        // Attachment is done here by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing child still throws even though the
        // tree is already in the parent.
        return bind(root);
    }

    /**
     * Can be called on an already inflated tree, for example one attached by a layout include, as
     * long as its top view is a ConstraintLayout holding every required id.
     */
    @NonNull
    public static UserFragmentMyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block
        // and its id is reported in the exception below.
        int id;
        // The labeled block makes every failed lookup jump to the shared error code below, while
        // full success leaves through the return inside the block and never reaches the throw.
        missingId: {
            // Storing the id before the lookup is what lets the code after the block report which
            // child was missing; the value left in id is always that of the last lookup attempted.
            id = R.id.atCharm;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants but not rootView itself, returning null on no match; the result is cast
            // to the local's type, so a view of another type under this id throws
            // ClassCastException rather than breaking out.
            AttributionView atCharm = ViewBindings.findChildViewById(rootView, id);
            if (atCharm == null) {
                break missingId;
            }

            id = R.id.atGender;
            AttributionView atGender = ViewBindings.findChildViewById(rootView, id);
            if (atGender == null) {
                break missingId;
            }

            id = R.id.atRich;
            AttributionView atRich = ViewBindings.findChildViewById(rootView, id);
            if (atRich == null) {
                break missingId;
            }

            id = R.id.bannerView;
            BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            // The layout id bottom_space maps to the field bottomSpace; snake_case ids become
            // camelCase names, so renaming the id in the layout means renaming both the R.id
            // reference and the field.
            id = R.id.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            // A Guideline found here still counts as a child; the lookup treats it like any other
            // view.
            id = R.id.divider;
            Guideline divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.gameRecyclerView;
            RecyclerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (gameRecyclerView == null) {
                break missingId;
            }

            id = R.id.imgCustomer;
            RelativeLayout imgCustomer = ViewBindings.findChildViewById(rootView, id);
            if (imgCustomer == null) {
                break missingId;
            }

            id = R.id.imgMedal;
            MedalView imgMedal = ViewBindings.findChildViewById(rootView, id);
            if (imgMedal == null) {
                break missingId;
            }

            id = R.id.imgMyIncome;
            ImageView imgMyIncome = ViewBindings.findChildViewById(rootView, id);
            if (imgMyIncome == null) {
                break missingId;
            }

            id = R.id.imgMyToken;
            ImageView imgMyToken = ViewBindings.findChildViewById(rootView, id);
            if (imgMyToken == null) {
                break missingId;
            }

            id = R.id.imgSetting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            // Order of lookups decides which id is reported: if both itemCallPrice and itemSign
            // were absent, only itemCallPrice would appear in the exception, since its check comes
            // first and ends the block.
            id = R.id.itemCallPrice;
            MineFunctionItemView itemCallPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemCallPrice == null) {
                break missingId;
            }

            id = R.id.itemIncome;
            RelativeLayout itemIncome = ViewBindings.findChildViewById(rootView, id);
            if (itemIncome == null) {
                break missingId;
            }

            id = R.id.itemMatchCard;
            MineFunctionItemView itemMatchCard = ViewBindings.findChildViewById(rootView, id);
            if (itemMatchCard == null) {
                break missingId;
            }

            id = R.id.itemMyLevel;
            MineFunctionItemView itemMyLevel = ViewBindings.findChildViewById(rootView, id);
            if (itemMyLevel == null) {
                break missingId;
            }

            id = R.id.itemPhoto;
            MineFunctionItemView itemPhoto = ViewBindings.findChildViewById(rootView, id);
            if (itemPhoto == null) {
                break missingId;
            }

            id = R.id.itemSearch;
            MineFunctionItemView itemSearch = ViewBindings.findChildViewById(rootView, id);
            if (itemSearch == null) {
                break missingId;
            }

            id = R.id.itemSetting;
            RelativeLayout itemSetting = ViewBindings.findChildViewById(rootView, id);
            if (itemSetting == null) {
                break missingId;
            }

            id = R.id.itemSign;
            MineFunctionItemView itemSign = ViewBindings.findChildViewById(rootView, id);
            if (itemSign == null) {
                break missingId;
            }

            id = R.id.itemTreasureBox;
            MineFunctionItemView itemTreasureBox = ViewBindings.findChildViewById(rootView, id);
            if (itemTreasureBox == null) {
                break missingId;
            }

            id = R.id.itemVideo;
            MineFunctionItemView itemVideo = ViewBindings.findChildViewById(rootView, id);
            if (itemVideo == null) {
                break missingId;
            }

            id = R.id.itemVitationReward;
            MineFunctionItemView itemVitationReward = ViewBindings.findChildViewById(rootView, id);
            if (itemVitationReward == null) {
                break missingId;
            }

            id = R.id.itemWallet;
            RelativeLayout itemWallet = ViewBindings.findChildViewById(rootView, id);
            if (itemWallet == null) {
                break missingId;
            }

            id = R.id.itemWealthCharm;
            MineFunctionItemView itemWealthCharm = ViewBindings.findChildViewById(rootView, id);
            if (itemWealthCharm == null) {
                break missingId;
            }

            id = R.id.itemWeeklyTasks;
            MineFunctionItemView itemWeeklyTasks = ViewBindings.findChildViewById(rootView, id);
            if (itemWeeklyTasks == null) {
                break missingId;
            }

            id = R.id.ivGameGo;
            ImageView ivGameGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGameGo == null) {
                break missingId;
            }

            id = R.id.ivGameRad;
            ImageView ivGameRad = ViewBindings.findChildViewById(rootView, id);
            if (ivGameRad == null) {
                break missingId;
            }

            // A view of the right id but a plainer type, such as an ImageView under ivHead, fails
            // at this assignment with ClassCastException, not with the missing-view message.
            id = R.id.ivHead;
            PortraitImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivMy;
            ImagePressedView ivMy = ViewBindings.findChildViewById(rootView, id);
            if (ivMy == null) {
                break missingId;
            }

            id = R.id.llTags;
            LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
            if (llTags == null) {
                break missingId;
            }

            id = R.id.margin_spacer;
            Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
            if (marginSpacer == null) {
                break missingId;
            }

            id = R.id.rlFans;
            RelativeLayout rlFans = ViewBindings.findChildViewById(rootView, id);
            if (rlFans == null) {
                break missingId;
            }

            id = R.id.rlFollow;
            RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
            if (rlFollow == null) {
                break missingId;
            }

            // Lookup searches every depth below the root, so views nested inside rlMy are still
            // found by the later checks without looking up through rlMy.
            id = R.id.rlMy;
            ConstraintLayout rlMy = ViewBindings.findChildViewById(rootView, id);
            if (rlMy == null) {
                break missingId;
            }

            id = R.id.rlVisitor;
            RelativeLayout rlVisitor = ViewBindings.findChildViewById(rootView, id);
            if (rlVisitor == null) {
                break missingId;
            }

            id = R.id.tvFans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tvFansAddCount;
            TextView tvFansAddCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansAddCount == null) {
                break missingId;
            }

            id = R.id.tvFansCount;
            TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tvFansDot;
            View tvFansDot = ViewBindings.findChildViewById(rootView, id);
            if (tvFansDot == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvFollowCount;
            TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowCount == null) {
                break missingId;
            }

            id = R.id.tvGame;
            TextView tvGame = ViewBindings.findChildViewById(rootView, id);
            if (tvGame == null) {
                break missingId;
            }

            id = R.id.tvId;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvIncome;
            TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tvMyIncome;
            TextView tvMyIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvMyIncome == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRewardToken;
            TextView tvRewardToken = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardToken == null) {
                break missingId;
            }

            id = R.id.tvVisitor;
            TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitor == null) {
                break missingId;
            }

            id = R.id.tvVisitorCount;
            TextView tvVisitorCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorCount == null) {
                break missingId;
            }

            id = R.id.tvVisitorDot;
            View tvVisitorDot = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorDot == null) {
                break missingId;
            }

            id = R.id.tvWallet;
            TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvWallet == null) {
                break missingId;
            }

            id = R.id.tvWalletHint;
            TextView tvWalletHint = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletHint == null) {
                break missingId;
            }

            // Ids written with underscores such as user_wallet_layout keep that spelling in R.id
            // while the local and field use camelCase.
            id = R.id.user_wallet_layout;
            RoundConstraintLayout userWalletLayout = ViewBindings.findChildViewById(rootView, id);
            if (userWalletLayout == null) {
                break missingId;
            }

            id = R.id.user_weekly_card_layout;
            ConstraintLayout userWeeklyCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (userWeeklyCardLayout == null) {
                break missingId;
            }

            id = R.id.viewCenterWhite;
            View viewCenterWhite = ViewBindings.findChildViewById(rootView, id);
            if (viewCenterWhite == null) {
                break missingId;
            }

            id = R.id.viewTopWhiteBg;
            BLView viewTopWhiteBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTopWhiteBg == null) {
                break missingId;
            }

            id = R.id.vip_icon;
            ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipIcon == null) {
                break missingId;
            }

            // Last required lookup; reaching past this check means all 59 children were found and
            // none of the locals is null.
            id = R.id.weekly_arrow;
            ImageView weeklyArrow = ViewBindings.findChildViewById(rootView, id);
            if (weeklyArrow == null) {
                break missingId;
            }

            // The cast here needs the root to be a ConstraintLayout; a different top-level type
            // throws ClassCastException even after every child was found.
            return new UserFragmentMyBinding((ConstraintLayout) rootView, atCharm, atGender,
                    atRich, bannerView, bottomSpace, divider, gameRecyclerView, imgCustomer,
                    imgMedal, imgMyIncome, imgMyToken, imgSetting, itemCallPrice, itemIncome,
                    itemMatchCard, itemMyLevel, itemPhoto, itemSearch, itemSetting, itemSign,
                    itemTreasureBox, itemVideo, itemVitationReward, itemWallet, itemWealthCharm,
                    itemWeeklyTasks, ivGameGo, ivGameRad, ivHead, ivMy, llTags, marginSpacer,
                    rlFans, rlFollow, rlMy, rlVisitor, tvFans, tvFansAddCount, tvFansCount, tvFansDot,
                    tvFollow, tvFollowCount, tvGame, tvId, tvIncome, tvMyIncome, tvName,
                    tvRewardToken, tvVisitor, tvVisitorCount, tvVisitorDot, tvWallet, tvWalletHint,
                    userWalletLayout, userWeeklyCardLayout, viewCenterWhite, viewTopWhiteBg, vipIcon,
                    weeklyArrow);
        }
        // Reached only through a break, so id holds the failing child's id; getResourceName turns
        // it into a readable name of the form package:id/entry, for example ending in id/tvWallet
        // if that child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
        // promise on bind; the message is the fixed prefix joined with the resource name from the
        // line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
