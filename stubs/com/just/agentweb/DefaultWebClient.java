// Stand-in for AgentWeb (com.just.agentweb): not served by any registry.
package com.just.agentweb;

/**
 * Holds how links to other apps (non-web schemes) are opened.
 */
public final class DefaultWebClient {

    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Opens the other app at once. */
        DERECT,
        /** Asks the user first. */
        ASK,
        /** Never leaves the page. */
        DISALLOW
    }
}
