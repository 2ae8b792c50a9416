/*
 * Holds the second level-notice dialog view: a ConstraintLayout root with three ImageViews, two
 * TextViews and a Space found under it. inflate loads the layout and passes its root to bind. bind
 * checks the six ids in field order and either builds the binding or throws naming the first
 * absent one.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

/**
 * A view binding class for the layout {@code level_notice2_dialog_fragment}. Use
 * {@link LevelNotice2DialogFragmentBinding#inflate} to create.
 *
 */
@SuppressWarnings("all")
public final class LevelNotice2DialogFragmentBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView dialogBg;

	/**
	 * A Space, which only takes up room in the layout. It is still required, so a layout without
	 * icon_space fails to bind.
	 */
	@NonNull
	public final Space iconSpace;

	@NonNull
	public final TextView noticeDesc;

	@NonNull
	public final TextView submit;

	@NonNull
	public final ImageView topBg;

	@NonNull
	public final ImageView topIcon;

	/**
	 * Private, so instances come only from bind, once all six lookups have succeeded.
	 */
	private LevelNotice2DialogFragmentBinding(@NonNull ConstraintLayout rootView,
	                                          @NonNull ImageView dialogBg, @NonNull Space iconSpace, @NonNull TextView noticeDesc,
	                                          @NonNull TextView submit, @NonNull ImageView topBg, @NonNull ImageView topIcon) {
		this.rootView = rootView;
		this.dialogBg = dialogBg;
		this.iconSpace = iconSpace;
		this.noticeDesc = noticeDesc;
		this.submit = submit;
		this.topBg = topBg;
		this.topIcon = topIcon;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LevelNotice2DialogFragmentBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LevelNotice2DialogFragmentBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so the new root is returned rather than parent. parent, if given,
		// still supplies layout params. It must be non-null when attachToParent is true, since
		// addView is called on it.
		View root = inflater.inflate(R.layout.level_notice2_dialog_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LevelNotice2DialogFragmentBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing child view.
		int id;
		missingId: {
			id = R.id.dialog_bg;
			ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
			if (dialogBg == null) {
				break missingId;
			}

			// Checked second, right after dialog_bg. If icon_space and top_bg are both missing,
			// the message names icon_space.
			id = R.id.icon_space;
			Space iconSpace = ViewBindings.findChildViewById(rootView, id);
			if (iconSpace == null) {
				break missingId;
			}

			id = R.id.notice_desc;
			TextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
			if (noticeDesc == null) {
				break missingId;
			}

			id = R.id.submit;
			TextView submit = ViewBindings.findChildViewById(rootView, id);
			if (submit == null) {
				break missingId;
			}

			id = R.id.top_bg;
			ImageView topBg = ViewBindings.findChildViewById(rootView, id);
			if (topBg == null) {
				break missingId;
			}

			id = R.id.top_icon;
			ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
			if (topIcon == null) {
				break missingId;
			}

			// The cast throws ClassCastException when bind receives a root that is not a
			// ConstraintLayout.
			return new LevelNotice2DialogFragmentBinding((ConstraintLayout) rootView, dialogBg,
					iconSpace, noticeDesc, submit, topBg, topIcon);
		}
		// Reached only through a break, with id set just before the failed lookup. getResourceName
		// turns that int into its full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
