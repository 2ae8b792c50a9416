/*
 * Holds one inflated live item: a ClipLayout root with a cover ImageView and an ExoPlayer
 * StyledPlayerView inside it. inflate loads the layout and passes its root to bind. bind casts the
 * root, checks ivCover and then playerView, and either builds the binding or throws naming the
 * first absent id.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.ClipLayout;

/**
 * A view binding class for the layout {@code layout_live_item}. Use {@link LayoutLiveItemBinding#inflate} to create.
 *
 */
@SuppressWarnings("all")
public final class LayoutLiveItemBinding implements ViewBinding {

	@NonNull
	private final ClipLayout rootView;
	/**
	 * The same object as rootView. bind passes the cast root for both, so clipLayout and getRoot()
	 * return one view.
	 */
	@NonNull
	public final ClipLayout clipLayout;
	@NonNull
	public final ImageView ivCover;
	/**
	 * Looked up after ivCover, so when both are missing the error names ivCover.
	 */
	@NonNull
	public final StyledPlayerView playerView;

	private LayoutLiveItemBinding(
		@NonNull ClipLayout rootView,
		@NonNull ClipLayout clipLayout,
		@NonNull ImageView ivCover,
		@NonNull StyledPlayerView playerView
	) {
		this.rootView = rootView;
		this.clipLayout = clipLayout;
		this.ivCover = ivCover;
		this.playerView = playerView;
	}

	@Override
	@NonNull
	public ClipLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutLiveItemBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// Returns the inflated root, not parent, because attachToRoot is false. parent, if given,
		// still shapes the root's layout params. It must be non-null when attachToParent is true,
		// since addView is called on it.
		View root = inflater.inflate(R.layout.layout_live_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutLiveItemBinding bind(@NonNull View rootView) {
		// The root view is itself the clipLayout; leaves the block with the id of the first missing child view.
		ClipLayout clipLayout = (ClipLayout)rootView;
		int id;
		missingId:
		{
			id = R.id.ivCover;
			ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
			if (ivCover == null) {
				break missingId;
			}

			id = R.id.playerView;
			StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
			if (playerView == null) {
				break missingId;
			}

			// The root was cast before any lookup, so a root that is not a ClipLayout throws
			// ClassCastException before any missing child is reported.
			return new LayoutLiveItemBinding(clipLayout, clipLayout, ivCover, playerView);
		}
		// Reached only through a break, so id holds the lookup that failed, and getResourceName
		// expands it into the full name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
