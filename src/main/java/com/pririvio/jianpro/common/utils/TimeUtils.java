/*
 * Formats and parses yyyy-MM-dd dates in the device's default time zone, creating a fresh
 * SimpleDateFormat per call so no formatter state is shared between threads; millisecond-stamp
 * formatting is delegated to StringUtils.
 */
package com.pririvio.jianpro.common.utils;

import com.pririvio.jianpro.common.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具，日期格式 "yyyy-MM-dd"，按设备时区。
 */
public class TimeUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private TimeUtils() {
    }

    /**
     * 今天，如 "2024-05-01"。
     */
    public static String getToday() {
        return new SimpleDateFormat(DATE_FORMAT).format(new Date());
    }

    /**
     * "yyyy-MM-dd" 日期当天零点的时间戳，单位秒。
     */
    public static long getSecondTime(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT).parse(date).getTime() / 1000;
        } catch (ParseException e) {
            // Unparseable input surfaces as an unchecked exception that keeps the ParseException
            // as its cause, so callers need no try block.
            throw new IllegalArgumentException("not a yyyy-MM-dd date: " + date, e);
        }
    }

    /**
     * 毫秒时间戳（字符串）转 "yyyy-MM-dd"。
     */
    public static String stampToDate(String timeStamp) {
        return StringUtils.stampToDate(timeStamp);
    }
}
