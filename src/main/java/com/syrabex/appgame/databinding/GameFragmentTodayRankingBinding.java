/*
 * Binds the game_fragment_today_ranking layout, a FrameLayout root holding one
 * RefreshRecyclerView. inflate creates the layout and passes it to bind, which fails with the
 * missing id's name if the recycler is not found.
 */
package com.syrabex.appgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appgame.R;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

/**
 * This class has a <code>bind</code> method for binding when you already have an inflated view.
 */
public final class GameFragmentTodayRankingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RefreshRecyclerView recycler;

    /**
     * Only bind calls this, after the recycler has been found.
     */
    private GameFragmentTodayRankingBinding(@NonNull FrameLayout rootView,
            @NonNull RefreshRecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentTodayRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameFragmentTodayRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added to parent by hand when asked; parent must not be
        // null in that case.
        View root = inflater
                .inflate(R.layout.game_fragment_today_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameFragmentTodayRankingBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the view that is missing.
        int id;
        missingId: {
            id = R.id.recycler;
            RefreshRecyclerView recycler = ViewBindings
                    .findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws.
            return new GameFragmentTodayRankingBinding((FrameLayout) rootView, recycler);
        }
        // Looks up the name of the recycler id, the only id that can be missing here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
