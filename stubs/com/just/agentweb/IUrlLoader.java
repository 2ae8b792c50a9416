// Stand-in for AgentWeb (com.just.agentweb): not served by any registry.
package com.just.agentweb;

/**
 * Loads URLs (including javascript: URLs) into the AgentWeb's WebView.
 */
public interface IUrlLoader {

    void loadUrl(String url);
}
