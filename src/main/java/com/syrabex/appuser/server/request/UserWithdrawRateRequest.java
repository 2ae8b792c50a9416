/*
 * An empty request type with no fields or methods, so it carries no data.
 */
package com.syrabex.appuser.server.request;

public class UserWithdrawRateRequest {
}
