/*
 * Converts strings to numbers, formats numbers as grouped money, plain integers, one- or
 * two-decimal values and percentages, checks numeric strings with regular expressions, and does
 * decimal arithmetic for amounts and prices. Most formatters share one shape: a zero check that
 * returns a fixed string, otherwise a new DecimalFormat for the pattern, so no formatter state is
 * shared between calls. The arithmetic methods convert their inputs to BigDecimal and compute.
 * They then return a double, a plain string, or the result passed through one of the money
 * formatters, whose rounding then applies. The only shared field is MIN_MONEY, which lessMinMoney
 * reads.
 */
package com.rd.common.util;

import com.rd.util.StringUtils;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Pattern;

/**
 * @description 数字相关工具类
 */
public class NumberUtils {

	/**
	 * Threshold of one hundredth; lessMinMoney treats amounts at or below it as under the minimum.
	 */
	private static final double MIN_MONEY = 0.01;

	/**
	 * string to double
	 * 
	 * @param str
	 * @return
	 */
	public static double stringToDouble(String str) {
		// Starts at -1, so any parse failure returns -1, while empty input returns 0; a parsed
		// "-1" looks the same as bad text.
		double d = -1;
		if (StringUtils.isEmpty(str)) {
			d = 0;
			return d;
		}
		try {
			d = Double.valueOf(str);
		} catch (Exception e) {

		}
		return d;
	}

	/**
	 * double to String(保留整数位)
	 * 
	 * @param d
	 * @return
	 */
	public static String doubleToStr(double d) {
		// Zero, including -0.0, short-circuits to "0". Other values are grouped by thousands with
		// the default locale's separator and rounded half-even to an integer, so 1234.5 gives
		// "1,234" and 1235.5 gives "1,236".
		String s = "";
		if (d == 0)
			s = "0";
		else {
			DecimalFormat df = new DecimalFormat("###,##0");
			s = df.format(d);
		}

		return s;
	}

	/**
	 * double to String(保留整数位) 无千分位分割
	 * 
	 * @param d
	 * @return
	 */
	public static String doubleToStr2(double d) {
		// Same as doubleToStr but without grouping: 1234567.5 gives "1234568" by half-even
		// rounding.
		String s = "";
		if (d == 0)
			s = "0";
		else {
			DecimalFormat df = new DecimalFormat("0");
			s = df.format(d);
		}

		return s;
	}

	/**
	 * double to String(保留一位小数) 无千分位分割
	 * 
	 * @param d
	 * @return
	 */
	public static String doubleToStr3(double d) {
		// Keeps exactly one decimal with half-even rounding, so 2.25, which is exact in binary,
		// gives "2.2"; zero gives the literal "0.0".
		String s = "";
		if (d == 0)
			s = "0.0";
		else {
			DecimalFormat df = new DecimalFormat("0.0");
			s = df.format(d);
		}

		return s;
	}

	/**
	 * String to Int
	 * 
	 * @param str
	 * @return
	 */

	public static int stringToInt(String str) {
		// Empty input and unparseable or out-of-range text, such as "1.5" or "3000000000", all
		// return 0.
		int i = 0;
		if (StringUtils.isEmpty(str)) {
			return i;
		}
		try {
			i = Integer.valueOf(str);

		} catch (Exception e) {

		}
		return i;
	}

	/**
	 * String to Long
	 * 
	 * @param str
	 * @return
	 */
	public static long stringToLong(String str) {
		// Unlike stringToInt, the fallback here is -1 for both empty and unparseable input.
		long l = -1;
		if (StringUtils.isEmpty(str)) {
			return l;
		}
		try {
			l = Long.valueOf(str);

		} catch (Exception e) {

		}
		return l;
	}

