/*
 * Turns the gap between two ISO-8601 offset timestamps into a short Chinese label such as "刚刚",
 * "N分钟前", a month and day, or the creation date. The three string methods share one pattern: parse
 * both strings with ZonedDateTime, take the difference in whole seconds, then walk an if/else
 * ladder over the seconds constants where the first matching bound picks the label. Below Android
 * API 26 the parse is skipped and they return an empty string. getTimeExpreInfo instead takes a
 * ready seconds count and reports whole days.
 */
package me.goldze.mvvmhabit.utils;

import android.os.Build;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class TimeFormatter {
    /** 一分钟的秒值 */
    private static final int seconds_of_1minute = 60;
    /** 半小时的秒值 */
    private static final int seconds_of_30minutes = 30 * 60;

    /** 一小时的秒值 */
    private static final int seconds_of_1hour = 60 * 60;

    /** 六小时的秒值 */
    private static final int seconds_of_6hour = 6 * 60 * 60;

    /** 一天的秒值 */
    private static final int seconds_of_1day = 24 * 60 * 60;

    /** 两天的秒值 */
    private static final int seconds_of_2days = 24 * 60 * 60*2;

    /** 三天的秒值 */
    private static final int seconds_of_3days = 24 * 60 * 60*3;

    /** 15天的秒值 */
    private static final int seconds_of_15days = 15 * 24 * 60 * 60;
    /**
     * 一个星期的秒值
     */
    private static final int seconds_of_7days = 7 * 24 * 60 * 60;

    /**
     * 一个月的秒值
     */
    private static final int seconds_of_30days = 30 * 24 * 60 * 60;

    /**
     * 半年的秒值
     */
    private static final int seconds_of_6months = 6 * 30 * 24 * 60 * 60;

    /**
     * 一年的秒值
     */
    private static final int seconds_of_1year = 12 * 30 * 24 * 60 * 60;

    /**
     * Returns how long ago createTime was, measured from currTime: 90 s gives "1分钟前", 10800 s
     * gives "3小时前", 3 days gives the creation month and day such as "3月5日", and 360 days or more
     * gives the creation date text.
     */
    public static String getTimeRange(String currTime, String createTime) {
        ZonedDateTime currDateTime;
        ZonedDateTime createDateTime = null;
        Date curDate = null;
        Date create = null;
        // Parsing only happens on API 26 or newer, and parse throws on text that lacks a date,
        // time and zone offset in ISO form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            currDateTime = ZonedDateTime.parse(currTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            createDateTime = ZonedDateTime.parse(createTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            curDate = Date.from( currDateTime.toInstant() );
            create = Date.from( createDateTime.toInstant() );
        }

        // curDate stays null only when the API check above failed, so past this exit
        // createDateTime is always set.
        if (curDate == null) {
            KLog.i("curDate is null currTime :" + currTime +" createTime:"+createTime);
            return "";
        }

        long time = curDate.getTime()-create.getTime();

        // Integer division drops leftover milliseconds, so 59999 ms counts as 59 seconds and still
        // reads "刚刚".
        int seconds  = (int)(time/1000);

        StringBuilder builder = new StringBuilder();


        //一分钟以内
        if(seconds<seconds_of_1minute){
            builder.append("刚刚");
        }
        //半小时以内
        else if(seconds<seconds_of_30minutes){
            int minute = seconds/60;
            builder.append(minute).append("分钟前");
        }
        //一小时以内
        else if(seconds<seconds_of_1hour){
            // Same label as the previous branch; 45 minutes gives 2700/60 = 45, "45分钟前".
            int minute = seconds/60;
            builder.append(minute).append("分钟前");
        }
        //一天以内
        else if(seconds<seconds_of_1day){
            // Hours are truncated: 86399 s gives 86399/60/60 = 23, so just under a day shows
            // "23小时前".
            int l = seconds / 60 / 60;//换成小时
            builder.append(l).append("小时前");
        }
        //一个星期
        else if(seconds<seconds_of_7days && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The API check in this and the next three conditions always holds here because of the
            // early return, so every gap from one day up to 360 days shows the creation month and
            // day.
            builder.append(createDateTime.getMonthValue()+"月"+createDateTime.getDayOfMonth()+"日");
        }
        else if(seconds<seconds_of_30days && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder.append(createDateTime.getMonthValue()+"月"+createDateTime.getDayOfMonth()+"日");
        }
        else if(seconds<seconds_of_6months && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder.append(createDateTime.getMonthValue()+"月"+createDateTime.getDayOfMonth()+"日");
        }
        else if(seconds<seconds_of_1year && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder.append(createDateTime.getMonthValue()+"月"+createDateTime.getDayOfMonth()+"日");
        }
        //一年以上
        else if(seconds>=seconds_of_1year){
            // seconds_of_1year is 12 × 30 days, so 360 days or more lands here; the first ten
            // characters of an ISO offset timestamp are its year-month-day part.
            builder.append(createTime.substring(0,10));
        }

        return builder.toString();

    }


    /**
     * Splits the ranges differently from getTimeRange, adding a six-hour step and dropping the
     * seven-day step, yet each range maps to the same label, so both methods return the same text
     * for the same inputs.
     */
    public static String getTimeRangeDay(String currTime, String createTime) {
        ZonedDateTime currDateTime;
        ZonedDateTime createDateTime = null;
        Date curDate = null;
        Date create = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            currDateTime = ZonedDateTime.parse(currTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            createDateTime = ZonedDateTime.parse(createTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            curDate = Date.from( currDateTime.toInstant() );
            create = Date.from( createDateTime.toInstant() );
        }

        if (curDate == null) {
            KLog.i("curDate is null currTime :" + currTime +" createTime:"+createTime);
            return "";
        }

        long time = curDate.getTime()-create.getTime();

        int seconds  = (int)(time/1000);

        StringBuilder builder = new StringBuilder();


        //一分钟以内
        if(seconds<seconds_of_1minute){
            builder.append("刚刚");
        }
        //半小时以内
        else if(seconds<seconds_of_30minutes){
            int minute = seconds/60;
            builder.append(minute).append("分钟前");
        }
        //一小时以内
        else if(seconds<seconds_of_1hour){
            int minute = seconds/60;
            builder.append(minute).append("分钟前");
        }
        //6小时内
        else if(seconds<seconds_of_6hour){
            int l = seconds / 60 / 60;//换成小时
            builder.append(l).append("小时前");
        }
        //一天以内
        else if(seconds<seconds_of_1day){
            int l = seconds / 60 / 60;//换成小时
            builder.append(l).append("小时前");
        }
        else if(seconds<seconds_of_30days && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder.append(createDateTime.getMonthValue()+"月"+createDateTime.getDayOfMonth()+"日");
        }
        else if(seconds<seconds_of_6months && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder.append(createDateTime.getMonthValue()+"月"+createDateTime.getDayOfMonth()+"日");
        }
        else if(seconds<seconds_of_1year && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder.append(createDateTime.getMonthValue()+"月"+createDateTime.getDayOfMonth()+"日");
        }
        //一年以上
        else if(seconds>=seconds_of_1year){
            builder.append(createTime.substring(0,10));
        }

        return builder.toString();

    }

    /**
     * Formats the gap as a plain duration without "前": under a minute reads "0天", under an hour
     * whole minutes, under a day whole hours, under 30 days whole days, then the creation month
     * and day, and from 360 days the creation date text.
     */
    public static String getTimeExpreRange(String currTime, String createTime) {
        ZonedDateTime currDateTime;
        ZonedDateTime createDateTime = null;
        Date curDate = null;
        Date create = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            currDateTime = ZonedDateTime.parse(currTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            createDateTime = ZonedDateTime.parse(createTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            curDate = Date.from( currDateTime.toInstant() );
            create = Date.from( createDateTime.toInstant() );
        }

        if (curDate == null) {
            KLog.i("curDate is null currTime :" + currTime +" createTime:"+createTime);
            return "";
        }

        long time = curDate.getTime()-create.getTime();

        int seconds  = (int)(time/1000);

        StringBuilder builder = new StringBuilder();


        //一分钟以内
        if(seconds<seconds_of_1minute){
            // Negative gaps, where createTime is after currTime, also fall here and read "0天".
            builder.append("0天");
        }
        //半小时以内
        else if(seconds<seconds_of_30minutes){
            int l = seconds / 60;//换成分钟
            builder.append(l).append("分钟");
        }
        //一小时以内
        else if(seconds<seconds_of_1hour){
            int minute = seconds/60;
            builder.append(minute).append("分钟");
        }
        //一天以内
        else if(seconds<seconds_of_1day){
            int l = seconds / 60 / 60;//换成小时
            builder.append(l).append("小时");
        }
        else if(seconds<seconds_of_7days){
            // Days are truncated: 200000 s gives 200000/60/60/24 = 2, so "2天".
            int l = seconds / 60 / 60/24;//换成天
            builder.append(l).append("天");
        }
        else if(seconds<seconds_of_30days){
            int l = seconds / 60 / 60/24;//换成天
            builder.append(l).append("天");
        }
        else if(seconds<seconds_of_6months && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder.append(createDateTime.getMonthValue()+"月"+createDateTime.getDayOfMonth()+"日");
        }
        else if(seconds<seconds_of_1year && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder.append(createDateTime.getMonthValue()+"月"+createDateTime.getDayOfMonth()+"日");
        }
        //一年以上
        else if(seconds>=seconds_of_1year){
            builder.append(createTime.substring(0,10));
        }

        return builder.toString();

    }

    /**
     * Takes a number of seconds rather than timestamps; anything under one day, including zero and
     * negative values, gives an empty string, otherwise whole days, so 172800 and 200000 both give
     * "2天".
     */
    public static String getTimeExpreInfo(long created) {
        StringBuilder builder = new StringBuilder();
        long seconds = created;
        if (seconds < seconds_of_1day) {
            return "";
        }

        long result = seconds / seconds_of_1day;
        builder.append(result).append("天");

        return builder.toString();
    }
}
