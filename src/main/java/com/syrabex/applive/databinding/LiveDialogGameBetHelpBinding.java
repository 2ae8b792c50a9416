/*
 * Binds the game-bet help dialog layout: two TextViews and a ViewPager2 under a ConstraintLayout
 * root. inflate inflates the layout and calls bind. bind resolves each view by id and throws
 * NullPointerException with the resource name of the first one that is missing.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.applive.R;

public final class LiveDialogGameBetHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Only the ViewPager2 widget is bound here; this class sets no adapter, so the pages come from
   * the code holding the binding.
   */
  @NonNull
  public final ViewPager2 vpGame;

  private LiveDialogGameBetHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull ViewPager2 vpGame) {
    this.rootView = rootView;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vpGame = vpGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogGameBetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogGameBetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so the returned root stays
    // the layout root; a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.live_dialog_game_bet_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogGameBetHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The R.id names follow the layout's snake-case ids while the fields use camel case, so
      // renaming an id in the layout breaks this line at compile time.
      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.vp_game;
      ViewPager2 vpGame = ViewBindings.findChildViewById(rootView, id);
      if (vpGame == null) {
        break missingId;
      }

      return new LiveDialogGameBetHelpBinding((ConstraintLayout) rootView, tvTab1, tvTab2, vpGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
