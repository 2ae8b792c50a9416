package com.syrabex.applive.business.game;

import dagger.hilt.InstallIn;

import i6.c_2;

import q6.a_2;

@InstallIn(c_2.class)
@a_2(topLevelClass = GameLuckyBoxDialogFragment.class)
@s6.e_2
public interface GameLuckyBoxDialogFragmentComponent {
  /**
   * Called once from the fragment's inject to fill its fields.
   */
  void injectDialogFragment(GameLuckyBoxDialogFragment fragment);
}
