package app.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import com.qualavan.wawaji.home.SameApplication;

public class StringUtils {
	public static SpannableString formatString(int toIndex, String str) {
		SpannableString sp = new SpannableString(str);
		// Both the bold face and the 12dp size cover characters 0 up to toIndex, so toIndex must
		// lie between 0 and str.length().
		sp.setSpan(new TypefaceSpan("default-bold"), 0, toIndex,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new AbsoluteSizeSpan(12, true), 0, toIndex,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Also sets the final character to 12dp; an empty str makes this range (-1, 0) and the
		// call throws.
		sp.setSpan(new AbsoluteSizeSpan(12, true), sp.length() - 1, sp.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return sp;
	}

	/**
	 * A new Typeface is created from the asset file on every call.
	 */
	public static Typeface getFontGothamRndBold() {
		Typeface tf = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
		return tf;
	}

	/**
	 * start and end must satisfy 0 <= start <= end <= value.length(); the colour covers [start,
	 * end).
	 */
	public static SpannableString setStringColor(int start, int end, String value, int color) {
		SpannableString success = new SpannableString(value);
		success.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return success;
	}
}
