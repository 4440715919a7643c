/*
 * Lazily created singleton offering a search call that reports success after a fixed delay.
 */
package com.pririvio.jianpro.ui.goods.models;

import android.content.Context;

import com.pririvio.jianpro.common.interfaces.Callback;

import java.util.HashMap;

public class SearchModel {

    private static volatile SearchModel instance;

    private SearchModel() {

    }

    public static SearchModel getInstance() {
        if (instance == null) {
            synchronized (SearchModel.class) {
                if (instance == null) {
                    instance = new SearchModel();
                }
            }
        }
        return instance;
    }

    /**
     * Blocks the calling thread for one second, then calls onSuccess with null, so callers must
     * accept a null result. If the thread is interrupted, the callback never runs.
     */
    public void goodSearch(final Context context, String auctionId, final Callback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("auctionId", "" + auctionId);
        try {
            Thread.sleep(1000);
            callback.onSuccess(null);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
