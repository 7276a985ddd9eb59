/*
 * Wraps one shared Gson instance for parsing JSON into a class and writing objects back to JSON.
 * Parse failures become JSONFormatExcetion.
 */
package app.util.json;

import com.google.gson.Gson;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;

import app.util.StringUtils;

/**
 * JSON to bean and back with Gson, the same mapping the HTTP layer uses.
 */
public class JsonUtils {

    /**
     * Gson is thread-safe, so one instance serves all callers.
     */
    private static final Gson GSON = new Gson();

    /**
     * Blank input counts as malformed, so a result is never null.
     */
    public static <T> T fromJsonString(String json, Class<T> clazz) throws JSONFormatExcetion {
        if (StringUtils.isBlank(json)) {
            throw new JSONFormatExcetion("empty json for " + clazz.getSimpleName(), null);
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            // Gson's parse errors are runtime exceptions; the original is kept as the cause.
            throw new JSONFormatExcetion("bad json for " + clazz.getSimpleName(), e);
        }
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
