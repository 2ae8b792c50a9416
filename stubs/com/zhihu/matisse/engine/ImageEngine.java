// Stand-in for Matisse (com.zhihu.matisse): not served by any registry.
package com.zhihu.matisse.engine;

/**
 * Image loading for the picker's own grid. The stand-in opens the system picker, which draws
 * its own thumbnails, so the engine is only kept with the selection settings.
 */
public interface ImageEngine {
}
