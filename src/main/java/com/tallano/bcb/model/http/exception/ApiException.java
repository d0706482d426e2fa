/*
 * Error raised when the server returns a nonzero error code, carrying that code beside the
 * message.
 */
package com.tallano.bcb.model.http.exception;

/**
 * 后台返回的错误码(errCode不为0)
 */
public class ApiException extends Exception {

    /**
     * The server's error code, kept so callers can branch on it instead of parsing the message.
     */
    private final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
