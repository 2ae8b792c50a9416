/*
 * Hilt entry point in the fragment component through which Hilt_GameLuckyBoxResultDialogFragment
 * injects GameLuckyBoxResultDialogFragment on attach.
 */
package com.syrabex.applive.business.game;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GameLuckyBoxResultDialogFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface GameLuckyBoxResultDialogFragmentComponent {
  void injectGameLuckyBoxResultDialogFragment(GameLuckyBoxResultDialogFragment fragment);
}
