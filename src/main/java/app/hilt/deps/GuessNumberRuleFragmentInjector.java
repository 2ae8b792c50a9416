/*
 * Registers the GuessNumberRuleFragment injector entry point with Hilt's FragmentComponent, so
 * that fragment can receive injected members when it attaches.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.syrabex.guessnumber.ui.rule.GuessNumberRuleFragment_GeneratedInjector"
)
public class GuessNumberRuleFragmentInjector {}
