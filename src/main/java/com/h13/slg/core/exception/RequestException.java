/*
 * Carries a numeric error code that the caller can read back through getCode.
 */
package com.h13.slg.core.exception;

/**
 * 请求处理时用户主观因素导致的异常, 带有返回给前台的错误码
 */
public class RequestException extends Exception {
    private int code;

    public RequestException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
