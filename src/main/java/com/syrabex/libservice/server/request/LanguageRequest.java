package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * Asks for the language pack newer than the given version.
 */
public class LanguageRequest implements IReq {
    private long languageVersion;

    public LanguageRequest(long languageVersion) {
        this.languageVersion = languageVersion;
    }
}
