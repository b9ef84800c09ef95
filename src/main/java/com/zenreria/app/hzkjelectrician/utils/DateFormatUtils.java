package com.zenreria.app.hzkjelectrician.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers for the exam-day picker and the VIP expiry: "yyyy-MM-dd", or
 * "yyyy-MM-dd HH:mm" with the time shown.
 */
public class DateFormatUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    // 服务器返回的VIP到期时间格式
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns 0 when the text does not parse.
     */
    public static long str2Long(String dateStr, boolean showTime) {
        try {
            return new SimpleDateFormat(showTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String long2Str(long timestamp, boolean showTime) {
        return new SimpleDateFormat(showTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * Whole calendar days from startDate to endDate; negative when endDate lies before.
     */
    public static int getGapCount(Date startDate, Date endDate) {
        long start = dayStart(startDate);
        long end = dayStart(endDate);
        // 按天取整，避开夏令时的一小时误差
        return (int) Math.round((end - start) / (24 * 60 * 60 * 1000.0));
    }

    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The server's "yyyy-MM-dd HH:mm:ss" shown as "yyyy-MM-dd"; other text is returned as given.
     */
    public static String getFormatDate(String date) {
        try {
            Date d = new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(date);
            return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(d);
        } catch (ParseException e) {
            return date;
        }
    }
}
