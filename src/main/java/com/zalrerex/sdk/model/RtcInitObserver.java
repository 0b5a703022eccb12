/*
 * Turns an RTC init response into a callback: empty bodies, non-zero "code", transport errors and
 * parse exceptions report onInitFail, otherwise "data" becomes an RtcEntity for onInitSuccess.
 */
package com.zalrerex.sdk.model;

import android.text.TextUtils;

import com.zalrerex.sdk.http.BaseObserver;
import com.zalrerex.sdk.rtc.entity.RtcEntity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

class RtcInitObserver extends BaseObserver<ResponseBody> {

    private RtcModel.OnRtcInitCallback callback;

    RtcInitObserver(RtcModel.OnRtcInitCallback onRtcInitCallback) {
        this.callback = onRtcInitCallback;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (callback != null) {
            // Fixed code 10006 is shared with empty bodies and parse exceptions.
            callback.onInitFail(10006, throwable.toString());
        }
    }

    @Override
    public void onNext(ResponseBody data) {
        super.onNext(data);
        if (callback == null) return;
        // A null body returns without calling back, so the caller hears neither success nor
        // failure.
        if (null == data) return;
        try {
            String result = data.string();
            if (TextUtils.isEmpty(result)) {
                callback.onInitFail(10006, "请求失败");
                return;
            }
            JSONObject res = new JSONObject(result);
            // A missing "code" defaults to -1, so it counts as failure.
            int code = res.optInt("code", -1);
            if (code != 0) {
                String msg = res.optString("msg", "请求失败");
                callback.onInitFail(code, msg);
                return;
            }
            // A missing "data" field hands objectFromData an empty string.
            RtcEntity entity = RtcEntity.objectFromData(res.optString("data", ""));
            callback.onInitSuccess(entity);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onInitFail(10006, e.toString());
            }
        }

    }
}
