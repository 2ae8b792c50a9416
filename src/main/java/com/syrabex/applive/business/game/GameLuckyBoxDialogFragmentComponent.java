/*
 * Hilt entry point installed in the fragment component that injects the fields of
 * GameLuckyBoxDialogFragment when its base class attaches.
 */
package com.syrabex.applive.business.game;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GameLuckyBoxDialogFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface GameLuckyBoxDialogFragmentComponent {
  void injectGameLuckyBoxDialogFragment(GameLuckyBoxDialogFragment fragment);
}
