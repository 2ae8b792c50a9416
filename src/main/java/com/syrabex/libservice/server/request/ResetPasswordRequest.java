package com.syrabex.libservice.server.request;

/**
 * Request of ResetPasswordContract.ResetPasswordModel.resetPassword.
 */
public class ResetPasswordRequest {
}
