package com.brirovo.owner.pay;

import android.text.TextUtils;

/**
 * The Alipay SDK's pay result string: "resultStatus={..};memo={..};result={..}".
 */
public class PayResult {
    private final String rawResult;
    private String resultStatus;

    public PayResult(String rawResult) {
        this.rawResult = rawResult;
    }

    public void parseResult() {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                int start = part.indexOf("={") + 2;
                int end = part.lastIndexOf("}");
                resultStatus = start >= 2 && end >= start ? part.substring(start, end) : null;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
