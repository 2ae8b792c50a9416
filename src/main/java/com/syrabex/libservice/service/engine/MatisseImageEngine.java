package com.syrabex.libservice.service.engine;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the Matisse photo picker; the picker in use draws its own
 * thumbnails, so it asks nothing of it.
 */
public class MatisseImageEngine implements ImageEngine {
}
