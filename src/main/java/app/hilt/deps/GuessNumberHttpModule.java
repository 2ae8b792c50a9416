package app.hilt.deps;

import c7.a_2;

/**
 * Singleton component for the guess number HTTP module.
 */
@a_2(
        components = "dagger.hilt.components.SingletonComponent",
        modules = "com.syrabex.guessnumber.di.HttpModule"
)
public class GuessNumberHttpModule {}
