/*
 * Empty IReq implementation; GameApiRepo's record query takes a BasePagerRequest instead.
 */
package com.syrabex.appgame.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class WinningRecordRequest implements IReq {
}
