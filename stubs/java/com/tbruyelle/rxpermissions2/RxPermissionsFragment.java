// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2.RxPermissionsFragment), written from the app's calls.
package com.tbruyelle.rxpermissions2;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 无界面的 Fragment：发起权限申请并把 onRequestPermissionsResult 交回给申请方。
 */
public class RxPermissionsFragment extends Fragment {

    interface ResultCallback {
        void onResult(int[] grantResults);
    }

    /**
     * Unlike the library's fragment, which calls setRetainInstance(true), this one is not retained
     * across recreation, so pending callbacks are lost with it.
     */
    private final SparseArray<ResultCallback> mCallbacks = new SparseArray<>();
    private int mNextRequestCode = 1;

    void request(String[] permissions, ResultCallback callback) {
        int requestCode = mNextRequestCode++;
        mCallbacks.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ResultCallback callback = mCallbacks.get(requestCode);
        if (callback != null) {
            mCallbacks.remove(requestCode);
            callback.onResult(grantResults);
        }
    }
}