	public static String formatMoney(String s) {
		// Null or empty input becomes "0.00"; other text is reformatted with two decimals and
		// grouping, so "1234.5" gives "1,234.50".
		if (s == null || s.equals("")) {
			s = "0.00";
			return s;
		}
		// This first parse is only a trial: if it throws, the original string is returned
		// unchanged, and the value is parsed again below for the real result.
		try {
			formatMoney(Double.parseDouble(s));
		} catch (Exception e) {
			return s;
		}

		s = formatMoney(Double.parseDouble(s));
		return s;
	}

	/**
	 * 格式化现金 保留两位小数,3位一个逗号
	 * 
	 * @param num
	 * @return
	 */
	public static String formatMoney(double num) {
		// Zero gives "0.00"; other values round half-even to two decimals with grouping, so
		// 1234567.891 gives "1,234,567.89".
		String s = "";
		if (num == 0) {
			s = "0.00";
		} else {
			DecimalFormat df = new DecimalFormat("###,##0.00");
			s = df.format(num);
		}

		return s;
	}

	/**
	 * 格式化现金 无小数,3位一个逗号
	 * 
	 * @param num
	 * @return
	 */
	public static String formatMoneyInt(double num) {
		// Whole-number money with grouping: 9999.6 gives "10,000", and zero gives "0".
		String s = "";
		if (num == 0)
			s = "0";
		else {
			DecimalFormat df = new DecimalFormat("###,##0");
			s = df.format(num);
		}

		return s;
	}

	/**
	 * 格式化现金 无小数,3位一个逗号
	 * 
	 * @param num
	 * @return
	 */
	public static String formatMoney(int num) {
		// The int has no fraction to round, so only grouping applies: 1234567 gives "1,234,567".
		String s = "";
		if (num == 0)
			s = "0";
		else {
			DecimalFormat df = new DecimalFormat("###,##0");
			s = df.format(num);
		}

		return s;
	}

	/**
	 * 格式化数字 无小数,3位一个逗号
	 * 
	 * @param num
	 * @return
	 */
	public static String formatMoneyNoPoint(double num) {
		// The code and pattern match formatMoneyInt, so the output is the same for every input.
		String s = "";
		if (num == 0)
			s = "0";
		else {
			DecimalFormat df = new DecimalFormat("###,##0");
			s = df.format(num);
		}

		return s;
	}

	/**
	 * 格式化数字 无小数,无逗号
	 * 
	 * @param num
	 * @return
	 */
	public static String formatMoneyNoPoint2(double num) {
		// "#0" drops grouping: 12345.6 gives "12346".
		String s = "";
		if (num == 0)
			s = "0";
		else {
			DecimalFormat df = new DecimalFormat("#0");
			s = df.format(num);
		}

		return s;
	}

	/**
	 * 格式化数字 1位小数 ,无逗号
	 * 
	 * @param num
	 * @return
	 */
	public static String formatMoneyNoPoint3(double num) {
		// Unlike roundDouble2, zero yields "0" rather than "0.0"; other values keep one decimal,
		// so 3.14 gives "3.1".
		String s = "";
		if (num == 0)
			s = "0";
		else {
			DecimalFormat df = new DecimalFormat("#0.0");
			s = df.format(num);
		}

		return s;
	}

	/**
	 * 格式化数字 long 无小数,3位一个逗号
	 * 
	 * @param num
	 * @return
	 */
	public static String formatLong(long num) {
		// Formats the long directly instead of through a double, so large values group exactly:
		// 1234567890123 gives "1,234,567,890,123".
		String s = "";
		if (num == 0)
			s = "0";
		else {
			DecimalFormat df = new DecimalFormat("###,##0");
			s = df.format(num);
		}

		return s;
	}

	/**
	 * 金额小于或等于最小金额返回true
	 * 
	 * @param moneyStr
	 * @return
	 */
	public static boolean lessMinMoney(double moneyStr) {
		// Inclusive: 0.01 itself counts as under the minimum.
		return moneyStr <= MIN_MONEY;
	}

