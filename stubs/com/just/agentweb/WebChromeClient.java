// Stand-in for AgentWeb (com.just.agentweb): not served by any registry.
package com.just.agentweb;

/**
 * Chrome client type that pages set on an AgentWeb's WebView.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
