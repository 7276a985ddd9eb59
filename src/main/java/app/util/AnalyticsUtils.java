/*
 * Thin wrappers that report named events to MobclickAgent with the application context, either
 * bare, with a map of string attributes, or with a single label string.
 */
package app.util;

import com.qualavan.wawaji.home.SameApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class AnalyticsUtils {
    public static void YouMengOnEvent(String event) {
        MobclickAgent.onEvent(SameApplication.getContext(), event);
    }

    public static void YouMengOnEventParams(String event, Map<String, String> map) {
        MobclickAgent.onEvent(SameApplication.getContext(), event, map);
    }

    @Deprecated
    public static void YouMengOnEventParams(String event, String labels) {
        MobclickAgent.onEvent(SameApplication.getContext(), event, labels);
    }

}
