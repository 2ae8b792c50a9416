package com.syrabex.libservice.server.impl.bean;

/**
 * The envelope every server answer comes in: a code (0 means success), a message for the user,
 * the typed payload in result, the account values in ext and the server's clock in time.
 */
public class ServerResult<T> {
    private int code;
    private String msg;
    private T result;
    private ExtResult ext;
    private long time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    public ExtResult getExt() {
        return ext;
    }

    public long getTime() {
        return time;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setExt(ExtResult ext) {
        this.ext = ext;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
