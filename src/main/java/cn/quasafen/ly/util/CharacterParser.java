/*
 * Singleton that spells a string in pinyin with pinyin4j, using one shared lowercase, toneless
 * format. Each char is looked up on its own: a character with several readings keeps only the
 * first, and when the lookup gives an empty array or the format is rejected, the char is appended
 * unchanged.
 */
package cn.quasafen.ly.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音: each Chinese character becomes its pinyin, lower case without tone;
 * any other character stays as it is.
 */
public class CharacterParser {

	/**
	 * Created eagerly when the class loads, so every caller shares one instance and its format.
	 */
	private static CharacterParser characterParser = new CharacterParser();
	private HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	private CharacterParser() {
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	public static CharacterParser getInstance() {
		return characterParser;
	}

	public String getSpelling(String chs) {
		StringBuilder buffer = new StringBuilder();
		// Works per char, so "A张 1" becomes "A", then "zhang", then " " and "1", giving "Azhang
		// 1".
		for (char ch : chs.toCharArray()) {
			try {
				String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(ch,
						format);
				if (pinyin.length > 0) {
					buffer.append(pinyin[0]);
					continue;
				}
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				e.printStackTrace();
			}
			// Reached only when no reading was appended above.
			buffer.append(ch);
		}
		return buffer.toString();
	}

}
