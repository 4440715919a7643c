/*
 * Receives download lifecycle events; only success and error must be implemented, and the other
 * methods default to doing nothing.
 */
package com.pririvio.network.retrofit.call;

public abstract class CoreDownLoadCallBack {

    public void onStart() {
    }

    public void onProgress(long progress) {
    }

    public void onCompleted() {
    }

    public void onCancel() {
    }

    public abstract void onSucess(String filePath, String fileName, long contentLength);

    public abstract void onError(Throwable t);
}
