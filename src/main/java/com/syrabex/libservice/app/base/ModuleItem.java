/*
 * Contract for one menu entry: its label, its action, and whether it is listed.
 */
package com.syrabex.libservice.app.base;

public interface ModuleItem {

    String getTitle();

    void execute();

    boolean isEnabled();
}
