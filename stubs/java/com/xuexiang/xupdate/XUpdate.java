// Stand-in for the XUpdate library (com.xuexiang.xupdate.XUpdate), written from the app's calls.
package com.xuexiang.xupdate;

import android.content.Context;

/**
 * 版本更新入口。
 */
public final class XUpdate {

    private XUpdate() {
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
