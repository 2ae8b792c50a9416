/*
 * Empty IReq implementation with no fields of its own.
 */
package com.syrabex.appgame.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class TodayRankingRequest implements IReq {
}
