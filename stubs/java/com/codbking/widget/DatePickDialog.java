// Stand-in for the codbking PickTime library (com.codbking.widget.DatePickDialog), written from the app's calls.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择对话框：标题、按消息格式显示的当前日期、系统 DatePicker、取消/确定按钮。
 * 确定时把选中的日期（当天 0 点）交给 OnSureLisener。
 */
public class DatePickDialog extends Dialog {

    private final TextView mTitleView;
    private final TextView mMessageView;
    private final DatePicker mDatePicker;
    private SimpleDateFormat mMessageFormat;
    private OnChangeLisener mOnChangeLisener;
    private OnSureLisener mOnSureLisener;

    public DatePickDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setGravity(Gravity.CENTER);
        root.addView(mTitleView);

        mMessageView = new TextView(context);
        mMessageView.setGravity(Gravity.CENTER);
        root.addView(mMessageView);

        // Always a year-month-day picker. setType is ignored here, while the library's dialog uses
        // the type to choose which wheel columns appear.
        mDatePicker = new DatePicker(context);
        Calendar now = Calendar.getInstance();
        mDatePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        updateMessage();
                        if (mOnChangeLisener != null) {
                            mOnChangeLisener.onChanged(getSelectDate());
                        }
                    }
                });
        root.addView(mDatePicker);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnSureLisener != null) {
                    mOnSureLisener.onSure(getSelectDate());
                }
            }
        });
        buttons.addView(cancel);
        buttons.addView(sure);
        root.addView(buttons);

        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /**
     * 可选年份为当前年份上下各 yearLimt 年。
     */
    public void setYearLimt(int yearLimt) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Calendar min = Calendar.getInstance();
        min.clear();
        min.set(year - yearLimt, Calendar.JANUARY, 1);
        Calendar max = Calendar.getInstance();
        max.clear();
        max.set(year + yearLimt, Calendar.DECEMBER, 31);
        mDatePicker.setMinDate(min.getTimeInMillis());
        mDatePicker.setMaxDate(max.getTimeInMillis());
    }

    /**
     * 只有年月日一种类型，DatePicker 本身就是年月日。
     */
    public void setType(DateType type) {
    }

    public void setMessageFormat(String format) {
        mMessageFormat = new SimpleDateFormat(format, Locale.getDefault());
        updateMessage();
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        mOnChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        mOnSureLisener = onSureLisener;
    }

    private Date getSelectDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        return c.getTime();
    }

    private void updateMessage() {
        if (mMessageFormat != null) {
            mMessageView.setText(mMessageFormat.format(getSelectDate()));
        }
    }
}
