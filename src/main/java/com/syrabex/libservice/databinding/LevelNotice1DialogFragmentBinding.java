/*
 * Holds the first level-notice dialog view: a ConstraintLayout root with two ImageViews and two
 * TextViews found under it. inflate loads the layout and passes its root to bind. bind checks
 * dialog_bg, notice_desc, submit and top_icon in that order and either builds the binding or
 * throws naming the first absent one.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

/**
 * A view binding class for the layout {@code level_notice1_dialog_fragment}. Use
 * {@link LevelNotice1DialogFragmentBinding#inflate} to create.
 *
 */
@SuppressWarnings("all")
public final class LevelNotice1DialogFragmentBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Snake-case ids map to the camel-case fields: dialogBg comes from R.id.dialog_bg, and topIcon
	 * from R.id.top_icon.
	 */
	@NonNull
	public final ImageView dialogBg;

	@NonNull
	public final TextView noticeDesc;

	@NonNull
	public final TextView submit;

	@NonNull
	public final ImageView topIcon;

	/**
	 * Private, so instances come only from bind, once all four lookups have succeeded.
	 */
	private LevelNotice1DialogFragmentBinding(@NonNull ConstraintLayout rootView,
	                                          @NonNull ImageView dialogBg, @NonNull TextView noticeDesc, @NonNull TextView submit,
	                                          @NonNull ImageView topIcon) {
		this.rootView = rootView;
		this.dialogBg = dialogBg;
		this.noticeDesc = noticeDesc;
		this.submit = submit;
		this.topIcon = topIcon;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LevelNotice1DialogFragmentBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LevelNotice1DialogFragmentBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so the new root is returned rather than parent. parent, if given,
		// still supplies layout params. It must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.level_notice1_dialog_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LevelNotice1DialogFragmentBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing child view.
		int id;
		missingId: {
			id = R.id.dialog_bg;
			ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
			if (dialogBg == null) {
				break missingId;
			}

			id = R.id.notice_desc;
			TextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
			if (noticeDesc == null) {
				break missingId;
			}

			// Checked third. If submit and top_icon are both missing, the message names submit,
			// because the first failure ends the block.
			id = R.id.submit;
			TextView submit = ViewBindings.findChildViewById(rootView, id);
			if (submit == null) {
				break missingId;
			}

			id = R.id.top_icon;
			ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
			if (topIcon == null) {
				break missingId;
			}

			// The cast throws ClassCastException when bind receives a root that is not a
			// ConstraintLayout.
			return new LevelNotice1DialogFragmentBinding((ConstraintLayout) rootView, dialogBg,
					noticeDesc, submit, topIcon);
		}
		// id is set just before each lookup, so here it names the failed view and getResourceName
		// expands it for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