	/**
	 * 比较两个金额大小，大于或等于返回true
	 * 
	 * @param moneyStr
	 * @param max
	 * @return
	 */
	public static boolean greaterMaxMoney(double moneyStr, double max) {
		// Inclusive: equal amounts return true.
		return moneyStr >= max;
	}

	/**
	 * 格式化现金 无小数,3位一个逗号
	 * 
	 * @param money
	 * @return
	 */
	public static String formatMoney2(double money) {
		// There is no zero branch, so zero is left to DecimalFormat; rounding and grouping match
		// formatMoneyInt.
		DecimalFormat df = new DecimalFormat("###,##0");
		return df.format(money);
	}

	/**
	 * 保留两位小数
	 * 
	 */
	public static String roundDouble(double num) {
		// Two decimals, no grouping, and zero given as "0.00": 1234.567 gives "1234.57".
		String s = "";
		if (num == 0)
			s = "0.00";
		else {
			DecimalFormat df = new DecimalFormat("#0.00");
			s = df.format(num);
		}

		return s;
	}

	/**
	 * double数字保留1位小数
	 * 
	 */
	public static String roundDouble2(double num) {
		// One decimal, no grouping: 0.96 rounds up to "1.0".
		String s = "";
		if (num == 0)
			s = "0.0";
		else {
			DecimalFormat df = new DecimalFormat("#0.0");
			s = df.format(num);
		}

		return s;
	}

	/**
	 * 判断是否是小数
	 * 
	 * @param d
	 * @return
	 */
	public static boolean isDecimal(String d) {
		// 整数部分不以0开头的小数
		Pattern pattern = Pattern.compile("^[1-9]\\d*\\.\\d+$");
		// "12.5" matches; "0.5", "12" and "12." do not.
		return pattern.matcher(d).matches();
	}

	/**
	 * 判断是否是整数
	 * 
	 * @param i
	 * @return
	 */
	public static boolean isInt(String i) {
		// 不以0开头的正整数
		Pattern pattern = Pattern.compile("^[1-9]\\d*$");
		// "7" and "120" match; "0", "07" and "-3" do not.
		return pattern.matcher(i).matches();
	}

	/**
	 * 是否是数字
	 * 
	 * @param i
	 * @return
	 */
	public static boolean isDigit(String i) {
		// "007" and "0" match; "" and "1.0" do not.
		Pattern pattern = Pattern.compile("^\\d+$");
		return pattern.matcher(i).matches();

	}

	/**
	 * 是否是整数或者小数点后全0
	 * 
	 * @param i
	 * @return
	 */
	public static boolean isIntPoint(String i) {
		/* 结尾的0包含 */
		Pattern pattern = Pattern.compile("^[1-9]{1}\\d*(\\.[0]{1,})?$");

		// "10" and "10.000" match; "10.50", "0" and "10." do not.
		return pattern.matcher(i).matches();
	}

	/**
	 * 是否是0.xx模式
	 */
	public static boolean isZeroDecimal(String z) {
		Pattern pattern = Pattern.compile("^0\\.\\d+$");
		// "0.25" matches; "00.5", "0." and ".5" do not.
		return pattern.matcher(z).matches();
	}

	/**
	 * double转换百分比 保留1位小数
	 * 
	 * @param ratio
	 * @return
	 */
	public static String formatRatio(double ratio) {
		// The % suffix multiplies by 100 before rounding: 0.1234 gives "12.3%".
		DecimalFormat df = new DecimalFormat("#0.0%");
		return df.format(ratio);
	}

	/**
	 * double转换百分比 保留两位小数
	 * 
	 * @param ratio
	 * @return
	 */
	public static String formatRatio2(double ratio) {
		// Two decimals after scaling by 100: 0.1234 gives "12.34%".
		DecimalFormat df = new DecimalFormat("#0.00%");
		return df.format(ratio);
	}

	/**
	 * @description参数
	 * @param num1
	 *            ,num2
	 * @return 相乘
	 */

