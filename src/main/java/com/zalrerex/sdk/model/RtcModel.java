/*
 * Fetches a URL synchronously and passes the body to an observer, which parses it and reports the
 * result through the callback.
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.rtc.entity.RtcEntity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RtcModel {

    public interface OnRtcInitCallback {
        void onInitSuccess(RtcEntity entity);

        void onInitFail(int code, String msg);
    }

    // Blocks until the server answers: call it off the main thread.
    public void initRtc(String url, OnRtcInitCallback callback) {
        RtcInitObserver observer = new RtcInitObserver(callback);
        try {
            // An invalid URL such as "x" throws here, which ends in onInitFail with code 10006.
            Request request = new Request.Builder().url(url).build();
            observer.onNext(new OkHttpClient().newCall(request).execute().body());
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}
