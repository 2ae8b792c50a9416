/*
 * Binds game_item_tab, whose root is a single TextView. Because the root is itself the bound view,
 * bind does no child lookups.
 */
package com.syrabex.appgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appgame.R;

/**
 * This class has a <code>bind</code> method for binding when you already have an inflated view.
 */
public final class GameItemTabBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    /**
     * Both arguments are the same view object when built by bind.
     */
    private GameItemTabBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameItemTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; when attachToParent is true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.game_item_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameItemTabBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both rootView and text; a root that is not a TextView makes the cast
        // throw ClassCastException.
        return new GameItemTabBinding((TextView) rootView, (TextView) rootView);
    }
}
