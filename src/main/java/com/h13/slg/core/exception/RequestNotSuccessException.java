/*
 * Carries a result code that the dispatcher returns as the Response code.
 */
package com.h13.slg.core.exception;

/**
 * 请求结果没有 Success可以抛出这个异常
 */
public class RequestNotSuccessException extends RequestException {
    public RequestNotSuccessException(int code) {
        super(code);
    }
}
