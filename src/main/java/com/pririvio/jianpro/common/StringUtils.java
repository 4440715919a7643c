/*
 * Static text helpers: a whole-string regex check on an 11-character number string, an int shown
 * as a trimmed two-decimal count of ten-thousands, a millisecond timestamp formatted as a
 * yyyy-MM-dd date, and left padding. toWanString relies on subZeroAndDot for its trimming.
 */
package com.pririvio.jianpro.common;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static boolean checkTel(String tel) {

        Pattern pattern;
        Matcher matcher;
        boolean result = false;
        // The pattern needs a 1, then one character from the bracketed class, then nine digits, 11
        // characters in all; matches() tests the whole string, so extra characters fail.
        pattern = Pattern.compile("^[1][3,4,5,7,8,9][0-9]{9}$");
        matcher = pattern.matcher(tel);
        result = matcher.matches();
        return result;

    }

    /**
     * 将int转换成万为单位的字符串
     */
    public static String toWanString(int i){
        String result = "";
        // Dividing by 10000.0 keeps the fraction: 12345 gives 1.2345, formatted as "1.23"; 50000
        // gives "5.00", which is trimmed to "5".
        double tempRate = i/10000.0;
        DecimalFormat df = new DecimalFormat("0.00");
        String s = df.format(tempRate);
        result = subZeroAndDot(s);
        return result;
    }

    /**
     * 去掉小数末尾多余的0和小数点
     */
    public static String subZeroAndDot(String s){
        // Only strings with a dot after index 0 are trimmed, so "100" keeps its zeros while "1.50"
        // becomes "1.5" and "5.00" becomes "5." and then "5".
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


    /**
     *  UTC时间时间戳转指定地点时间字符串
     * @param timeStamp  时间戳 UTC单位为毫秒
     */
    public static String stampToDate(String timeStamp){
        // The date is formatted in the JVM's default time zone, and a non-numeric timeStamp throws
        // NumberFormatException when it is parsed to a Long.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(timeStamp);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }

    /**
     * 左侧进补
     * @param data 给的数
     * @param length 要补到几位
     * @param str 补充的字符
     */
    public static String padLeft(String data, int length, String str) {
        String padded = "";
        int currentLen = data.length();
        if (currentLen < length) {
            // str is appended once for each missing character, so a str longer than one character
            // overshoots length; padLeft("7", 3, "0") gives "007", and data at or over length
            // comes back unchanged.
            for (int i = 0; i < length - currentLen; i++) {
                padded = padded + str;
            }
        }
        padded += data;
        return padded;
    }
}
