/*
 * Fills the two injected fields of a GuessNumberFragment. injectMembers takes one GuessNumberWheel
 * and one BettingController from its providers and writes them straight into the fragment's
 * fields. The static inject methods let a caller set a single field with an object it already
 * holds.
 */
package com.syrabex.guessnumber.ui.guessnumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuessNumberFragmentMembersInjector implements MembersInjector<GuessNumberFragment> {
  private final Provider<GuessNumberWheel> guessNumberWheelProvider;

  private final Provider<BettingController> bettingListHelperProvider;

  public GuessNumberFragmentMembersInjector(Provider<GuessNumberWheel> guessNumberWheelProvider,
      Provider<BettingController> bettingListHelperProvider) {
    this.guessNumberWheelProvider = guessNumberWheelProvider;
    this.bettingListHelperProvider = bettingListHelperProvider;
  }

  public static MembersInjector<GuessNumberFragment> create(
      Provider<GuessNumberWheel> guessNumberWheelProvider,
      Provider<BettingController> bettingListHelperProvider) {
    return new GuessNumberFragmentMembersInjector(guessNumberWheelProvider, bettingListHelperProvider);
  }

  @Override
  public void injectMembers(GuessNumberFragment instance) {
    // The providers are asked again on every call, so whether fragments share a wheel or
    // controller depends on how those providers are scoped.
    injectGuessNumberWheel(instance, guessNumberWheelProvider.get());
    injectBettingListHelper(instance, bettingListHelperProvider.get());
  }

  // The annotation records the target field's full name; the direct assignment below compiles only
  // while that field stays visible from this package.
  @InjectedFieldSignature("com.syrabex.guessnumber.ui.guessnumber.GuessNumberFragment.guessNumberWheel")
  public static void injectGuessNumberWheel(GuessNumberFragment instance,
      GuessNumberWheel guessNumberWheel) {
    instance.guessNumberWheel = guessNumberWheel;
  }

  @InjectedFieldSignature("com.syrabex.guessnumber.ui.guessnumber.GuessNumberFragment.bettingListHelper")
  public static void injectBettingListHelper(GuessNumberFragment instance,
      BettingController bettingListHelper) {
    instance.bettingListHelper = bettingListHelper;
  }
}
