/*
 * Declares a class with no fields or methods of its own, so instances carry only what Object
 * provides.
 */
package com.syrabex.applive.server.entiey;

public class BeautyFilterBean {
}
