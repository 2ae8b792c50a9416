// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): not served by any registry.
package com.opensource.svgaplayer;

/**
 * A decoded SVGA movie; none is made here (the parser decodes nothing).
 */
public class SVGAVideoEntity {

    private SVGAVideoEntity() {
    }
}
