package librarys.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** 时间格式转换 */
public class TimeFormat {

	public static String long2Date(long time, String format) {
		return new SimpleDateFormat(format, Locale.US).format(new Date(time));
	}

	/** 解析失败时为 0 */
	public static long string2Long(String date, String format) {
		try {
			return new SimpleDateFormat(format, Locale.US).parse(date).getTime();
		} catch (ParseException e) {
			return 0;
		}
	}

	/** "yyyy-M-d" 的日期（解析失败时为今天） */
	public static Calendar getCalendarByInintData(String date) {
		Calendar calendar = Calendar.getInstance();
		long time = string2Long(date, "yyyy-M-d");
		if (time != 0) {
			calendar.setTimeInMillis(time);
		}
		return calendar;
	}

	/** 解析失败时原样返回 */
	public static String string2Date(String date, String fromFormat, String toFormat) {
		try {
			return long2Date(new SimpleDateFormat(fromFormat, Locale.US).parse(date).getTime(), toFormat);
		} catch (ParseException e) {
			return date;
		}
	}

	/** 距现在多久（如 "5 minutes ago"） */
	public static String timeDifference(Context context, long time) {
		return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
	}
}
