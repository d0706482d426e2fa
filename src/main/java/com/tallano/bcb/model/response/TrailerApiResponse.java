/*
 * Wraps the result of every TrailerApis call. The data field holds the endpoint's payload, typed
 * by T (a list, a DTO, an id or Object). errCode carries the status, and count and maxId carry
 * paging numbers. The class has only getters, and loginKey has none.
 */
package com.tallano.bcb.model.response;

/**
 * A wrapper class for some api response
 */
public class TrailerApiResponse<T> {
    /**
     * 报文条数
     */
    private int count;
    /**
     * 数据
     */
    private T data;
    /**
     * 错误类型编码(0=正常数据或成功，1=token失效,需要重新登录,3=没有更多数据)
     */
    private int errCode;
    /**
     * 授权令牌
     */
    private String loginKey;
    /**
     * 最大ID
     */
    private int maxId;

    public int getCount() {
        return count;
    }

    public T getData() {
        return data;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getMaxId() {
        return maxId;
    }

    @Override
    public String toString() {
        // The only place in this class where loginKey is read.
        return "TrailerApiResponse{" +
                "count=" + count +
                ", data=" + data +
                ", errCode=" + errCode +
                ", loginKey=" + loginKey +
                ", maxId=" + maxId +
                '}';
    }
}
