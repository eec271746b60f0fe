package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Response: the converted body of an answer, null when there was none.
 */
public class Response<T> {

    private final T mBody;

    public Response(T body) {
        mBody = body;
    }

    public T body() {
        return mBody;
    }
}
