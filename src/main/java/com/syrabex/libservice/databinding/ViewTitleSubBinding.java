/*
 * Binds view_title_sub, whose contents are inflated straight into a caller's parent, so the
 * binding's root is that parent and not a view of its own. inflate adds the layout's views to the
 * parent, and bind then finds the CondensedTextView among them.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.CondensedTextView;

import java.util.Objects;

public final class ViewTitleSubBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CondensedTextView title;

    private ViewTitleSubBinding(@NonNull View rootView, @NonNull CondensedTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTitleSubBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent throws NullPointerException naming parent before any inflation happens.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root this two-argument call attaches the inflated content to parent,
        // which is why bind receives parent rather than an inflated root.
        inflater.inflate(R.layout.view_title_sub, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTitleSubBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.title;
            CondensedTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is stored uncast, so any View that contains the title can serve as root.
            return new ViewTitleSubBinding(rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
