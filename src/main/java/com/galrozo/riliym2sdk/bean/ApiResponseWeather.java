/*
 * Fields are public and start as null, so reading data.observe.degree needs a null check at each
 * level.
 */
package com.galrozo.riliym2sdk.bean;

/**
 * 天气接口（weather_type=observe）的返回：data.observe 为实况。
 */
public class ApiResponseWeather {
    public Data data;

    public static class Data {
        public Observe observe;
    }

    public static class Observe {
        public String degree;
        public String weather;
    }
}
