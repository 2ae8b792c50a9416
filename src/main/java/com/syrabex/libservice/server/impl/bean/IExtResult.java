/*
 * Declares one method, from, that fills an object from an ExtResult.
 */
package com.syrabex.libservice.server.impl.bean;

public interface IExtResult {
    void from(ExtResult extResult);
}
