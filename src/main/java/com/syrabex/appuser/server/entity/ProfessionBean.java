/*
 * Holds a single profession code as an int, which reads 0 until set.
 */
package com.syrabex.appuser.server.entity;

public class ProfessionBean {
    private int profession;

    public int getProfession() {
        return profession;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }
}
