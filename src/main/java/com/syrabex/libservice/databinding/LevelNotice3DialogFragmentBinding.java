/*
 * Holds the third level-notice dialog view: a ConstraintLayout root with sixteen child views found
 * under it. Among them are two parallel sets named start and end, a lift_symbol image and a submit
 * text. inflate loads the layout and passes its root to bind. bind checks the sixteen ids one
 * after another in field order, which is alphabetical by id, and either builds the binding or
 * throws naming the first absent one.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

/**
 * A view binding class for the layout {@code level_notice3_dialog_fragment}. Use
 * {@link LevelNotice3DialogFragmentBinding#inflate} to create.
 *
 */
@SuppressWarnings("all")
public final class LevelNotice3DialogFragmentBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView dialogBg;

	/**
	 * endBg through endTitle form the end set. Each has a start counterpart below with the same
	 * view type; for example, endLevelBottomLayout and startLevelBottomLayout are both
	 * LinearLayouts.
	 */
	@NonNull
	public final ImageView endBg;

	@NonNull
	public final ImageView endLevelBottomIcon;

	@NonNull
	public final LinearLayout endLevelBottomLayout;

	@NonNull
	public final TextView endLevelBottomTxt;

	@NonNull
	public final ImageView endLevelIcon;

	@NonNull
	public final TextView endTitle;

	/**
	 * Sits between the end and start sets, both among the fields and in the lookup order, because
	 * the ids are checked alphabetically.
	 */
	@NonNull
	public final ImageView liftSymbol;

	@NonNull
	public final TextView noticeDesc;

	@NonNull
	public final ImageView startBg;

	@NonNull
	public final ImageView startLevelBottomIcon;

	@NonNull
	public final LinearLayout startLevelBottomLayout;

	@NonNull
	public final TextView startLevelBottomTxt;

	@NonNull
	public final ImageView startLevelIcon;

	@NonNull
	public final TextView startTitle;

	@NonNull
	public final TextView submit;

	/**
	 * Takes the root and the sixteen views in the same order as the fields. bind passes them by
	 * position, so reordering the parameters here must be matched in that call.
	 */
	private LevelNotice3DialogFragmentBinding(@NonNull ConstraintLayout rootView,
	                                          @NonNull ImageView dialogBg, @NonNull ImageView endBg,
	                                          @NonNull ImageView endLevelBottomIcon, @NonNull LinearLayout endLevelBottomLayout,
	                                          @NonNull TextView endLevelBottomTxt, @NonNull ImageView endLevelIcon,
	                                          @NonNull TextView endTitle, @NonNull ImageView liftSymbol, @NonNull TextView noticeDesc,
	                                          @NonNull ImageView startBg, @NonNull ImageView startLevelBottomIcon,
	                                          @NonNull LinearLayout startLevelBottomLayout, @NonNull TextView startLevelBottomTxt,
	                                          @NonNull ImageView startLevelIcon, @NonNull TextView startTitle, @NonNull TextView submit) {
		this.rootView = rootView;
		this.dialogBg = dialogBg;
		this.endBg = endBg;
		this.endLevelBottomIcon = endLevelBottomIcon;
		this.endLevelBottomLayout = endLevelBottomLayout;
		this.endLevelBottomTxt = endLevelBottomTxt;
		this.endLevelIcon = endLevelIcon;
		this.endTitle = endTitle;
		this.liftSymbol = liftSymbol;
		this.noticeDesc = noticeDesc;
		this.startBg = startBg;
		this.startLevelBottomIcon = startLevelBottomIcon;
		this.startLevelBottomLayout = startLevelBottomLayout;
		this.startLevelBottomTxt = startLevelBottomTxt;
		this.startLevelIcon = startLevelIcon;
		this.startTitle = startTitle;
		this.submit = submit;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LevelNotice3DialogFragmentBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LevelNotice3DialogFragmentBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so the new root is returned rather than parent. parent, if given,
		// still supplies layout params. It must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.level_notice3_dialog_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LevelNotice3DialogFragmentBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing child view.
		int id;
		missingId: {
			// Sixteen checks follow, each setting id before its lookup so that a break leaves id
			// on the failing view. For example, with end_title and submit both missing, the
			// seventh check fails first and the message names end_title; submit is never looked
			// up.
			id = R.id.dialog_bg;
			ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
			if (dialogBg == null) {
				break missingId;
			}

			id = R.id.end_bg;
			ImageView endBg = ViewBindings.findChildViewById(rootView, id);
			if (endBg == null) {
				break missingId;
			}

			id = R.id.end_level_bottom_icon;
			ImageView endLevelBottomIcon = ViewBindings.findChildViewById(rootView, id);
			if (endLevelBottomIcon == null) {
				break missingId;
			}

			id = R.id.end_level_bottom_layout;
			LinearLayout endLevelBottomLayout = ViewBindings.findChildViewById(rootView, id);
			if (endLevelBottomLayout == null) {
				break missingId;
			}

			id = R.id.end_level_bottom_txt;
			TextView endLevelBottomTxt = ViewBindings.findChildViewById(rootView, id);
			if (endLevelBottomTxt == null) {
				break missingId;
			}

			id = R.id.end_level_icon;
			ImageView endLevelIcon = ViewBindings.findChildViewById(rootView, id);
			if (endLevelIcon == null) {
				break missingId;
			}

			id = R.id.end_title;
			TextView endTitle = ViewBindings.findChildViewById(rootView, id);
			if (endTitle == null) {
				break missingId;
			}

			// A failure from here on means all seven earlier views, dialog_bg through end_title,
			// were found.
			id = R.id.lift_symbol;
			ImageView liftSymbol = ViewBindings.findChildViewById(rootView, id);
			if (liftSymbol == null) {
				break missingId;
			}

			id = R.id.notice_desc;
			TextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
			if (noticeDesc == null) {
				break missingId;
			}

			// The start set is checked in the same pattern as the end set: start_bg, then the
			// three bottom views, then start_level_icon and start_title.
			id = R.id.start_bg;
			ImageView startBg = ViewBindings.findChildViewById(rootView, id);
			if (startBg == null) {
				break missingId;
			}

			id = R.id.start_level_bottom_icon;
			ImageView startLevelBottomIcon = ViewBindings.findChildViewById(rootView, id);
			if (startLevelBottomIcon == null) {
				break missingId;
			}

			id = R.id.start_level_bottom_layout;
			LinearLayout startLevelBottomLayout = ViewBindings.findChildViewById(rootView, id);
			if (startLevelBottomLayout == null) {
				break missingId;
			}

			id = R.id.start_level_bottom_txt;
			TextView startLevelBottomTxt = ViewBindings.findChildViewById(rootView, id);
			if (startLevelBottomTxt == null) {
				break missingId;
			}

			id = R.id.start_level_icon;
			ImageView startLevelIcon = ViewBindings.findChildViewById(rootView, id);
			if (startLevelIcon == null) {
				break missingId;
			}

			id = R.id.start_title;
			TextView startTitle = ViewBindings.findChildViewById(rootView, id);
			if (startTitle == null) {
				break missingId;
			}

			id = R.id.submit;
			TextView submit = ViewBindings.findChildViewById(rootView, id);
			if (submit == null) {
				break missingId;
			}

			// The arguments follow the constructor's parameter order. The cast throws
			// ClassCastException when bind receives a root that is not a ConstraintLayout.
			return new LevelNotice3DialogFragmentBinding((ConstraintLayout) rootView, dialogBg, endBg,
					endLevelBottomIcon, endLevelBottomLayout, endLevelBottomTxt, endLevelIcon, endTitle,
					liftSymbol, noticeDesc, startBg, startLevelBottomIcon, startLevelBottomLayout,
					startLevelBottomTxt, startLevelIcon, startTitle, submit);
		}
		// getResourceName expands the failing int id into its full resource name, so the message
		// shows the id name rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
