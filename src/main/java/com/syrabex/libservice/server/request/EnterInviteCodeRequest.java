/*
 * Declares an empty request type with no fields or methods.
 */
package com.syrabex.libservice.server.request;

public class EnterInviteCodeRequest {
}
