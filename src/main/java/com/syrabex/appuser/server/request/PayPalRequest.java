package com.syrabex.appuser.server.request;

/**
 * Request of a PayPal withdrawal. No caller builds one yet, so it carries no fields.
 */
public class PayPalRequest {
}
