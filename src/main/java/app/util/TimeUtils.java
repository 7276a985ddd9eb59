/*
 * Date helpers built on SimpleDateFormat with the default locale and time zone. Period checks
 * format a timestamp and the current time with the same pattern and compare the strings. The other
 * methods convert between epoch millis and text.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * Date takes its argument as millis. Because both dates go through the same pattern, equality
     * checks only the fields that pattern includes.
     */
    private static boolean isSamePeriod(long timeSec,String format){
        Date param  = new Date(timeSec);
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        String paramTime = formatter.format(param);
        String nowTime = formatter.format(new Date());
        LogUtils.e("wawaji-debug","param "+paramTime + " now "+nowTime);
        return paramTime.equals(nowTime);
    }
    public static boolean isToday(long timeSec){
        // Multiplies seconds by 1000 before the day strings are compared.
        return isSamePeriod(timeSec*1000,"yyyy-MM-dd");
    }
    public static boolean isThisMonth(long timeSec){
        return isSamePeriod(timeSec,"yyyy-MM");

    }
    public static String stampToYMD(long s) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date date = new Date(s);
        return formatter.format(date);
    }

    public static String stampToDate(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // new Long parses decimal text and throws NumberFormatException for null or non-numeric
        // input.
        long lt = new Long(s);
        Date data = new Date(lt);
        return simpleDateFormat.format(data);
    }

    public static String dateToStamp(String s) {
        // The Z pattern letter accepts zone text such as "UTC", so a trailing Z is rewritten into
        // that form. The input also needs exactly three fraction digits before it.
        String date=s.replace("Z", " UTC"); // 注意是空格+UTC
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");
        Date d = null;
        try {
            d = format.parse(date);
        } catch (ParseException e) {
           LogUtils.e("TimeUtil "+e.toString());
        }
        // If parsing failed, d is still null and null is returned.
        if (d == null) {
            return null;
        }
        return String.valueOf(d.getTime());
    }

}
