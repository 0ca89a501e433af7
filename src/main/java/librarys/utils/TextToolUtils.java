package librarys.utils;

public class TextToolUtils {

	/** 字数在 [min, max] 之内 */
	public static boolean isStringLimited(String text, int min, int max) {
		int length = text == null ? 0 : text.length();
		return length >= min && length <= max;
	}
}