	public static String multiplyAmount(String num1, String num2) {
		// The product is exact in BigDecimal, then formatMoney(String) reparses it as a double and
		// rounds it to two grouped decimals: "1.5" times "1000" gives "1,500.00". Text that
		// BigDecimal cannot parse throws NumberFormatException.
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(num2);
		BigDecimal val = decimal1.multiply(decimal2);
		return NumberUtils.formatMoney(val.toString());
	}

	/**
	 * 方法名称:subtractAmount 内容摘要:相减
	 * 
	 * @return
	 */
	public static String subtractAmount(String num1, String num2) {
		// "100" minus "0.01" gives "99.99"; a negative result keeps its sign, so "1" minus "2"
		// gives "-1.00".
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(num2);
		BigDecimal val = decimal1.subtract(decimal2);
		return NumberUtils.formatMoney(val.toString());
	}

	public static double subtractAmountDouble(double num1, double num2) {
		// new BigDecimal(double) takes the exact binary value, unlike the String.valueOf form in
		// addAmount. For example, 0.1 enters as
		// 0.1000000000000000055511151231257827021181583404541015625 before the result returns to
		// double.
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(num2);
		BigDecimal val = decimal1.subtract(decimal2);
		return val.doubleValue();
	}

	public static String subtractAmountInt(double num1, double num2) {
		// Same exact-binary subtraction, then formatted as a grouped integer: 2000.4 minus 0.1
		// gives "2,000".
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(num2);
		BigDecimal val = decimal1.subtract(decimal2);
		return NumberUtils.formatMoneyInt(val.doubleValue());
	}

	public static double subtractAmountDouble(String num1, double num2) {
		// num1 is read as decimal text, while num2 enters as its exact binary value.
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(num2);
		BigDecimal val = decimal1.subtract(decimal2);
		return val.doubleValue();
	}

	public static double addAmount(double num1, double num2) {
		// String.valueOf gives the shortest decimal text of each double, so 0.1 plus 0.2 is
		// exactly 0.3 here, where plain double addition gives 0.30000000000000004.
		BigDecimal decimal1 = new BigDecimal(String.valueOf(num1));
		BigDecimal decimal2 = new BigDecimal(String.valueOf(num2));
		BigDecimal val = decimal1.add(decimal2);
		return val.doubleValue();
	}

	/**
	 * 方法名称:subtractAmount 内容摘要:相减 结果格式化为无小数
	 * 
	 * @return
	 */
	public static String subtractAmount(String num1, double num2) {
		// "1000" minus 0.5 gives 999.5, which formatMoneyInt rounds half-even to "1,000".
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(String.valueOf(num2));
		BigDecimal val = decimal1.subtract(decimal2);
		return NumberUtils.formatMoneyInt(val.doubleValue());
	}

	/**
	 * 
	 * 方法名称:subtractAmount 内容摘要:相减
	 * 
	 * @return
	 */
	public static double subtractAmount(int num1, double num2) {
		// The int converts to BigDecimal exactly; num2 goes through its decimal text.
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(String.valueOf(num2));
		BigDecimal val = decimal1.subtract(decimal2);
		return val.doubleValue();
	}

	public static double subtractAmount(double num1, int num2) {
		// Here the double enters as its exact binary value, while the int goes through text.
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(String.valueOf(num2));
		BigDecimal val = decimal1.subtract(decimal2);
		return val.doubleValue();
	}

	/**
	 * 方法名称:multiplyAmount 内容摘要:相乘 int-->double 保留两位小数
	 * 
	 * @return
	 */
	public static String multiplyAmount(int num1, double num2) {
		// 3 times 19.99 is exactly 59.97, returned as "59.97".
		BigDecimal decimal1 = new BigDecimal(String.valueOf(num1));
		BigDecimal decimal2 = new BigDecimal(String.valueOf(num2));
		BigDecimal val = decimal1.multiply(decimal2);
		return NumberUtils.formatMoney(val.toString());
	}

