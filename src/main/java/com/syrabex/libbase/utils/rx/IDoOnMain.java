/*
 * Callback with one method that takes no arguments and returns nothing, usable as a lambda.
 */
package com.syrabex.libbase.utils.rx;

public interface IDoOnMain {
    void doIt();
}
