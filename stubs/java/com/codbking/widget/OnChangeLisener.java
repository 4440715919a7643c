// Stand-in for the codbking PickTime library (com.codbking.widget.OnChangeLisener), written from the app's calls.
package com.codbking.widget;

import java.util.Date;

/**
 * 选择过程中日期变化时回调。
 */
public interface OnChangeLisener {
    void onChanged(Date date);
}
