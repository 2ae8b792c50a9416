package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

/**
 * An empty IReq request type with no fields, so it sends no parameters of its own.
 */
public class InviteScrollRequest implements IReq {
}
