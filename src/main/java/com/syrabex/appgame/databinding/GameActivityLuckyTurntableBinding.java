/*
 * Binds the game_activity_lucky_turntable layout to typed fields, one per id the code needs. The
 * inflate overloads inflate the layout and then hand the root to bind. bind looks up each required
 * child by id and either builds the holder or throws, naming the first id it could not find.
 */
package com.syrabex.appgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrabex.appgame.R;
import com.syrabex.appgame.ui.view.PrizeView;
import com.syrabex.appgame.ui.view.TurntableView;
import com.syrabex.libservice.component.BarView;

/**
 * This class has a <code>bind</code> method for binding when you already have an inflated view.
 */
public final class GameActivityLuckyTurntableBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BarView barView;

    @NonNull
    public final LinearLayout btnOne;

    @NonNull
    public final LinearLayout btnTen;

    @NonNull
    public final ViewFlipper flipperView;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgBoard;

    @NonNull
    public final AppBarLayout layoutAppBar;

    @NonNull
    public final PrizeView prizeView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TurntableView turntableView;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvRemaining;

    @NonNull
    public final TextView tvTen;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private GameActivityLuckyTurntableBinding(@NonNull ConstraintLayout rootView,
            @NonNull BarView barView, @NonNull LinearLayout btnOne, @NonNull LinearLayout btnTen,
            @NonNull ViewFlipper flipperView, @NonNull ImageView imgBg, @NonNull ImageView imgBoard,
            @NonNull AppBarLayout layoutAppBar, @NonNull PrizeView prizeView,
            @NonNull TabLayout tabLayout, @NonNull TurntableView turntableView,
            @NonNull TextView tvOne, @NonNull TextView tvRemaining, @NonNull TextView tvTen,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.barView = barView;
        this.btnOne = btnOne;
        this.btnTen = btnTen;
        this.flipperView = flipperView;
        this.imgBg = imgBg;
        this.imgBoard = imgBoard;
        this.layoutAppBar = layoutAppBar;
        this.prizeView = prizeView;
        this.tabLayout = tabLayout;
        this.turntableView = turntableView;
        this.tvOne = tvOne;
        this.tvRemaining = tvRemaining;
        this.tvTen = tvTen;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static GameActivityLuckyTurntableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameActivityLuckyTurntableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // for the parent type without adding the view yet. Attachment is done by hand next, which
        // means parent must be non-null whenever attachToParent is true.
        View root = inflater
                .inflate(R.layout.game_activity_lucky_turntable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameActivityLuckyTurntableBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the view that
        // failed. For example, if btnOne and tvTen are both missing, the break happens at btnOne
        // and tvTen is never looked up.
        missingId: {
            id = R.id.barView;
            BarView barView = ViewBindings
                    .findChildViewById(rootView, id);
            if (barView == null) {
                break missingId;
            }

            id = R.id.btnOne;
            LinearLayout btnOne = ViewBindings
                    .findChildViewById(rootView, id);
            if (btnOne == null) {
                break missingId;
            }

            id = R.id.btnTen;
            LinearLayout btnTen = ViewBindings
                    .findChildViewById(rootView, id);
            if (btnTen == null) {
                break missingId;
            }

            id = R.id.flipperView;
            ViewFlipper flipperView = ViewBindings
                    .findChildViewById(rootView, id);
            if (flipperView == null) {
                break missingId;
            }

            id = R.id.imgBg;
            ImageView imgBg = ViewBindings
                    .findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.imgBoard;
            ImageView imgBoard = ViewBindings
                    .findChildViewById(rootView, id);
            if (imgBoard == null) {
                break missingId;
            }

            id = R.id.layout_app_bar;
            AppBarLayout layoutAppBar = ViewBindings
                    .findChildViewById(rootView, id);
            if (layoutAppBar == null) {
                break missingId;
            }

            id = R.id.prizeView;
            PrizeView prizeView = ViewBindings
                    .findChildViewById(rootView, id);
            if (prizeView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings
                    .findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.turntableView;
            TurntableView turntableView = ViewBindings
                    .findChildViewById(rootView, id);
            if (turntableView == null) {
                break missingId;
            }

            id = R.id.tvOne;
            TextView tvOne = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tvRemaining;
            TextView tvRemaining = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvRemaining == null) {
                break missingId;
            }

            id = R.id.tvTen;
            TextView tvTen = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvTen == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings
                    .findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all fourteen children were found. The cast throws
            // ClassCastException if the given root is not a ConstraintLayout.
            return new GameActivityLuckyTurntableBinding((ConstraintLayout) rootView, barView,
                    btnOne, btnTen, flipperView, imgBg, imgBoard, layoutAppBar, prizeView, tabLayout,
                    turntableView, tvOne, tvRemaining, tvTen, viewPager);
        }
        // Converts the numeric id into its resource name, so the error message says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
