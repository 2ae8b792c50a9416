/*
 * Defines a file-private face count constant equal to two.
 */
package com.syrabex.feature.facedetector.widget

private const val MULTIPLE_FACE_COUNT = 2
