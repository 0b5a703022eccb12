/*
 * Runs initRtc against a local mock server, with the test class as its own callback, so each
 * outcome lands in a field.
 */
package com.zalrerex.sdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zalrerex.sdk.rtc.entity.RtcEntity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;

public class RtcModelTest implements RtcModel.OnRtcInitCallback {

    @Rule
    public MockWebServer server = new MockWebServer();
    private RtcEntity entity;
    private String fail;

    @Override
    public void onInitSuccess(RtcEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onInitFail(int code, String msg) {
        fail = code + " " + msg;
    }

    /**
     * Queues one response and makes the blocking call before reading fail.
     */
    private String init(String body) {
        server.enqueue(new MockResponse().setBody(body));
        new RtcModel().initRtc(server.url("/rtc").toString(), this);
        return fail;
    }

    @Test
    public void initRtc() {
        init("{\"code\":0,\"data\":{}}");
        assertNotNull(entity);
        assertEquals("3 bad key", init("{\"code\":3,\"msg\":\"bad key\"}"));
        // There is no code field, so the -1 default is reported with the default message.
        assertEquals("-1 请求失败", init("{}"));
        assertEquals("10006 请求失败", init(""));
        // The malformed URL throws before any request is sent, so the exception's text starts with
        // its package name.
        new RtcModel().initRtc("x", this);
        assertEquals("10006 java", fail.substring(0, 10));
    }
}
