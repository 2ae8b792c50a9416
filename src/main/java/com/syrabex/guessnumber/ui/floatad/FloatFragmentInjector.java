/*
 * Hilt entry point installed in the fragment component. Hilt_FloatFragment casts its component to
 * this interface and calls injectFloatFragment once to fill FloatFragment's injected members.
 */
package com.syrabex.guessnumber.ui.floatad;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FloatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FloatFragmentInjector {
  void injectFloatFragment(FloatFragment floatFragment);
}
