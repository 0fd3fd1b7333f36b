/*
 * Formats and parses dates with SimpleDateFormat patterns, turns millisecond timestamps into
 * formatted strings, and builds short relative labels such as a time of day, yesterday, or a
 * two-digit-year date. Most helpers send output through getDateTime and input through
 * formatToDate. Each call builds its own SimpleDateFormat or Calendar, so no formatter or calendar
 * is held between calls. A parse failure in formatToDate is logged and replaced by the current
 * time, so unparsable text yields "now" rather than an exception. Relative labels compare the
 * year, month and day-of-month fields of the default-zone Calendar with the current moment.
 */
package com.rd.common.util;

import com.rd.logging.Logger;
import com.rd.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	private static final Logger LOGGER = Logger.getLogger(DateUtils.class);
	public static final String DATE_FORMAT_DATE = "yyyyMMdd";
	public static final String DATE_FORMAT_DATE_DIVIDE = "yyyy-MM-dd";
	/**
	 * The single d reads or prints the day of month without zero padding, e.g. 2019-03-5.
	 */
	public static final String DATE_FORMAT_DATE_SINGLE_DIVIDE = "yyyy-MM-d";
	public static final String DATE_FORMAT_TIME_DIVIDE = "HH:mm:ss";
	public static final String DATE_FORMAT_DIVIDE = "yyyy-MM-dd HH:mm:ss";
	public static final String DATE_FORMAT_DIVIDE_2 = "yyyy-MM-dd HH:mm";
	public static final String DATE_FORMAT_NUM = "yyyyMMddHHmmss";
	public static final String DATE_FORMAT_NUM_2 = "yyyyMMddHHmm";
	public static final String DATE_FORMAT_NUM_MILL = "yyyyMMddHHmmssSSS";
	public static final String DATE_FORMAT_TIME = "HHmmss";
	/**
	 * Same pattern as DATE_FORMAT_TIME_DIVIDE.
	 */
	public static final String DATE_FORMAT_TIME2 = "HH:mm:ss";
	public static final String DATE_FORMAT_HOUR = "HH";
	/**
	 * Millisecond thresholds for diffMinute and diffHour: 60000 for a minute and 3600000 for an
	 * hour.
	 */
	public static final long DIVISOR_MINUTE = 60 * 1000L;
	public static final long DIVISOR_HOUR = 60 * 60 * 1000L;

	/**
	 * 将日期转换成特定格式
	 * 
	 * @param date
	 * @param format
	 * @return
	 */
	public static String getDateTime(Date date, String format) {
		// A new formatter per call in the default locale and time zone, so concurrent callers
		// never share one instance.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}

	/**
	 * 从日期字符串中获取指定部分
	 * 
	 * @param dateStr
	 * @param srcFormat
	 * @param destFormat
	 * @return
	 */
	public static String getDatePart(String dateStr, String srcFormat, String destFormat) {
		// Empty input returns "" without parsing. Otherwise unparsable text becomes the current
		// time through formatToDate and that moment is reformatted. Example: "20190315" from
		// yyyyMMdd to yyyy-MM-dd gives "2019-03-15".
		if (StringUtils.isEmpty(dateStr)) {
			return "";
		} else {
			Date date = formatToDate(dateStr, srcFormat);
			return getDateTime(date, destFormat);
		}
	}

	/**
	 * 按照特定格式转换成日期
	 * 
	 * @param dateStr
	 * @param format
	 * @return
	 */
	public static Date formatToDate(String dateStr, String format) {
		SimpleDateFormat sf = new SimpleDateFormat(format);
		Date date;
		try {
			// SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
			// failing; for example, month 13 becomes January of the next year.
			date = sf.parse(dateStr);
		} catch (Exception e) {
			LOGGER.error("日期转换", e);
			// Any exception from parse, including one caused by a null string, is logged and
			// replaced by the current time, so this method does not return null.
			date = new Date();
		}
		return date;
	}

	/**
	 * 获取日期，通过日期字符串转换成Calendar
	 * 
	 * @param dateStr
	 * @param format
	 * @return
	 */
	public static Calendar getCalendar(String dateStr, String format) {
		Date d = formatToDate(dateStr, format);
		// getInstance uses the default time zone and locale, so field values depend on the device
		// settings.
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		return c;
	}

	/**
	 * 从时间戳转换日期
	 * 
	 * @param timeStamp
	 * @return
	 */
	public static Date formatToDate(String timeStamp) {
		// Empty or null input yields the current time. The value is read as milliseconds since the
		// epoch, and non-numeric text makes Long.valueOf throw NumberFormatException, which is not
		// caught here.
		if (StringUtils.isEmpty(timeStamp)) {
			return new Date();
		} else {
			return new Date(Long.valueOf(timeStamp));
		}
	}

	/**
	 * 获去日期字符串，只有年月日
	 * 
	 * @param dateStr
	 * @return
	 */
	public static String getDateStr2(String dateStr) {
		// Keeps the first 10 characters, the yyyy-MM-dd part of text such as "2019-03-15
		// 08:30:00.0". Non-empty input shorter than 10 characters makes substring throw.
		return StringUtils.isNotEmpty(dateStr) ? dateStr.substring(0, 10) : "";
	}

	/**
	 * 获取日期字符串，只有年月日时分秒
	 * 
	 * @param dateStr
	 * @return
	 */
	public static String getDateStr(String dateStr) {
		// Keeps the first 19 characters, yyyy-MM-dd HH:mm:ss, and drops anything after them, such
		// as a fraction of a second. Non-empty input shorter than 19 characters makes substring
		// throw.
		return StringUtils.isNotEmpty(dateStr) ? dateStr.substring(0, 19) : "";
	}

	/**
	 * 获取当前格式化的日期
	 * 
	 * @return
	 */
	public static String getCurrentDate() {
		// The result is 14 digits, e.g. 20190315083000.
		return getDateTime(new Date(), DATE_FORMAT_NUM);
	}

	/**
	 * 获取当前的日期，年月日
	 * 
	 * @return
	 */
	public static String getCurrentDate2() {
		return getDateTime(new Date(), DATE_FORMAT_DATE_DIVIDE);
	}

	/**
	 * 获取当前时间，年月日时分秒
	 * 
	 * @return
	 */
	public static String getCurrentDate3() {
		return getDateTime(new Date(), DATE_FORMAT_DIVIDE);
	}

	/**
	 * 格式化日期，只有年月日
	 * 
	 * @return
	 */
	public static String getDateFormat(Date date) {
		return getDateTime(date, DATE_FORMAT_DATE_DIVIDE);
	}

	/**
	 * 获得当前日期的HHMMSS格式
	 * 
	 * @return String HHmmss
	 */
	public static String getHHMMSSFormat() {
		return getDateTime(new Date(), DATE_FORMAT_TIME);
	}

	/**
	 * Two-digit hour of day, from 00 to 23, for the given date.
	 */
	public static String getHourFormat(Date date) {
		return getDateTime(date, DATE_FORMAT_HOUR);
	}

	/**
	 * 格式化时间
	 * 
	 * @param timestamp
	 * @return
	 */
	public static String formatTimestamp(String timestamp) {
		// Empty input gives "" rather than the current time, unlike formatToDate(String). The text
		// must be a decimal millisecond count.
		if (StringUtils.isEmpty(timestamp)) {
			return "";
		}
		Date date = new Date(Long.valueOf(timestamp));
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NUM);
		return sdf.format(date);
	}

	/**
	 * Zero is treated as "no value" and gives "", so the epoch instant itself can't be formatted
	 * by this overload.
	 */
	public static String formatTimestamp(long timestamp) {
		if (timestamp == 0) {
			return "";
		}
		Date date = new Date(timestamp);
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NUM);
		return sdf.format(date);
	}

	/**
	 * 获取格式化之后的时间
	 * 
	 * @param format
	 * @return
	 */
	public static String getCurrentDate(String format) {
		return getDateTime(new Date(), format);
	}

	/**
	 * 获取当天的周
	 * 
	 * @return
	 */
	public static String getCurrentDataOfWeek() {
		// Calendar numbers the days Sunday=1 through Saturday=7. Each number is mapped to its
		// Chinese weekday character and prefixed with 周.
		String mWay = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
		if ("1".equals(mWay)) {
			mWay = "日";
		} else if ("2".equals(mWay)) {
			mWay = "一";
		} else if ("3".equals(mWay)) {
			mWay = "二";
		} else if ("4".equals(mWay)) {
			mWay = "三";
		} else if ("5".equals(mWay)) {
			mWay = "四";
		} else if ("6".equals(mWay)) {
			mWay = "五";
		} else if ("7".equals(mWay)) {
			mWay = "六";
		}

		return "周" + mWay;
	}

	/**
	 * Builds a weekday label for date relative to today, adding the 下周 prefix when that weekday
	 * falls earlier in a Monday-first week than today's weekday.
	 */
	public static String getDataOfWeek(Date date) {
		String day = "";
		Calendar c = Calendar.getInstance();
		// 获取date日期对应的是周几
		c.setTime(date);
		int mWay = c.get(Calendar.DAY_OF_WEEK);

		int mDayWay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

		// Both weekday numbers are renumbered from Calendar's Sunday-first 1..7 to Monday=1
		// through Sunday=7, so Sunday sorts last.
		if (mWay == 1) {
			mWay = 7;
		} else {
			mWay = c.get(Calendar.DAY_OF_WEEK) - 1;
		}
		if (mDayWay == 1) {
			mDayWay = 7;
		} else {
			mDayWay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
		}
		if ("1".equals("" + mWay)) {
			day = "一";
		} else if ("2".equals("" + mWay)) {
			day = "二";
		} else if ("3".equals("" + mWay)) {
			day = "三";
		} else if ("4".equals("" + mWay)) {
			day = "四";
		} else if ("5".equals("" + mWay)) {
			day = "五";
		} else if ("6".equals("" + mWay)) {
			day = "六";
		} else if ("7".equals("" + mWay)) {
			day = "日";
		}
		// Only weekday numbers are compared, not dates. With today Friday (5) and date Tuesday
		// (2), 5 > 2 gives 下周二. A date on the same or a later weekday gets 周, however many weeks
		// away it is.
		return mDayWay > mWay ? "下周" + day : "周" + day;
	}

	/**
	 * Labels tomorrow. When today is Sunday (7), tomorrow is Monday (1), so the result takes the
	 * 下周 prefix.
	 */
	public static String nextweek() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, 1);
		return getDataOfWeek(c.getTime());
	}

	public static String getCurrentTOHours(int hours) {
		// Shifts the current time by whole hours and formats only HH:mm; for example, hours = 2
		// adds 7200000 ms, and negative values move backwards.
		long time = System.currentTimeMillis() + 3600000 * hours;
		return getDateTime(new Date(time), "HH:mm");
	}

	/**
	 * 按照指定格式将日期字符串转换成：特殊样式
	 * 
	 * @param dateStr
	 * @param format
	 * @return
	 */
	public static String getSpecialDate(String dateStr, String format) {
		if (StringUtils.isEmpty(dateStr)) {
			return "";
		}
		Calendar current = Calendar.getInstance();
		Date d = formatToDate(dateStr, format);
		Calendar other = Calendar.getInstance();
		other.setTime(d);

		// These are differences between separate fields, not elapsed days, so yesterday is
		// recognised only within the same year and month. The first of a month compared with the
		// last day of the previous month falls through to the dated branch.
		int minusYear = current.get(Calendar.YEAR) - other.get(Calendar.YEAR);
		int minusMonth = current.get(Calendar.MONTH) - other.get(Calendar.MONTH);
		int minusDate = current.get(Calendar.DATE) - other.get(Calendar.DATE);
		if (minusYear == 0 && minusMonth == 0 && minusDate == 0) {
			// The same-day result shows the hour unpadded and the minute padded, e.g. 9:05.
			return other.get(Calendar.HOUR_OF_DAY) + ":" + getFill(other.get(Calendar.MINUTE));
		} else if (minusYear == 0 && minusMonth == 0 && minusDate == 1) {
			return "昨天";
		} else {
			// Dropping the first two year digits leaves a two-digit year. The month is shifted
			// from Calendar's 0-based value, and neither month nor day is padded, so 2019-03-05
			// becomes 19-3-5.
			String tYear = String.valueOf(other.get(Calendar.YEAR)).substring(2);
			return tYear + "-" + (other.get(Calendar.MONTH) + 1) + "-" + other.get(Calendar.DATE);
		}
	}

	/**
	 * 按照指定格式将日期字符串转换成：特殊样式
	 * 
	 * @param dateStr
	 * @param format
	 * @return
	 */
	public static String getSpecialTime(String dateStr, String format) {
		if (StringUtils.isEmpty(dateStr)) {
			return "";
		} else {
			Calendar current = Calendar.getInstance();
			Date d = formatToDate(dateStr, format);
			Calendar other = Calendar.getInstance();
			other.setTime(d);

			int minusYear = current.get(Calendar.YEAR) - other.get(Calendar.YEAR);
			int minusMonth = current.get(Calendar.MONTH) - other.get(Calendar.MONTH);
			int minusDate = current.get(Calendar.DATE) - other.get(Calendar.DATE);
			// Uses the same field-by-field comparison as getSpecialDate, plus a case for a
			// day-of-month difference of 2, and appends the time to every label.
			if (minusYear == 0 && minusMonth == 0 && minusDate == 0) {
				return other.get(Calendar.HOUR_OF_DAY) + ":" + getFill(other.get(Calendar.MINUTE));
			} else if (minusYear == 0 && minusMonth == 0 && minusDate == 1) {
				return "昨天 " + other.get(Calendar.HOUR_OF_DAY) + ":" + getFill(other.get(Calendar.MINUTE));
			} else if (minusYear == 0 && minusMonth == 0 && minusDate == 2) {
				return "前天 " + other.get(Calendar.HOUR_OF_DAY) + ":" + getFill(other.get(Calendar.MINUTE));
			} else {
				String tYear = String.valueOf(other.get(Calendar.YEAR)).substring(2);
				return tYear + "-" + (other.get(Calendar.MONTH) + 1) + "-" + other.get(Calendar.DATE) + " "
						+ other.get(Calendar.HOUR_OF_DAY) + ":" + getFill(other.get(Calendar.MINUTE));
			}
		}

	}

	/**
	 * 将时间戳转换成：特殊样式
	 * 
	 * @param timeStamp
	 * @return
	 */
	public static String getSpecialDate(String timeStamp) {
		if (StringUtils.isEmpty(timeStamp)) {
			return "";
		} else {
			Calendar current = Calendar.getInstance();
			// Parses through the timestamp overload, so the string must be a millisecond count;
			// non-numeric text throws NumberFormatException.
			Date d = formatToDate(timeStamp);
			Calendar other = Calendar.getInstance();
			other.setTime(d);

			int minusYear = current.get(Calendar.YEAR) - other.get(Calendar.YEAR);
			int minusMonth = current.get(Calendar.MONTH) - other.get(Calendar.MONTH);
			int minusDate = current.get(Calendar.DATE) - other.get(Calendar.DATE);
			if (minusYear == 0 && minusMonth == 0 && minusDate == 0) {
				return other.get(Calendar.HOUR_OF_DAY) + ":" + getFill(other.get(Calendar.MINUTE));
			} else if (minusYear == 0 && minusMonth == 0 && minusDate == 1) {
				return "昨天";
			} else {
				String tYear = String.valueOf(other.get(Calendar.YEAR)).substring(2);
				return tYear + "-" + (other.get(Calendar.MONTH) + 1) + "-" + other.get(Calendar.DATE);
			}
		}
	}

	/**
	 * 将时间戳转换成：特殊样式
	 * 
	 * @param timeStamp
	 * @return
	 */
	public static String getSpecialTime(String timeStamp) {
		if (StringUtils.isEmpty(timeStamp)) {
			return "";
		} else {
			Calendar current = Calendar.getInstance();
			// Same labelling as getSpecialTime(String, String), but the input is a millisecond
			// count.
			Date d = formatToDate(timeStamp);
			Calendar other = Calendar.getInstance();
			other.setTime(d);

			int minusYear = current.get(Calendar.YEAR) - other.get(Calendar.YEAR);
			int minusMonth = current.get(Calendar.MONTH) - other.get(Calendar.MONTH);
			int minusDate = current.get(Calendar.DATE) - other.get(Calendar.DATE);
			if (minusYear == 0 && minusMonth == 0 && minusDate == 0) {
				return other.get(Calendar.HOUR_OF_DAY) + ":" + getFill(other.get(Calendar.MINUTE));
			} else if (minusYear == 0 && minusMonth == 0 && minusDate == 1) {
				return "昨天 " + other.get(Calendar.HOUR_OF_DAY) + ":" + getFill(other.get(Calendar.MINUTE));
			} else if (minusYear == 0 && minusMonth == 0 && minusDate == 2) {
				return "前天 " + other.get(Calendar.HOUR_OF_DAY) + ":" + getFill(other.get(Calendar.MINUTE));
			} else {
				String tYear = String.valueOf(other.get(Calendar.YEAR)).substring(2);
				return tYear + "-" + (other.get(Calendar.MONTH) + 1) + "-" + other.get(Calendar.DATE) + " "
						+ other.get(Calendar.HOUR_OF_DAY) + ":" + getFill(other.get(Calendar.MINUTE));
			}
		}
	}

	/**
	 * 补位
	 * 
	 * @param no
	 * @return
	 */
	public static String getFill(int no) {
		// Only 0 to 9 gain a leading zero. Negative numbers and values of 10 or more are returned
		// as they are, so 7 becomes 07 and 42 stays 42.
		return (no >= 0 && no < 10) ? ("0" + no) : String.valueOf(no);
	}

	/**
	 * 两时间间隔
	 * 
	 * @param dateStr1
	 * @param dateStr2
	 * @param format
	 * @return
	 */
	public static long diff(String dateStr1, String dateStr2, String format) {
		// -1 marks a missing input. It can't be confused with a real result, because abs makes
		// every real difference non-negative.
		if (StringUtils.isEmpty(dateStr1) || StringUtils.isEmpty(dateStr2)) {
			return -1;
		}
		Date date1 = formatToDate(dateStr1, format);
		Calendar calendar1 = Calendar.getInstance();
		calendar1.setTime(date1);
		Date date2 = formatToDate(dateStr2, format);
		Calendar calendar2 = Calendar.getInstance();
		calendar1.setTime(date2);
		// This is the absolute millisecond difference, so argument order does not matter.
		// Unparsable strings have already become the current time in formatToDate.
		return Math.abs(date1.getTime() - date2.getTime());
	}

	/**
	 * True when the two times are at least one minute apart; for example, 90 seconds gives 90000 ≥
	 * 60000. The -1 returned for empty input is below the threshold and yields false.
	 */
	public static boolean diffMinute(String dateStr1, String dateStr2, String format) {
		long result = diff(dateStr1, dateStr2, format);
		if (result == 0)
			return false;
		return ((result >= DIVISOR_MINUTE) && ((result / DIVISOR_MINUTE) >= 1));
	}

	/**
	 * Works like diffMinute with a 3600000 ms threshold, so times 59 minutes apart give false.
	 */
	public static boolean diffHour(String dateStr1, String dateStr2, String format) {
		long result = diff(dateStr1, dateStr2, format);
		if (result == 0)
			return false;
		return ((result >= DIVISOR_HOUR) && ((result / DIVISOR_HOUR) >= 1));
	}

	/**
	 * 判断两个日期是否在同天
	 * 
	 * @param d1
	 * @param d2
	 * @return
	 */
	public static boolean sameDay(Date d1, Date d2) {
		// A null on either side is reported as not the same day rather than throwing.
		if (d1 == null || d2 == null) {
			return false;
		}
		Calendar calendar1 = Calendar.getInstance();
		calendar1.setTime(d1);
		int year1 = calendar1.get(Calendar.YEAR);
		int month1 = calendar1.get(Calendar.MONTH);
		int date1 = calendar1.get(Calendar.DATE);
		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTime(d2);
		int year2 = calendar2.get(Calendar.YEAR);
		int month2 = calendar2.get(Calendar.MONTH);
		int date2 = calendar2.get(Calendar.DATE);

		// Compares calendar fields in the default time zone, so two instants ten minutes apart
		// across midnight give false.
		return year1 == year2 && month1 == month2 && date1 == date2;
	}

	/**
	 * 判断两个yyyyMMddHHmmss格式时间大小
	 * 
	 * @param s1
	 * @param s2
	 * @return
	 */
	public static int compareFromatDate(String s1, String s2) {
		boolean flag = false;
		// Locale.CHINA fixes the parser's locale; the pattern itself is all digits.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
		try {
			Date d1 = simpleDateFormat.parse(s1);
			Date d2 = simpleDateFormat.parse(s2);
			if (d1.getTime() > d2.getTime()) {
				flag = true;
			}
		} catch (ParseException e) {
			// A parse failure is printed and leaves flag false, so the result is -1.
			e.printStackTrace();
		}
		// Returns 1 only when s1 is strictly later. Equal times also give -1, so the result never
		// signals equality.
		return flag ? 1 : -1;
	}

	/**
	 * 转换H5页面时间为正常格式，前两位为相对1990年的年份
	 * 
	 * @param h5Date
	 * @return 正常格式：yyyyMMdd
	 */
	public static int getDateFromH5Date(String h5Date) {
		int result = 0;
		if (!StringUtils.isEmpty(h5Date) && NumberUtils.isDigit(h5Date)) {
			// Expects at least six digits: two for the year offset from 1990, then four for month
			// and day. For example, 290315 gives 2019 plus 0315, so 20190315; digits after the
			// sixth are ignored. Empty or non-digit input gives 0.
			String subYear = h5Date.substring(0, 2);
			String year = String.valueOf(NumberUtils.stringToInt(subYear) + 1990);
			String month = h5Date.substring(2, 6);
			result = NumberUtils.stringToInt(year + month);
		}
		return result;
	}

	/**
	 * 转换H5页面时间为完整时间格式
	 * 
	 * @param h5Date
	 * @return
	 */
	public static String getDateFromH5Date2(String h5Date) {
		if (StringUtils.isEmpty(h5Date)) {
			// "0" signals missing or non-digit input, unlike getDatePart, which returns "" for
			// empty input.
			return "0";
		}
		if (!NumberUtils.isDigit(h5Date)) {
			return "0";
		}
		String subYear = h5Date.substring(0, 2);
		String subOther = h5Date.substring(2);
		String year = String.valueOf(NumberUtils.stringToInt(subYear) + 1990);
		// The rebuilt digits are read as yyyyMMddHHmm. For example, 2103151230 becomes
		// 201103151230 and then 2011-03-15 12:30. Unparsable text falls back to the current time
		// through formatToDate.
		return getDatePart(year + subOther, DATE_FORMAT_NUM_2, DATE_FORMAT_DIVIDE_2);
	}
}
