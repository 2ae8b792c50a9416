/*
 * Binds the game_fragment_winning_record layout: a LinearLayout root with a RefreshRecyclerView
 * and two TextViews. inflate creates the view and delegates to bind, which looks up the children
 * in a fixed order. It throws on the first one missing, or builds the holder once all three are
 * found.
 */
package com.syrabex.appgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appgame.R;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

/**
 * This class has a <code>bind</code> method for binding when you already have an inflated view.
 */
public final class GameFragmentWinningRecordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RefreshRecyclerView recycler;

    @NonNull
    public final TextView tvRevenue;

    @NonNull
    public final TextView tvTotalToken;

    /**
     * Reachable only from bind, so every field is non-null once constructed.
     */
    private GameFragmentWinningRecordBinding(@NonNull LinearLayout rootView,
            @NonNull RefreshRecyclerView recycler, @NonNull TextView tvRevenue,
            @NonNull TextView tvTotalToken) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.tvRevenue = tvRevenue;
        this.tvTotalToken = tvTotalToken;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameFragmentWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameFragmentWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at this point; adding to it happens below and
        // needs a non-null parent.
        View root = inflater
                .inflate(R.layout.game_fragment_winning_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameFragmentWinningRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // id always holds the id that was last searched, so a break points the error at that view.
        // If tvRevenue is missing, tvTotalToken is never looked up.
        missingId: {
            id = R.id.recycler;
            RefreshRecyclerView recycler = ViewBindings
                    .findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tvRevenue;
            TextView tvRevenue = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvRevenue == null) {
                break missingId;
            }

            id = R.id.tvTotalToken;
            TextView tvTotalToken = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvTotalToken == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout.
            return new GameFragmentWinningRecordBinding((LinearLayout) rootView, recycler,
                    tvRevenue, tvTotalToken);
        }
        // Turns the stored id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
