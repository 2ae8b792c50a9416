package com.syrabex.applive.business.game;

import dagger.hilt.InstallIn;

import i6.c_2;

import q6.a_2;

@InstallIn(c_2.class)
@a_2(topLevelClass = GameLuckyBoxResultDialogFragment.class)
@s6.e_2
public interface GameLuckyBoxResultDialogFragmentComponent {
  /**
   * Called once from the result fragment's inject to fill its fields.
   */
  void injectResultDialogFragment(GameLuckyBoxResultDialogFragment fragment);
}
