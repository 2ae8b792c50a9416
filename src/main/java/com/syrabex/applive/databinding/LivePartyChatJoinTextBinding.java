/*
 * Wraps the live_party_chat_join_text layout, a RelativeLayout holding two AttributionView items,
 * a medal, a trumpet icon, a background view, a nested RelativeLayout and the content text.
 * Callers either inflate it, which builds a detached tree and can add it to a parent, or hand an
 * existing tree to bind. Both routes end in bind, which looks up all seven children by id in a
 * fixed order and fails on the first one absent.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.image.MedalView;

public final class LivePartyChatJoinTextBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the view it receives to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AttributionView attrFirst;

    @NonNull
    public final AttributionView attrSecond;

    @NonNull
    public final View contentBg;

    @NonNull
    public final MedalView imgMedal;

    @NonNull
    public final ImageView ivGiftMsgTrumpet;

    /**
     * Filled from an id lookup in bind, separate from the view passed to bind as the root.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvContent;

    private LivePartyChatJoinTextBinding(@NonNull RelativeLayout rootView,
            @NonNull AttributionView attrFirst, @NonNull AttributionView attrSecond,
            @NonNull View contentBg, @NonNull MedalView imgMedal,
            @NonNull ImageView ivGiftMsgTrumpet, @NonNull RelativeLayout rootLayout,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.attrFirst = attrFirst;
        this.attrSecond = attrSecond;
        this.contentBg = contentBg;
        this.imgMedal = imgMedal;
        this.ivGiftMsgTrumpet = ivGiftMsgTrumpet;
        this.rootLayout = rootLayout;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePartyChatJoinTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated tree stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePartyChatJoinTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params for the root. inflate
        // therefore returns the layout's own root rather than the parent, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.live_party_chat_join_text, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePartyChatJoinTextBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried.
        // Success returns from inside, so the code after the block runs only when a view is
        // missing.
        missingId:
        {
            id = R.id.attrFirst;
            // CHECKSTYLE:OFF
            AttributionView attrFirst = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (attrFirst == null) {
                break missingId;
            }
            id = R.id.attrSecond;
            // CHECKSTYLE:OFF
            AttributionView attrSecond = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (attrSecond == null) {
                break missingId;
            }
            id = R.id.contentBg;
            // CHECKSTYLE:OFF
            View contentBg = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (contentBg == null) {
                break missingId;
            }
            id = R.id.imgMedal;
            // CHECKSTYLE:OFF
            MedalView imgMedal = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (imgMedal == null) {
                break missingId;
            }
            id = R.id.ivGiftMsgTrumpet;
            // CHECKSTYLE:OFF
            ImageView ivGiftMsgTrumpet = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (ivGiftMsgTrumpet == null) {
                break missingId;
            }
            id = R.id.rootLayout;
            // CHECKSTYLE:OFF
            RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.tvContent;
            // CHECKSTYLE:OFF
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            // CHECKSTYLE:ON
            if (tvContent == null) {
                break missingId;
            }
            // Throws ClassCastException if the bound view is not a RelativeLayout.
            return new LivePartyChatJoinTextBinding((RelativeLayout) rootView, attrFirst, attrSecond,
                    contentBg, imgMedal, ivGiftMsgTrumpet, rootLayout, tvContent);
        }
        // Example: if attrFirst and attrSecond are found but contentBg is not, id holds
        // R.id.contentBg here. Its resource name, in package:type/entry form, ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
