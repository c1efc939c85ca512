/*
 * Parses the auth reply's result string into its result code, open id and user id, on top of the
 * fields that PayResult already copies.
 */
package com.lib.third.alipay;

import java.util.Map;

/**
 * 支付宝AuthTask.authV2返回结果，result形如"success=true&result_code=200&alipay_open_id=..&user_id=.."
 */
public class AuthResult extends PayResult {
    private String resultCode;
    public String alipayOpenId;
    public String userId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        super(rawResult);
        String result = getResult();
        // Without a result string, all three parsed fields stay null.
        if (result == null) {
            return;
        }
        // Each item is cut at its first '=', so a value may itself hold '='. Items with no '=' are
        // skipped, and keys other than the three below are ignored.
        for (String item : result.split("&")) {
            int index = item.indexOf('=');
            if (index < 0) {
                continue;
            }
            String key = item.substring(0, index);
            String value = item.substring(index + 1);
            // 值可能带有引号或花括号
            if (removeBrackets) {
                // Strips any run of quotes or braces at the start and at the end. For example,
                // "{abc}" wrapped in quotes loses the quote and brace on each side and becomes
                // abc.
                value = value.replaceAll("^[\"{]+|[\"}]+$", "");
            }
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("alipay_open_id")) {
                alipayOpenId = value;
            } else if (key.equals("user_id")) {
                userId = value;
            }
        }
    }

    public String getResultCode() {
        return resultCode;
    }
}
