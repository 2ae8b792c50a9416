package com.syrabex.libservice.server.intefaces;

/**
 * 此标记接口,用于标识请求参数
 */
public interface IReq {
}
