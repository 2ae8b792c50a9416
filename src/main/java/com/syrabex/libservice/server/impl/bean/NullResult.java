/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.syrabex.libservice.server.impl.bean;

public class NullResult {
}
