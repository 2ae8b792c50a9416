/*
 * Deprecated empty result type with no fields or behaviour.
 */
package com.syrabex.libservice.server.result;

@Deprecated
public class SmsResult {

}
