/*
 * Builds an instance from a JSON string using Gson.
 */
package com.zalrerex.sdk.rtc.entity;

import com.google.gson.Gson;

public class RtcEntity {

    public static RtcEntity objectFromData(String str) {
        return new Gson().fromJson(str, RtcEntity.class);
    }
}
