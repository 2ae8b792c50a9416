package com.syrabex.appuser.server.request;

/**
 * Request of a coin conversion. No caller builds one yet, so it carries no fields.
 */
public class CoinConvertRequest {
}
