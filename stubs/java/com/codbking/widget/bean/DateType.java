// Stand-in for the codbking PickTime library (com.codbking.widget.bean.DateType), written from the app's calls.
package com.codbking.widget.bean;

/**
 * 日期选择的类型；应用只用到年月日。
 */
public enum DateType {
    TYPE_YMD
}
