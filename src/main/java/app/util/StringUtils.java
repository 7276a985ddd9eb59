/*
 * Static text helpers: null-tolerant empty and blank checks, truncation, regex checks for email
 * and mobile strings, SpannableString styling and a loader for a bundled font.
 */
package app.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import com.qualavan.wawaji.home.SameApplication;

import java.util.regex.Pattern;

public class StringUtils {
	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(CharSequence str) {
		return !isEmpty(str);
	}

	/**
	 * Blank means null, empty or whitespace only.
	 */
	public static boolean isBlank(CharSequence str) {
		if (str == null) {
			return true;
		}
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public static boolean isNotBlank(CharSequence str) {
		return !isBlank(str);
	}

	/**
	 * The yuan sign put in front of money amounts.
	 */
	public static String getRmbString() {
		return "￥";
	}

	/**
	 * Cuts str to maxLength characters and marks the cut with "..."; null becomes "".
	 */
	public static String getLimitString(String str, int maxLength) {
		if (str == null) {
			return "";
		}
		// Example: "abcdef" with maxLength 4 gives "abcd..."; a string of exactly maxLength is
		// returned unchanged, and a negative maxLength makes substring throw.
		return str.length() > maxLength ? str.substring(0, maxLength) + "..." : str;
	}

	public static boolean checkEmail(String email) {
		return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email.trim());
	}

	/**
	 * A mainland mobile number: 11 digits starting with 1.
	 */
	public static boolean checkMobile(String mobile) {
		// Surrounding whitespace is trimmed before matching, so a padded number still passes.
		return mobile != null && Pattern.matches("^1\\d{10}$", mobile.trim());
	}

	/**
	 * Makes characters 0 to toIndex bold at 12dp and the last character 12dp. An empty str, or a
	 * toIndex beyond its length, makes setSpan throw.
	 */
	public static SpannableString formatString(int toIndex, String str) {
		SpannableString sp = new SpannableString(str);
		sp.setSpan(new TypefaceSpan("default-bold"), 0, toIndex,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new AbsoluteSizeSpan(12, true), 0, toIndex,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new AbsoluteSizeSpan(12, true), sp.length() - 1, sp.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sp;
	}

	public static Typeface getFontGothamRndBold() {
		// Each call builds a new Typeface from assets; the result is not cached.
		return Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
	}

	public static SpannableString setStringColor(int start, int end, String value, int color) {
		SpannableString success = new SpannableString(value);
		// start and end follow the setSpan rule: end is exclusive and both must lie within value.
		success.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return success;
	}
}
