/*
 * Declares one integer result code as a compile-time constant.
 */
package com.syrabex.feature.facedetector.constant

const val DetectorResultCode = 10009
