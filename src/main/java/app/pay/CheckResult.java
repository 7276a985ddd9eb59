/*
 * Turns a raw result map into two strings. resultStatus is copied as it is, and resultCode is
 * taken from the result_code pair inside the ampersand-separated result text.
 */
package app.pay;

import java.util.Map;

public class CheckResult {

    private String resultStatus;
    private String resultCode;

    // result is "key=value&key=value"; removeBrackets strips the quotes around the values
    public CheckResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves both fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // With no result entry, resultStatus is kept but resultCode stays null.
        if (result == null) {
            return;
        }
        // Every pair is checked, so if result_code appears twice the last one wins. A value that
        // contains & is cut at that character.
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = value(pair.substring("result_code=".length()), removeBrackets);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    private static String value(String value, boolean removeBrackets) {
        // For example, "X1" with its quotes becomes X1. A lone quote character passes the start
        // and end tests but fails length > 1, so it is returned unchanged.
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }
}
