package com.pririvio.jianpro.ui.homepage.activitys;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.ARouterPath;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.databinding.CalenderDataItemBinding;
import com.pririvio.jianpro.databinding.CalenderViewBinding;
import com.pririvio.jianpro.ui.homepage.beans.DateWeight;
import com.pririvio.jianpro.ui.homepage.models.HomeModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 体重日历：当月的月历，每天显示记录的体重；标题栏显示计划第几天和已减重量。
 * Reached through ARouter with the extras "dayIndex" (plan day) and "jian" (start weight minus
 * current weight, "0.00"); extras 101 makes LoginInterceptor require a login first.
 */
@Route(path = ARouterPath.CalendarActivity, extras = ARouterPath.NEED_LOGIN)
public class CalendarActivity extends BaseActivity {
    private static final String TAG = "CalendarActivity";

    private CalenderViewBinding binding;
    private HomeModel mHomeModel;
    private CalendarAdapter mAdapter;
    /**
     * The month shown, set to its first day.
     */
    private Calendar mMonth;
    /**
     * Recorded weight by day of month.
     */
    private Map<Integer, Double> mDayWeights = new HashMap<>();
    private DecimalFormat mFormatter = new DecimalFormat("0.0");

    @Override
    protected int bindLayoutID() {
        return R.layout.calender_view;
    }

    @Override
    protected void init() {
        String dayIndex = getIntent().getStringExtra("dayIndex");
        String jian = getIntent().getStringExtra("jian");
        mMonth = Calendar.getInstance();
        // The date is pinned to day 1 so that DAY_OF_WEEK gives the first day's weekday for the
        // grid offset, and so the title and the query name this month.
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        setToolBarTitle(new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(mMonth.getTime()));
        // Applied by the base class after init, as right-hand toolbar text.
        setToobarRightText("第" + (TextUtils.isEmpty(dayIndex) ? "0" : dayIndex) + "天 已减"
                + (TextUtils.isEmpty(jian) ? "0.00" : jian) + "公斤");

        // The layout was inflated into the base frame's content_normal; its last child is ours.
        ViewGroup contentNormal = findViewById(R.id.content_normal);
        binding = CalenderViewBinding.bind(contentNormal.getChildAt(contentNormal.getChildCount() - 1));
        mHomeModel = ViewModelProviders.of(this).get(HomeModel.class);
        mAdapter = new CalendarAdapter(this);
        binding.wgvCalendar.setAdapter(mAdapter);
        getWeightDateList();
    }

    /**
     * 查询当月体重列表 ; dateStr is the month, "yyyy-MM".
     */
    private void getWeightDateList() {
        // The same string is both the query and the prefix that the weightDate test below must
        // match.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(mMonth.getTime());
        mHomeModel.getWeightDateList(this, month, new GenericCallback<DateWeight>() {
            @Override
            public void onSuccess(DateWeight dateWeight) {
                // The map is cleared on each reply so that no earlier days are left over; a reply
                // without data shows an empty month.
                mDayWeights.clear();
                if (dateWeight.getData() != null) {
                    for (DateWeight.DataBean bean : dateWeight.getData()) {
                        // weightDate is "yyyy-MM-dd"; only records of the shown month are kept.
                        String date = bean.getWeightDate();
                        if (date != null && date.startsWith(month) && date.length() >= 10) {
                            // Characters 8 and 9 are dd; "05" parses to 5, matching the day that
                            // getView looks up. If a day has two records, the later one wins.
                            mDayWeights.put(Integer.parseInt(date.substring(8, 10)), bean.getWeight());
                        }
                    }
                }
                CLogger.i(TAG, "体重记录: " + mDayWeights.size());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t, String msg) {

            }
        });
    }

    /**
     * Cells of the 7-column grid (the layout heads it with the week-day names, Sunday first):
     * blanks up to the first day's weekday, then one cell per day of the month.
     */
    private class CalendarAdapter extends BaseAdapter {
        private Context context;

        CalendarAdapter(Context context) {
            this.context = context;
        }

        private int getFirstOffset() {
            // This gives 0 for Sunday up to 6 for Saturday, matching the Sunday-first header. A
            // month starting on Wednesday leaves 3 blank cells.
            return mMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        }

        @Override
        public int getCount() {
            // For example, offset 3 plus 31 days gives 34 cells; the last row simply ends early.
            return getFirstOffset() + mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CalenderDataItemBinding item;
            if (convertView == null) {
                item = CalenderDataItemBinding.inflate(LayoutInflater.from(context), parent, false);
                item.getRoot().setTag(item);
            } else {
                item = (CalenderDataItemBinding) convertView.getTag();
            }
            // The colour is reset on every bind because a recycled view may still carry today's
            // colour.
            item.dateTv.setTextColor(ContextCompat.getColor(context, R.color.color_101010));
            // With offset 3, positions 0 to 2 give days below 1 (blanks) and position 3 gives day
            // 1.
            int day = position - getFirstOffset() + 1;
            if (day < 1) {
                item.dateTv.setText("");
                item.weightTv.setText("");
                return item.getRoot();
            }
            item.dateTv.setText(day + "");
            // Days without a record show nothing. mFormatter keeps one decimal, so 65.26 shows as
            // "65.3kg".
            Double weight = mDayWeights.get(day);
            item.weightTv.setText(weight == null ? "" : mFormatter.format(weight) + "kg");
            // Today is marked in the primary colour.
            Calendar today = Calendar.getInstance();
            if (today.get(Calendar.YEAR) == mMonth.get(Calendar.YEAR)
                    && today.get(Calendar.MONTH) == mMonth.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) == day) {
                item.dateTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            return item.getRoot();
        }
    }
}
