/*
 * Holds one string value that starts as "default". Outside code gets instances only through
 * create(), because the constructor is private.
 */
package com.syrabex.libservice.server.entity;

public class FirebaseRemoteBean {

    /**
     * Package-private with no setter, so only code in this package can change it directly.
     */
    String test = "default";

    private FirebaseRemoteBean() {}

    public static FirebaseRemoteBean create() {
        return new FirebaseRemoteBean();
    }

    public String getTest() {
        return test;
    }
}
