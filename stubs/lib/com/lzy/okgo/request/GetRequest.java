/*
 * On a network or read failure, onError gets a Response with a null body and no exception, unlike
 * OkGo, whose Response carries the Throwable.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

/**
 * Stand-in for OkGo's GetRequest: runs the GET on OkHttp's threads and hands the converted body
 * to the callback on the main thread, onSuccess for a 2xx answer and onError otherwise.
 */
public class GetRequest<T> {

    private final Request.Builder mBuilder;

    public GetRequest(String url) {
        mBuilder = new Request.Builder().url(url);
    }

    public GetRequest<T> tag(Object tag) {
        mBuilder.tag(tag);
        return this;
    }

    public void execute(final AbsCallback<T> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        OkGo.CLIENT.newCall(mBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(false, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    deliver(response.isSuccessful(), callback.convertResponse(response));
                } catch (IOException e) {
                    deliver(false, null);
                } finally {
                    response.close();
                }
            }

            private void deliver(final boolean success, final T body) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callback.onSuccess(new Response<>(body));
                        } else {
                            callback.onError(new Response<>(body));
                        }
                    }
                });
            }
        });
    }
}
