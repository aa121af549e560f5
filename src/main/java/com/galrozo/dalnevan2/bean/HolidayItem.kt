package com.galrozo.dalnevan2.bean

/**
 * Holds one day's holiday data; distanceDays defaults to 1 when it is not passed.
 */
class HolidayItem(
    var days: Int,                  //相差天数
    var day: String,                //当天日期
    var name: String,               //节日
    var isHoliday: Boolean,         //是否为节日
    var distanceDays: Int = 1       //距离下一个节日相差天数
)
