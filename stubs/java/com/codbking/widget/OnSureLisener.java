// Stand-in for the codbking PickTime library (com.codbking.widget.OnSureLisener), written from the app's calls.
package com.codbking.widget;

import java.util.Date;

/**
 * 点击确定后回调选中的日期。
 */
public interface OnSureLisener {
    void onSure(Date date);
}
