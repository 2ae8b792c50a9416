/*
 * Holds the fourth level-notice dialog view: a ConstraintLayout root with dialog_bg and top_icon
 * images and notice_desc and submit texts found under it. inflate loads the layout and passes its
 * root to bind. bind checks those four ids in that order and either builds the binding or throws
 * naming the first absent one.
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
 * A view binding class for the layout {@code level_notice4_dialog_fragment}. Use
 * {@link LevelNotice4DialogFragmentBinding#inflate} to create.
 *
 */
@SuppressWarnings("all")
public final class LevelNotice4DialogFragmentBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView dialogBg;

	@NonNull
	public final TextView noticeDesc;

	/**
	 * Looked up third, so a root lacking both submit and top_icon reports submit.
	 */
	@NonNull
	public final TextView submit;

	@NonNull
	public final ImageView topIcon;

	/**
	 * Private, so instances come only from bind, once all four lookups have succeeded.
	 */
	private LevelNotice4DialogFragmentBinding(@NonNull ConstraintLayout rootView,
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
	public static LevelNotice4DialogFragmentBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LevelNotice4DialogFragmentBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so the new root is returned rather than parent. parent, if given,
		// still supplies layout params. It must be non-null when attachToParent is true, since
		// addView is called on it.
		View root = inflater.inflate(R.layout.level_notice4_dialog_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LevelNotice4DialogFragmentBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing child view.
		int id;
		missingId: {
			// dialog_bg is checked first, so a root with none of the four children reports
			// dialog_bg.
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
			return new LevelNotice4DialogFragmentBinding((ConstraintLayout) rootView, dialogBg,
					noticeDesc, submit, topIcon);
		}
		// Reached only through a break, so id holds the lookup that failed. getResourceName turns
		// it into the full name shown in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
