/*
 * Formats and parses dates and durations for display. Every SimpleDateFormat here is created per
 * call, and all except the one in getTimeByBeiJIng are set to the zone named by mDisplayName, so
 * wall-clock text shares one zone. getTime, secToTime and secToTimeDan split counts with integer
 * arithmetic and pad each field through getType. The week-boundary methods format a day in that
 * zone, append a time of day, and pass the text to parseDate(String), which reads it with
 * FORMAT_66 back into epoch milliseconds.
 */
package com.netease.nim.uikit.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * 得到当前时区。
     */
    public static final String mDisplayName = TimeZone.getDefault().getID();

    /**
     * Pattern strings for SimpleDateFormat. FORMAT_66 is the pattern parseDate(String) expects,
     * and its Chinese unit characters are literal text.
     */
    public static final String FORMAT_1 = "yyyy";
    public static final String FORMAT_2 = "yyyy-MM";
    public static final String FORMAT_3 = "yyyy-MM-dd";
    public static final String FORMAT_4 = "yyyy-MM-dd HH";
    public static final String FORMAT_5 = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_6 = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_11 = "yyyy年";
    public static final String FORMAT_22 = "yyyy年MM月";
    public static final String FORMAT_33 = "yyyy年MM月dd日";
    public static final String FORMAT_44 = "yyyy年MM月dd日 HH时";
    public static final String FORMAT_55 = "yyyy年MM月dd日 HH时mm分";
    public static final String FORMAT_66 = "yyyy年MM月dd日 HH时mm分ss秒";

    public static final String FORMAT_77 = "MM月dd日 HH:mm";
    public static final String FORMAT_88 = "MM月dd日";
    public static final String FORMAT_99 = "mm:ss:SS";
    public static final String FORMAT_991 = "mm分ss秒";
    public static final String FORMAT_100 = "HH:mm";
    public static final String FORMAT_101 = "yyyy-MM-dd HH:mm:ss.SS";
    public static final String FORMAT_102 = "MM-dd HH:mm";
    public static final String FORMAT_103 = "yyyyMMdd_HHmmss";

    /**
     * 把指定格式的日期转成字符串
     *
     * @param date
     * @param dateFormat 日期格式字符串
     */
    public static String dateFromString(Date date, String dateFormat) {
        // A null pattern falls back to FORMAT_3, year-month-day.
        if (dateFormat == null) {
            dateFormat = FORMAT_3;
        }
        // A new formatter on each call keeps callers on different threads from sharing one
        // formatter's state.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // The zone ID is turned back into a TimeZone. A name the lookup does not know
        // gives GMT.
        sdf.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        return sdf.format(date);
    }

    /**
     * 把指定格式的字符串转成日期
     *
     * @param dateFormat
     */
    public static Date stringFromDate(String strDate, String dateFormat) {
        // Returns null when the text does not parse. Only ParseException is caught, so other
        // failures propagate. Parsing stops where the pattern ends, so any text after a valid date
        // is ignored.
        Date date = null;
        try {
            if (dateFormat == null) {
                dateFormat = FORMAT_3;
            }
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            sdf.setTimeZone(TimeZone.getTimeZone(mDisplayName));
            date = sdf.parse(strDate);
        } catch (ParseException e) {

        }
        return date;
    }

    /**
     * 获取当日的日期，int 型
     *
     * @return 当日的日期，int 型
     */
    public static int getIntDate() {
        // The yyyyMMdd digits fit in an int, and because the year comes first, the numbers sort in
        // the same order as the days.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        sdf.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        String sDate = sdf.format(new Date());
        return Integer.parseInt(sDate);
    }

    /**
     * 获取当日的日期，string 型
     *
     * @return 当日的日期，string 型
     */
    public static String getStringDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        sdf.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        String sDate = sdf.format(new Date());
        return sDate;
    }

    /**
     * 把时间戳转成日期。
     *
     * @param s
     */
    public static String stampToDate(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        String res;
        // The text must be decimal epoch milliseconds; anything else makes the Long constructor
        // throw NumberFormatException, which is not caught here.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);

        return res;
    }

    /**
     * 把时间戳转成日期。
     *
     * @param s
     */
    public static String stampToDate(String s, String formatStr) {
        // Empty text and the word null in any case give an empty string before any number parsing;
        // other non-numeric text still throws.
        if (TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s)) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        String res;
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);

        return res;
    }


    /**
     * 把时间戳转成日期。
     *
     * @param s
     */
    public static String getTimeByZone(long s, String formatStr) {
        // Any exception, such as an invalid pattern, gives an empty string.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(mDisplayName));
            String res = "";
            Date date = new Date(s);
            res = simpleDateFormat.format(date);
            return res;
        } catch (Exception ex) {

        }
        return "";
    }

    /**
     * 把时间戳转成日期。北京时间
     *
     * @param s
     */
    public static String getTimeByBeiJIng(long s, String formatStr) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
            // The fixed +08:00 offset applies whatever the device zone, so the result follows
            // neither mDisplayName nor daylight saving.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            String res = "";
            Date date = new Date(s);
            res = simpleDateFormat.format(date);

            return res;
        } catch (Exception ex) {

        }
        return "";
    }

    /**
     * 将秒转换为时:分
     */
    public static String change(int i) {
        // Prints only hours and minutes, unpadded. For 3700, j is 100, the hour is 1 and the
        // minute 1, with 40 seconds left over, giving 1:1. At or below 3600 the hour is 0, so 125
        // gives 0:2.
        String string1 = null;
        int j = 0;
        int l = 0;
        int k = 0;
        j = i % 3600;
        if (i > 3600) {
            l = i / 3600;
            if (j != 0) {
                if (j > 60) {
                    k = j / 60;
                    j %= 60;
                }
            }
        } else {
            k = i / 60;
            j = i % 60;
        }
        string1 = l + ":" + k;
        return string1;
    }

    /**
     * 将秒转换为分:秒
     */
    public static String getTime(int mTime) {
        // Minutes are not capped at 60: 125 gives 02:05 and 3725 gives 62:05.
        String mminute;
        int minute = 0, second = 0;
        minute = mTime / 60;
        second = mTime % 60;
        mminute = getType(minute);
        return mminute + ":" + getType(second);
    }

    public static String secToTime(int time) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero or a negative value returns the two-field 00:00, while any positive value gets
        // three fields. For 3725: hour 1, remainder 125, minute 2, second 5, giving 01:02:05.
        if (time <= 0) {
            return "00:00";
        }
        if (time >= 3600) {
            hour = time / 3600;
            time %= 3600;
        }
        if (time >= 60) {
            minute = time / 60;
        }
        second = time % 60;
        return getType(hour) + ":" + getType(minute) + ":" + getType(second);
    }

    /**
     * 将毫秒转成时分秒表示
     */
    public static String secToTimeDan(int time1) {
        // Input is milliseconds cut to whole seconds, so anything under 1000 returns 00:00. For
        // 3725000: 3725 s is 62 minutes, so hour 1, minute 2 and second 3725 - 3600 - 120 = 5,
        // giving 01:02:05. An int holds at most about 24.8 days of milliseconds.
        int time = time1 / 1000;//把单位转化为秒
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0) {
            return "00:00";
        } else {
            try {
                minute = time / 60;
                if (minute < 60) {
                    second = time % 60;
                } else {
                    hour = minute / 60;
                    minute = minute % 60;
                    second = time - hour * 3600 - minute * 60;
                }
                timeStr = getType(hour) + ":" + getType(minute) + ":" + getType(second);
            } catch (Exception ex) {
                ex.printStackTrace();
                timeStr = "00:00";
            }
        }

        return timeStr;
    }

    private static String getType(int i) {
        // Pads a single digit with one zero; larger values print in full, so 100 hours shows as
        // 100.
        return i < 10 ? "0" + i : i + "";
    }

    /**
     * 输入是毫秒，返回月 日，当天返回"今天"
     */
    public static String format(long time) {

        // The pattern has no year, so the same month and day in any year returns 今天.
        SimpleDateFormat formatOld = new SimpleDateFormat("MM月dd");
        formatOld.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        long currentTime = System.currentTimeMillis();
        String str = formatOld.format(new Date((long) time));
        String str2 = formatOld.format(new Date((long) currentTime));
        if (str.equals(str2)) {
            return "今天";
        }
        return str;
    }

    public static String formatForLiveCourse1(long date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        format.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        return format.format(new Date(date));
    }

    public static String formatYearMonthDay(long date) {
        // Zero means no value and gives an empty string rather than the epoch day.
        if (date == 0) {
            return "";
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
            format.setTimeZone(TimeZone.getTimeZone(mDisplayName));
            return format.format(new Date(date));
        } catch (Exception ex) {

        }
        return "";
    }

    public static String formatYearMonth(long date) {
        if (date == 0) {
            return "";
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM");
            format.setTimeZone(TimeZone.getTimeZone(mDisplayName));
            return format.format(new Date(date));
        } catch (Exception ex) {

        }
        return "";
    }

    public static String formatForLiveCourse(long date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年 MM月 dd日");
        format.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        return format.format(new Date(date));
    }

    //不带年份
    public static String formatForLiveCourseNoYear(long date) {
        SimpleDateFormat format = new SimpleDateFormat("MM月 dd日");
        format.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        return format.format(new Date(date));
    }

    /**
     * 格式化成月日
     *
     * @param date
     */
    public static String formatMounth(long date) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_88);
        format.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        return format.format(new Date(date));
    }

    public static String formatYearMounth(long date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        format.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        return format.format(new Date(date));
    }

    public static String formatMounth(long date, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        format.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        return format.format(new Date(date));
    }

    /**
     * 格式化成时分
     *
     * @param date
     */
    public static String formatHours(long date) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_100);
        format.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        return format.format(new Date(date));
    }

    /**
     * 根据毫秒时间戳获取星期几
     */
    public static String getWeek(long date) {
        // The instant is formatted to its day and parsed back, giving that day's midnight, and the
        // weekday is read from that. If parsing fails the calendar keeps the current time.
        // Calendar numbers Sunday 1 through Saturday 7.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_3);
        sdf.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        String stringData = sdf.format(new Date(date));
        String week = "";
        // The Calendar uses the same zone as the date string, so the weekday matches that date.
        Calendar cal = Calendar.getInstance(sdf.getTimeZone());
        try {
            cal.setTime(sdf.parse(stringData));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int weekIndex = cal.get(Calendar.DAY_OF_WEEK);
        if (weekIndex == 1) {
            week += "星期日";
        }
        if (weekIndex == 2) {
            week += "星期一";
        }
        if (weekIndex == 3) {
            week += "星期二";
        }
        if (weekIndex == 4) {
            week += "星期三";
        }
        if (weekIndex == 5) {
            week += "星期四";
        }
        if (weekIndex == 6) {
            week += "星期五";
        }
        if (weekIndex == 7) {
            week += "星期六";
        }
        return week;
    }

    /**
     * 获取时分秒
     *
     * @param time
     */
    public static String getHMS(long time) {
        // The Calendar only carries the instant; the printed hours come from the formatter's
        // mDisplayName zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        String timeStr = sdf.format(calendar.getTime());
        return timeStr;
    }

    public static long getWeekStartTime() {
        SimpleDateFormat format_date = new SimpleDateFormat(FORMAT_33, Locale.getDefault());
        format_date.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        Calendar cal = Calendar.getInstance(format_date.getTimeZone());
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; mapping Sunday to 8 makes the week start
        // on Monday. The offset 2 - dayWeek reaches Monday: Wednesday (4) moves -2, and Sunday (8)
        // moves -6 to the Monday before.
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
        if (1 == dayWeek) {
            dayWeek = 8;
        }
        cal.add(Calendar.DATE, 2 - dayWeek);
        // The text is built and parsed in the mDisplayName zone. The Chinese
        // date pattern also assumes the locale prints those digits.
        return parseDate(format_date.format(cal.getTime()) + " 0时0分0秒");
    }

    public static long getWeekOfSevenTime() {
        SimpleDateFormat format_date = new SimpleDateFormat(FORMAT_33, Locale.getDefault());
        format_date.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        Calendar cal = Calendar.getInstance(format_date.getTimeZone());
        // With Sunday as 8, the offset 8 - dayWeek reaches the Sunday that ends this Monday-based
        // week: Wednesday moves +4 and Sunday stays put. The result is 23:59:59 on that day.
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
        if (1 == dayWeek) {
            dayWeek = 8;
        }
        cal.add(Calendar.DATE, 8 - dayWeek);
        return parseDate(format_date.format(cal.getTime()) + " 23时59分59秒");
    }

    public static long getWeekOfSixTime() {
        SimpleDateFormat format_date = new SimpleDateFormat(FORMAT_33, Locale.getDefault());
        format_date.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        Calendar cal = Calendar.getInstance(format_date.getTimeZone());
        // Sunday maps to 7 here, so 7 - dayWeek moves Monday through Saturday forward to Saturday
        // (Wednesday +3) and leaves Sunday on itself. The time is 23:59:59.
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
        if (1 == dayWeek) {
            dayWeek = 7;
        }
        cal.add(Calendar.DATE, 7 - dayWeek);
        return parseDate(format_date.format(cal.getTime()) + " 23时59分59秒");
    }

    public static long getWeekEndTime() {
        SimpleDateFormat format_date = new SimpleDateFormat(FORMAT_33, Locale.getDefault());
        format_date.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        Calendar cal = Calendar.getInstance(format_date.getTimeZone());
        // Same steps and same result as getWeekOfSevenTime.
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
        if (1 == dayWeek) {
            dayWeek = 8;
        }
        cal.add(Calendar.DATE, 8 - dayWeek);
        return parseDate(format_date.format(cal.getTime()) + " 23时59分59秒");
    }

    public static long parseDate(String date) {
        // Expects text in FORMAT_66; empty or unparseable text gives 0. Unpadded numbers such as
        // 0时0分0秒 still parse, because literals separate the numeric fields.
        if (TextUtils.isEmpty(date)) {
            return 0L;
        }
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_66);
        format.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        try {
            Date date1 = format.parse(date);
            return date1.getTime();
        } catch (Exception ex) {

        }
        return 0L;
    }

    /**
     * 根据时间戳拼接成指定格式的文本
     *
     * @param timeStamp
     * @param formatStr
     */
    public static String parseDate(long timeStamp, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        format.setTimeZone(TimeZone.getTimeZone(mDisplayName));
        Date d3 = new Date(timeStamp);
        try {
            return format.format(d3);
        } catch (Exception ex) {

        }

        return "";
    }

    public static String parseDate(long timeStamp) {
        // Splits a duration in milliseconds, not a date. For 90061000: 1 day (86400000), then 1
        // hour, 1 minute and 1 second, printed unpadded as 1天1:1:1. The int product 86400000 fits
        // and is widened to long when multiplied by days.
        long days = timeStamp / (1000 * 60 * 60 * 24);
        long hours = (timeStamp - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);
        long minutes = (timeStamp - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) / (1000 * 60);
        long seconds = (timeStamp - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60)) - (minutes * (1000 * 60))) / 1000;
        return days + "天" + hours + ":" + minutes + ":" + seconds;
    }

    /**
     * 判断是否是今天
     */
    public static boolean isToday(long time) {
        Date today = new Date();
        Date targetDay = new Date(time);
        // Both instants are printed as year-month-day in the mDisplayName zone, so "today" means
        // the same calendar date there, not within 24 hours.
        String d = dateFromString(today, FORMAT_3);
        String targetTime = dateFromString(targetDay, FORMAT_3);
        if (d.equals(targetTime)) {
            return true;
        }
        return false;
    }

    //是否明天开课
    public static boolean isTomorrow(long beginTime) {
        Date today = new Date();
        Date targetDay = new Date(beginTime);
        // The Calendar adds one calendar day in the default zone and keeps the time of day; the
        // comparison then uses the mDisplayName day strings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.DATE, 1);
        Date tomorrow = calendar.getTime();
        String d = dateFromString(tomorrow, FORMAT_3);
        String targetTime = dateFromString(targetDay, FORMAT_3);
        if (d.equals(targetTime)) {
            return true;
        }
        return false;
    }
}
