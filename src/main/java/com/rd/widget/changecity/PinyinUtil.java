package com.rd.widget.changecity;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese text, lower case and without tones. Characters that are not Chinese are kept
 * as they are; a character with several readings takes the first.
 */
public class PinyinUtil {

	private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

	static {
		FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	/**
	 * "杭州" gives "hangzhou".
	 */
	public static String toPinyin(String text) {
		return convert(text, false);
	}

	/**
	 * The first letter of each character's pinyin: "杭州" gives "hz". Latin letters are kept, so
	 * pinyin text comes back unchanged.
	 */
	public static String toInitials(String text) {
		return convert(text, true);
	}

	private static String convert(String text, boolean initials) {
		if (text == null) {
			return "";
		}
		StringBuilder builder = new StringBuilder();
		for (char c : text.toCharArray()) {
			String[] readings = null;
			try {
				readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				readings = null;
			}
			if (readings == null || readings.length == 0) {
				builder.append(c);
			} else if (initials) {
				builder.append(readings[0].charAt(0));
			} else {
				builder.append(readings[0]);
			}
		}
		return builder.toString();
	}
}