	public static String multiplyAmount(String num1, double num2) {
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(String.valueOf(num2));
		BigDecimal val = decimal1.multiply(decimal2);
		return NumberUtils.formatMoney(val.toString());
	}

	public static double multiplyAmountDouble(String num1, double num2) {
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(String.valueOf(num2));
		BigDecimal val = decimal1.multiply(decimal2);
		return val.doubleValue();
	}

	public static String multiplyAmountDouble(String num1, double num2, int scale, int roundingMode) {
		// roundingMode must be one of the BigDecimal.ROUND_ constants, otherwise setScale throws
		// IllegalArgumentException. With "2.5", 1.1, scale 1 and ROUND_HALF_UP, the product 2.75
		// becomes "2.8".
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(String.valueOf(num2));
		BigDecimal val = decimal1.multiply(decimal2).setScale(scale, roundingMode);
		return val.toString();
	}

	/**
	 * @description参数
	 * @param num1
	 *            ,num2
	 * @return 相除
	 */
	public static String division(String num1, String num2) {
		// The quotient keeps two decimals, rounded half up: "10" / "3" gives "3.33", and "2" / "3"
		// gives "0.67". A zero divisor throws ArithmeticException.
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(num2);
		BigDecimal val = decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_UP);
		return val.toString();
	}

	/**
	 * @description参数
	 * @param num1
	 *            ,num2
	 * @return 相除
	 */
	public static String division(String num1, String num2, int number) {
		// number sets how many decimals are kept: "1", "8" and 2 give "0.13", since 0.125 rounds
		// half up.
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(num2);
		BigDecimal val = decimal1.divide(decimal2, number, BigDecimal.ROUND_HALF_UP);
		return val.toString();
	}

	/**
	 * double除法
	 * 
	 * @param num1
	 * @param num2
	 * @return
	 */
	public static double divisionDouble(String num1, String num2) {
		// Same rounding as division, but returned as a double, so trailing zeros vanish: "1" / "4"
		// gives 0.25, and "3" / "2" gives 1.5.
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(num2);
		BigDecimal val = decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_UP);
		return val.doubleValue();
	}

	/**
	 * double除法
	 * 
	 * @param num1
	 * @param num2
	 * @return
	 */
	public static double divisionDouble(String num1, String num2, int number) {
		BigDecimal decimal1 = new BigDecimal(num1);
		BigDecimal decimal2 = new BigDecimal(num2);
		BigDecimal val = decimal1.divide(decimal2, number, BigDecimal.ROUND_HALF_UP);
		return val.doubleValue();
	}

	/**
	 * int除法
	 * 
	 * @param num1
	 * @param num2
	 * @return
	 */
	public static double divisionDouble(double num1, int num2, int dividePer) {
		// dividePer sets the decimals kept, rounding half up: 10.0 / 4 with one decimal gives 2.5,
		// and 0.25 / 1 gives 0.3.
		BigDecimal decimal1 = new BigDecimal(String.valueOf(num1));
		BigDecimal decimal2 = new BigDecimal(String.valueOf(num2));
		BigDecimal val = decimal1.divide(decimal2, dividePer, BigDecimal.ROUND_HALF_UP);
		return val.doubleValue();
	}

	/**
	 * int除法,五舍六入(恰为一半时向零舍入)
	 * 
	 * @param num1
	 * @param num2
	 * @return
	 */
	public static double divisionDoubleDown(double num1, int num2, int dividePer) {
		// Only exact halves differ from divisionDouble: 0.25 / 1 with one decimal gives 0.2 here
		// and 0.3 there, while 0.26 gives 0.3 in both.
		BigDecimal decimal1 = new BigDecimal(String.valueOf(num1));
		BigDecimal decimal2 = new BigDecimal(String.valueOf(num2));
		BigDecimal val = decimal1.divide(decimal2, dividePer, BigDecimal.ROUND_HALF_DOWN);
		return val.doubleValue();
	}

	/**
	 * int除法
	 * 
	 * @param num1
	 * @param num2
	 * @return
	 */
	public static int division(int num1, int num2) {
		// The quotient is first rounded to two decimals and only then truncated toward zero by
		// intValue. So 7 / 2 gives 3, but 1999 / 2000 gives 1, because 0.9995 rounds to 1.00;
		// plain int division would give 0.
		BigDecimal decimal1 = new BigDecimal(String.valueOf(num1));
		BigDecimal decimal2 = new BigDecimal(String.valueOf(num2));
		BigDecimal val = decimal1.divide(decimal2, 2, BigDecimal.ROUND_HALF_UP);
		return val.intValue();
	}

	/**
	 * 比较大小
	 * 
	 * @param val1
	 * @param val2
	 * @return val1 > val2 return 1 ; val1 < val2 return -1 ; val1 = val2 return 0
	 */
	public static int compareAmount(String val1, String val2) {
		int i = 0;
		// compareTo ignores scale, so "1.0" and "1.00" compare as equal and give 0.
		BigDecimal bd1 = new BigDecimal(val1);
		BigDecimal bd2 = new BigDecimal(val2);
		if (bd1.compareTo(bd2) < 0) {
			i = -1;
		} else if (bd1.compareTo(bd2) == 0) {
			i = 0;
		} else if (bd1.compareTo(bd2) > 0) {
			i = 1;
		}
		return i;
	}

	/**
	 * 求 closePrice * sumRatio / buyPoints, 保留1位小数
	 * 
	 * @param closePrice
	 *            昨收
	 * @param sumRatio
	 *            累计涨幅
	 * @param buyPoints
	 *            除数,为0时返回0
	 * @return
	 */
	public static double calPrice(double closePrice, double sumRatio, int buyPoints) {
		// A zero divisor returns 0 instead of throwing.
		if (buyPoints == 0) {
			return 0;
		}
		BigDecimal bba = new BigDecimal(buyPoints);
		BigDecimal bbb = new BigDecimal(String.valueOf(sumRatio));
		BigDecimal bbc = new BigDecimal(String.valueOf(closePrice));

		// The product is exact, so rounding happens once, in the division: 10 * 0.3 / 2 gives 1.5,
		// and 10 * 0.35 / 3 = 1.1666… gives 1.2.
		BigDecimal result = bbc.multiply(bbb).divide(bba, 1, BigDecimal.ROUND_HALF_UP);
		return result.doubleValue();

	}

	/**
	 * @param maxPrice
	 *            最高价
	 * @param closePrice
	 *            昨收
	 * @return 最高价与昨收的中间值
	 */
	public static double calMaxMiddle(double maxPrice, String closePrice) {
		// closePrice is read as decimal text and throws NumberFormatException if it is not
		// numeric.
		BigDecimal max = new BigDecimal(String.valueOf(maxPrice));
		BigDecimal surPrice = new BigDecimal(closePrice);
		BigDecimal bba = new BigDecimal("2");
		// Half the gap is rounded to one decimal first. With max 11 and close "10": 1 / 2 = 0.5,
		// giving 10.5. The sum is rounded to one decimal too, as closePrice may have more.
		BigDecimal sur = max.subtract(surPrice).divide(bba, 1, BigDecimal.ROUND_HALF_UP);
		BigDecimal result = sur.add(surPrice).setScale(1, BigDecimal.ROUND_HALF_UP);
		return result.doubleValue();
	}

	/**
	 * @param minPrice
	 *            最低价
	 * @param closePrice
	 *            昨收
	 * @return 最低价与昨收的中间值
	 */
	public static double calMinMiddle(double minPrice, String closePrice) {
		// Mirrors calMaxMiddle with a negative gap, where half-up rounds away from zero: min 9.7
		// and close "10" give -0.3 / 2 = -0.15, which rounds to -0.2, so the result is 9.8.
		BigDecimal max = new BigDecimal(String.valueOf(minPrice));
		BigDecimal surPrice = new BigDecimal(closePrice);
		BigDecimal bba = new BigDecimal("2");
		BigDecimal sur = max.subtract(surPrice).divide(bba, 1, BigDecimal.ROUND_HALF_UP);
		BigDecimal result = sur.add(surPrice).setScale(1, BigDecimal.ROUND_HALF_UP);
		return result.doubleValue();
	}

	/** 求(max - min)/per */
	public static double calMaxMinAvg(double max, double min, int per) {
		BigDecimal bigMax = new BigDecimal(String.valueOf(max));
		BigDecimal bigMin = new BigDecimal(String.valueOf(min));
		BigDecimal bigPer = new BigDecimal(String.valueOf(per));
		// (10.5 - 9.5) / 3 gives 0.3; a per of 0 throws ArithmeticException.
		BigDecimal result = bigMax.subtract(bigMin).divide(bigPer, 1, BigDecimal.ROUND_HALF_UP);
		return result.doubleValue();
	}

	/** 求max - per * multiplied */
	public static String subtractPerMulit(double max, double per, int multiplied) {
		BigDecimal bigMax = new BigDecimal(String.valueOf(max));
		BigDecimal bigPer = new BigDecimal(String.valueOf(per));
		BigDecimal bigMultiplied = new BigDecimal(String.valueOf(multiplied));
		// setScale(1) has no rounding mode, so it throws ArithmeticException when a value has a
		// non-zero second decimal. Per 0.2 times 3 is 0.6, and max 10.0 then gives "9.4", but per
		// 0.25 times 1 throws.
		BigDecimal k = bigPer.multiply(bigMultiplied).setScale(1);
		BigDecimal result = bigMax.subtract(k).setScale(1);
		return result.toString();
	}

	/** 求min + per * multiplied */
	public static String addPerMulit(double min, double per, int multiplied) {
		BigDecimal bigMin = new BigDecimal(String.valueOf(min));
		BigDecimal bigPer = new BigDecimal(String.valueOf(per));
		BigDecimal bigMultiplied = new BigDecimal(String.valueOf(multiplied));
		// Same one-decimal rule as subtractPerMulit: min 9.0, per 0.2 and multiplied 3 give "9.6".
		BigDecimal k = bigPer.multiply(bigMultiplied).setScale(1);
		BigDecimal result = bigMin.add(k).setScale(1);
		return result.toString();
	}

	/**
	 * Double类型转String 不科学计数
	 * 
	 * @param src
	 * @return
	 */
	public static String convertDouble(double src) {
		String temp = null;
		// With the usual default pattern, at most three fraction digits are kept, rounded
		// half-even. With grouping off, 1.0E10 prints as "10000000000" and 1.23456 as "1.235".
		NumberFormat nf = NumberFormat.getInstance();
		nf.setGroupingUsed(false);
		temp = nf.format(src);
		return temp;
	}

	/**
	 * 计算百分比
	 * 
	 * @param currPrice
	 *            当前价格
	 * @param closePrice
	 *            收盘价
	 * @return
	 */
	public static String calPercentage(double currPrice, double closePrice) {
		BigDecimal big1 = new BigDecimal(String.valueOf(currPrice));
		BigDecimal big2 = new BigDecimal(String.valueOf(closePrice));
		// The change is taken as a magnitude relative to closePrice, to four decimals, and the
		// sign is added as text. So 10.5 against 10 gives "+5.00%", 9.87 against 10 gives
		// "-1.30%", and an unchanged price gives "+0.00%". A zero closePrice throws
		// ArithmeticException.
		BigDecimal subResult = big1.subtract(big2);
		BigDecimal result = subResult.abs().divide(big2, 4, BigDecimal.ROUND_HALF_UP).setScale(4);
		if (subResult.doubleValue() < 0) {
			return "-" + NumberUtils.formatRatio2(result.doubleValue());
		} else {
			return "+" + NumberUtils.formatRatio2(result.doubleValue());
		}

	}
}
