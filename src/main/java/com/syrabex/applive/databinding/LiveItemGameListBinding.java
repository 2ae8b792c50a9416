/*
 * Holds references to the views of one row of live_item_game_list: a ConstraintLayout root with
 * six required children, one of them a MarqueeView. inflate builds the row and passes it to bind,
 * and bind can also be called on an existing row. bind looks up the children in declaration order
 * and throws on the first one not found.
 */
package com.syrabex.applive.databinding;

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

import com.syrabex.applive.R;
import com.syrabex.widget.marqueeview.MarqueeView;

public final class LiveItemGameListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
   * type throws ClassCastException once all the children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView participateNum;

  @NonNull
  public final ImageView playIcon;

  /**
   * Declared as MarqueeView, so the slogan element in the layout must be that class, or the
   * assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeView slogan;

  private LiveItemGameListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
      @NonNull ImageView imgGame, @NonNull TextView name, @NonNull TextView participateNum,
      @NonNull ImageView playIcon, @NonNull MarqueeView slogan) {
    this.rootView = rootView;
    this.badge = badge;
    this.imgGame = imgGame;
    this.name = name;
    this.participateNum = participateNum;
    this.playIcon = playIcon;
    this.slogan = slogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches only when asked; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.live_item_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemGameListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor call.
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.imgGame;
      ImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.participate_num;
      TextView participateNum = ViewBindings.findChildViewById(rootView, id);
      if (participateNum == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.slogan;
      MarqueeView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      return new LiveItemGameListBinding((ConstraintLayout) rootView, badge, imgGame, name,
          participateNum, playIcon, slogan);
    }
    // id still holds the ID whose lookup returned null, for example R.id.participate_num when that
    // view is absent, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
