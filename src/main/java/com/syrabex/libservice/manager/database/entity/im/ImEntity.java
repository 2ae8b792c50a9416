/*
 * Base entity holding the action string inherited by ImMessage and the stored message classes
 * built on it.
 */
package com.syrabex.libservice.manager.database.entity.im;

import io.objectbox.annotation.BaseEntity;

@BaseEntity
public abstract class ImEntity {
    /**
     * 功能
     */
    String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
