package com.syrabex.libservice.server.request;

/**
 * Request of ResetPasswordContract.ResetPasswordModel.confirmCode.
 */
public class ConfirmCodeRequest {
}
