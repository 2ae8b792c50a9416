package com.syrabex.applive.utils;

/**
 * Holds a single private key constant.
 */
class ConstantsHolder {
    private static final String KEY = "c";
}
