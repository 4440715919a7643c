// Stand-in for the Luban library (top.zibin.luban.OnCompressListener), written from the app's calls.
package top.zibin.luban;

import java.io.File;

/**
 * 压缩回调，都在主线程调用。
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
