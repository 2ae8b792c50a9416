/*
 * Binds the level_view layout to typed fields: a background image, a description text, an icon and
 * a Space. inflate creates the view tree and hands it to bind. bind must find all four children
 * before it builds the object, and otherwise throws naming the first one it could not find.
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

public final class LevelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView levelBg;

  @NonNull
  public final TextView levelDesc;

  @NonNull
  public final ImageView levelIcon;

  /**
   * If the layout declares level_space as a class other than android.widget.Space, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final Space levelSpace;

  private LevelViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView levelBg,
      @NonNull TextView levelDesc, @NonNull ImageView levelIcon, @NonNull Space levelSpace) {
    this.rootView = rootView;
    this.levelBg = levelBg;
    this.levelDesc = levelDesc;
    this.levelIcon = levelIcon;
    this.levelSpace = levelSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below so the return value
    // stays the level_view root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.level_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    // Lookups run in the order level_bg, level_desc, level_icon, level_space. If level_desc is
    // missing, id holds R.id.level_desc and level_icon is never searched.
    missingId: {
      id = R.id.level_bg;
      ImageView levelBg = ViewBindings.findChildViewById(rootView, id);
      if (levelBg == null) {
        break missingId;
      }

      id = R.id.level_desc;
      TextView levelDesc = ViewBindings.findChildViewById(rootView, id);
      if (levelDesc == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_space;
      Space levelSpace = ViewBindings.findChildViewById(rootView, id);
      if (levelSpace == null) {
        break missingId;
      }

      return new LevelViewBinding((ConstraintLayout) rootView, levelBg, levelDesc, levelIcon,
          levelSpace);
    }
    // Builds the message from the resource name of the ID left in id, so the NullPointerException
    // points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
