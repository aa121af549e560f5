/*
 * Only dayOfMonth has a setter, so it is the only field callers can change; date and title are
 * read through getters alone.
 */
package com.galrozo.riliym2sdk.bean;

/**
 * 历史上的今天：一条事件（接口 result 数组中的一项）。
 */
public class Rili2HistoryEvent {
    private String date;
    private String title;
    private String dayOfMonth;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }
}
