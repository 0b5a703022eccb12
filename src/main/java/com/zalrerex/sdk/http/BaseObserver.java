/*
 * Data and error hooks that do nothing unless a subclass overrides them.
 */
package com.zalrerex.sdk.http;

public abstract class BaseObserver<T> {

    public void onNext(T data) {
    }

    public void onError(Throwable throwable) {
    }
}
