/*
 * Converts a body string with encrypt and a result string back with decrypt; either may throw
 * UnsupportedEncodingException.
 */
package com.syrabex.libbase.server.interfaces;

import java.io.UnsupportedEncodingException;

public interface IServerEncrypt {

    String encrypt(String body) throws UnsupportedEncodingException;

    String decrypt(String result) throws UnsupportedEncodingException;
}
