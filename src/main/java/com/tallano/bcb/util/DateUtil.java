/*
 * Formats an epoch-millisecond timestamp as "yyyy-MM-dd HH:mm" in the device's default time zone;
 * for example, 0 becomes 1970-01-01 00:00 in UTC.
 */
package com.tallano.bcb.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /**
     * 格式化时间
     *
     * @param millseconds 要格式化的时间戳
     * @return 格式化后的字符串
     */
    public static String formatDate(long millseconds) {
        Date date = new Date(millseconds);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(date);
    }
}
