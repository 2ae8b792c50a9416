/*
 * Carries a single language string for a change-language call; the constructor sets it and the
 * setter can replace it later.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class ChangeLanguageRequest implements IReq {
    private String languageHabits;

    public ChangeLanguageRequest(String languageHabits) {
        this.languageHabits = languageHabits;
    }

    public String getLanguageHabits() {
        return languageHabits;
    }

    public void setLanguageHabits(String languageHabits) {
        this.languageHabits = languageHabits;
    }
}
