package app.hilt.deps;

import c7.a_2;

/**
 * Singleton component for the guess number service entry point.
 */
@a_2(
        components = "dagger.hilt.components.SingletonComponent",
        entryPoints = "com.syrabex.guessnumber.arouter.GuessNumberServiceEntryPoint"
)
public class GuessNumberServiceEntryPoint {}
