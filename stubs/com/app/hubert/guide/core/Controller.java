// Stand-in for NewbieGuide (com.app.hubert.guide): not served by any registry.
package com.app.hubert.guide.core;

/**
 * Handle of a guide shown by a {@link Builder}; guide step and click callbacks receive it.
 */
public class Controller {

    private final Builder builder;

    Controller(Builder builder) {
        this.builder = builder;
    }
}
