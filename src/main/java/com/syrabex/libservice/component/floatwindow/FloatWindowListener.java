/*
 * Callbacks for a floating window being shown, hidden or closed.
 */
package com.syrabex.libservice.component.floatwindow;

public interface FloatWindowListener {
    void onShow();

    void onHide();

    void onClose();
}
